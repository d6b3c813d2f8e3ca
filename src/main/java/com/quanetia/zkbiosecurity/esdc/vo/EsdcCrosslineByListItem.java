/*
 * Holds one row of an area list: a position number, area id and name, capacity, a current head
 * count and a crowding figure. It has no table annotations, so every value comes from its setters.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

public class EsdcCrosslineByListItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /*序号*/
    private int orderNum;
    /*区域名称*/
    private String areaName;
    /*容量*/
    private Integer capacity;
    /*拥挤度*/
    private int ratio;
    /*areaId*/
    private String areaId;
    /*当前人数*/
    private int countTotal;

    /**
     * Each setter returns this, so a row can be filled in one chained expression.
     */
    public EsdcCrosslineByListItem setOrderNum(int orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public EsdcCrosslineByListItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * capacity stays an Integer and may be null, while ratio, orderNum and countTotal are int and
     * read 0 until set.
     */
    public EsdcCrosslineByListItem setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    public EsdcCrosslineByListItem setRatio(int ratio) {
        this.ratio = ratio;
        return this;
    }

    public EsdcCrosslineByListItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcCrosslineByListItem setCountTotal(int countTotal) {
        this.countTotal = countTotal;
        return this;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public int getRatio() {
        return ratio;
    }

    public String getAreaId() {
        return areaId;
    }

    public int getCountTotal() {
        return countTotal;
    }
}
