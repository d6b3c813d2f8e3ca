/*
 * Names the people to fetch by id and says whether to include their images.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository;

import java.util.ArrayList;
import java.util.List;

public class FaceRequest {
    /**
     * Starts as an empty list, so getPersonIdList is non-null unless setPersonIdList(null) is
     * called.
     */
    private List<String> personIdList = new ArrayList<>();
    /**
     * Primitive int defaulting to 0; this class gives no meaning to other values.
     */
    private int          withImage   = 0;

    public List<String> getPersonIdList() {
        return personIdList;
    }

    public int getWithImage() {
        return withImage;
    }

    public void setPersonIdList(List<String> personIdList) {
        this.personIdList = personIdList;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }
}
