/*
 * Wraps a set of people with their total. Total starts as the string 0 and the list starts empty,
 * so a fresh instance reads as zero results until the setters replace them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

import java.util.ArrayList;
import java.util.List;

/**
 * @ApiModel: 查询人员信息集合
 */
public class PeopleSearchRespond {
    /**
     * 人员总数
     *
     */
    private String total = "0";

    /**
     * 人员信息
     *
     */
    private List<People> peopleList = new ArrayList<>();

    /**
     * 人员总数
     * @return
     */
    public String getTotal() {
        return total;
    }

    /**
     * 人员信息
     * @return
     */
    public List<People> getPeopleList() {
        return peopleList;
    }

    /**
     * 人员总数
     */
    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * 人员信息
     */
    public void setPeopleList(List<People> peopleList) {
        this.peopleList = peopleList;
    }
}
