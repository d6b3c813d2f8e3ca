/*
 * Combines one area's four space counters with the per-space detail list into a single
 * Serializable response. The counters start at 0 and the list starts empty, so an item nobody
 * fills still reports zeros and an empty list rather than nulls. The class never recomputes the
 * counters from the list, so whoever fills it must keep the two consistent.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 停车场向PDA返回停车车位状态数据Item
 *
 */

public class ParkParkingSpaceTotalItem implements Serializable {
    /**
     * 向PDA返回当前区域下车位情况
     * <p>
     * 接口中用信息：
     * 总未授权数量 总已授权数量 总已入场数量 超时数量
     */
    private static final long serialVersionUID = 1L;

    /**
     * These are Integer wrappers, so a setter can still replace the 0 default with null, and
     * toString would then print null.
     */
    private Integer unauthTotal = 0;    //总未授权数量 默认0
    private Integer authTotal = 0;      //总已授权数量 默认0
    private Integer checkInTotal = 0;   //总已入场数量 默认0
    private Integer timeOutTotal = 0;   //超时数量 默认0

    //停车车位详情数据
    private List<ParkParkingSpaceShowItem> parkParkingSpaceShowList = new ArrayList<>();

    public Integer getUnauthTotal() {
        return unauthTotal;
    }

    public Integer getAuthTotal() {
        return authTotal;
    }

    public Integer getCheckInTotal() {
        return checkInTotal;
    }

    public Integer getTimeOutTotal() {
        return timeOutTotal;
    }

    /**
     * Returns the held list itself, not a copy, so adding to the returned list changes this item.
     */
    public List<ParkParkingSpaceShowItem> getParkParkingSpaceShowList() {
        return parkParkingSpaceShowList;
    }

    public ParkParkingSpaceTotalItem setUnauthTotal(Integer unauthTotal) {
        this.unauthTotal = unauthTotal;
        return this;
    }

    public ParkParkingSpaceTotalItem setAuthTotal(Integer authTotal) {
        this.authTotal = authTotal;
        return this;
    }

    public ParkParkingSpaceTotalItem setCheckInTotal(Integer checkInTotal) {
        this.checkInTotal = checkInTotal;
        return this;
    }

    public ParkParkingSpaceTotalItem setTimeOutTotal(Integer timeOutTotal) {
        this.timeOutTotal = timeOutTotal;
        return this;
    }

    /**
     * Replaces the list reference outright. Passing null makes the getter return null and toString
     * print null.
     */
    public ParkParkingSpaceTotalItem setParkParkingSpaceShowList(List<ParkParkingSpaceShowItem> parkParkingSpaceShowList) {
        this.parkParkingSpaceShowList = parkParkingSpaceShowList;
        return this;
    }

    @Override
    public String toString() {
        return "ParkParkingSpaceTotalItem(unauthTotal=" + this.getUnauthTotal() + ", authTotal=" + this.getAuthTotal() + ", checkInTotal=" + this.getCheckInTotal() + ", timeOutTotal=" + this.getTimeOutTotal() + ", parkParkingSpaceShowList=" + this.getParkParkingSpaceShowList() + ")";
    }
}
