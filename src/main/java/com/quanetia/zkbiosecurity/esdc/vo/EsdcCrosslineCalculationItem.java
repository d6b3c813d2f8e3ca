/*
 * Carries per-area figures keyed by areaId: entries, exits, capacity, crowding ratio and a check
 * count. Its setters return void, so unlike most items here they cannot be chained.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

/**
 * All counts are int, so an unset field reads 0, not null. Nothing here ties ratio to the in, out
 * and capacity values, so whoever sets them must keep them consistent.
 */
public class EsdcCrosslineCalculationItem implements Serializable {
    //区域id
    private String areaId;
    //进入
    private int totalIn;
    //离开
    private int totalOut;
    //容量
    private int capacity;
    //拥挤度
    private int ratio;
    //检票人数
    private int checkCount;

    public String getAreaId() {
        return areaId;
    }

    public int getTotalIn() {
        return totalIn;
    }

    public int getTotalOut() {
        return totalOut;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getRatio() {
        return ratio;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setTotalIn(int totalIn) {
        this.totalIn = totalIn;
    }

    public void setTotalOut(int totalOut) {
        this.totalOut = totalOut;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }
}
