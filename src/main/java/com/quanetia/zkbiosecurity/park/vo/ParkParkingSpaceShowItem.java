/*
 * Carries the displayed state of one parking space: its status code, its name and area, the parked
 * car's plate and type, and the entry time and parking duration, already formatted as strings. It
 * implements Serializable directly, has no mapping annotations, and its setters return this so
 * that a chain of calls can fill it.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

/**
*
* 停车场向PDA返回停车车位状态详情数据Item
*
*/

public class ParkParkingSpaceShowItem implements Serializable{
   /**
    * 停车位信息Item
    */
   private static final long serialVersionUID = 1L;

    /**
     * The four codes correspond by name to the four counters in ParkParkingSpaceTotalItem. A code
     * outside 0 to 3 is still stored without complaint.
     */
    private Short chooseStatus;         //0:未授权 1:已授权 2:已入场 3:超时
    private String  spaceName;         //车位名称 例如: A1
    private String  carNumber;         //车牌号
    /**
     * This is a Short here, while ParkParkingMeterSideItem holds carType as an Integer, so copying
     * a value between the two classes needs a conversion.
     */
    private Short carType;         //车牌类型
    private String  areaId;            //区域ID
    private Integer sortNumber;        //排序号
    /**
     * checkInTime and parkingTime hold preformatted text rather than time values, so nothing here
     * can sort them or compute with them. sortNumber is the field to order by.
     */
    private String  checkInTime;       //入场时间 例如: 2017-10-16 12:21:34
    private String  parkingTime;       //停车时长 例如: 2小时38分钟
    private String  areaName;          //区域名称

    public Short getChooseStatus() {
        return chooseStatus;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public Short getCarType() {
        return carType;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getSortNumber() {
        return sortNumber;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public ParkParkingSpaceShowItem setChooseStatus(Short chooseStatus) {
        this.chooseStatus = chooseStatus;
        return this;
    }

    public ParkParkingSpaceShowItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public ParkParkingSpaceShowItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public ParkParkingSpaceShowItem setCarType(Short carType) {
        this.carType = carType;
        return this;
    }

    public ParkParkingSpaceShowItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public ParkParkingSpaceShowItem setSortNumber(Integer sortNumber) {
        this.sortNumber = sortNumber;
        return this;
    }

    public ParkParkingSpaceShowItem setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
        return this;
    }

    public ParkParkingSpaceShowItem setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
        return this;
    }

    public ParkParkingSpaceShowItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * Builds the text through the getters. Null fields print as null.
     */
    @Override
    public String toString() {
        return "ParkParkingSpaceShowItem(chooseStatus=" + this.getChooseStatus() + ", spaceName=" + this.getSpaceName() + ", carNumber=" + this.getCarNumber() + ", carType=" + this.getCarType() + ", areaId=" + this.getAreaId() + ", sortNumber=" + this.getSortNumber() + ", checkInTime=" + this.getCheckInTime() + ", parkingTime=" + this.getParkingTime() + ", areaName=" + this.getAreaName() + ")";
    }
}
