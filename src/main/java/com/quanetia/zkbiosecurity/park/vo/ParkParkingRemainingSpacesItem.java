/*
 * Holds one parking area's name, total space count and remaining space count as plain Serializable
 * strings with chained setters. It carries no mapping annotations, so counts such as 400 and 200
 * travel as text and are never parsed here.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

/**
 *
 * 停车剩余车位数量返回对象 Item
 *
 */

public class ParkParkingRemainingSpacesItem implements Serializable{
    /**
     * 停车区域剩余车位数量Item
     *
     */
    private static final long serialVersionUID = 1L;

    private String  parkingLotName;//停车区域名称 如B1
    private String  allParkingLot;//所有车位 如 400
    /**
     * Stored independently of allParkingLot. Nothing checks that the remaining count stays within
     * the total. With 400 and 200, the 200 occupied spaces are left for callers to work out.
     */
    private String  parkingRemainingSpaces;//剩余车位 如 200

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getAllParkingLot() {
        return allParkingLot;
    }

    public String getParkingRemainingSpaces() {
        return parkingRemainingSpaces;
    }

    public ParkParkingRemainingSpacesItem setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
        return this;
    }

    public ParkParkingRemainingSpacesItem setAllParkingLot(String allParkingLot) {
        this.allParkingLot = allParkingLot;
        return this;
    }

    public ParkParkingRemainingSpacesItem setParkingRemainingSpaces(String parkingRemainingSpaces) {
        this.parkingRemainingSpaces = parkingRemainingSpaces;
        return this;
    }


    @Override
    public String toString() {
        return "ParkParkingRemainingSpacesItem(parkingLotName=" + this.getParkingLotName() + ", allParkingLot=" + this.getAllParkingLot() + ", parkingRemainingSpaces=" + this.getParkingRemainingSpaces() + ")";
    }
}
