/*
 * Carries a search result made of a total count held as a string and a list of
 * FaceRepositoryIvs1800 entries, on top of whatever BaseRespondIvs1800 supplies.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class FaceRepositorySearchRespondIvs1800 extends BaseRespondIvs1800 {
    private String total;
    /**
     * Starts as an empty list, so getRepositories returns a usable list until setRepositories
     * stores null.
     */
    private List<FaceRepositoryIvs1800> repositories = new ArrayList();

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRepositories(List<FaceRepositoryIvs1800> repositories) {
        this.repositories = repositories;
    }

    public String getTotal() {
        return total;
    }

    public List<FaceRepositoryIvs1800> getRepositories() {
        return repositories;
    }
}
