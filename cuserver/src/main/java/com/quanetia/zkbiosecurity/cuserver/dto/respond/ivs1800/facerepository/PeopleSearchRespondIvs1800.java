/*
 * Carries a search result as a total held as a string and a list of PeopleIvs1800 records,
 * alongside the BaseRespondIvs1800 fields.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;

import java.util.ArrayList;
import java.util.List;

public class PeopleSearchRespondIvs1800 extends BaseRespondIvs1800 {
    private String total;
    /**
     * Empty by default. setPeopleList stores the caller's list by reference, so later changes to
     * that list show through getPeopleList.
     */
    private List<PeopleIvs1800> peopleList = new ArrayList();

    public PeopleSearchRespondIvs1800() {
    }

    public String getTotal() {
        return this.total;
    }

    public List<PeopleIvs1800> getPeopleList() {
        return this.peopleList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPeopleList(List<PeopleIvs1800> peopleList) {
        this.peopleList = peopleList;
    }
}
