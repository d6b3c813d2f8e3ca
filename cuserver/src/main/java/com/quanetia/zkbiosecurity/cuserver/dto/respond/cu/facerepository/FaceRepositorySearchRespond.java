/*
 * Wraps a list of person repositories together with a total count kept as a string. The
 * constructor starts the list empty, so getRepositories returns non-null until setRepositories
 * replaces it, while total stays null until set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询人员库信息集合
 */
public class FaceRepositorySearchRespond {

    private String total;

    private List<FaceRepository> repositories;

    public FaceRepositorySearchRespond() {
        this.repositories = new ArrayList<>();
    }

    public String getTotal() {
        return total;
    }

    public List<FaceRepository> getRepositories() {
        return repositories;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setRepositories(List<FaceRepository> repositories) {
        this.repositories = repositories;
    }


}
