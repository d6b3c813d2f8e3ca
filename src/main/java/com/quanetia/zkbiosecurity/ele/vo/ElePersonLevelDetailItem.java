/*
 * A Serializable pair of a list of integer floor numbers and one floorNames string; nothing here
 * keeps the two consistent, so callers set both. The fields are package-private, so same-package
 * code can use them without the accessors.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.List;

public class ElePersonLevelDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;

    List<Integer> floorNoList;
    String floorNames;

    public List<Integer> getFloorNoList() {
        return floorNoList;
    }

    public String getFloorNames() {
        return floorNames;
    }

    public void setFloorNoList(List<Integer> floorNoList) {
        this.floorNoList = floorNoList;
    }

    public void setFloorNames(String floorNames) {
        this.floorNames = floorNames;
    }
}
