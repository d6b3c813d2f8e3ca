/*
 * Wraps the list of people to add. The list starts empty, but the setter can replace it with any
 * list, including null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import java.util.ArrayList;
import java.util.List;

public class PeopleAddRequestIvs1800 {
    public void setPeopleList(List<PeopleRequestIvs1800> peopleList) {
        this.peopleList = peopleList;
    }

    // 译文: 要添加的人员列表
    private List<PeopleRequestIvs1800> peopleList = new ArrayList<>();

    public List<PeopleRequestIvs1800> getPeopleList() {
        return peopleList;
    }
}
