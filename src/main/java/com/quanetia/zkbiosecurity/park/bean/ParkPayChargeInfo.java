/*
 * Serializable record of one parking stay's charge: entry and exit times, a duration text, the
 * amount and the charging type name. Its setters return void, unlike the other beans here, so
 * calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.util.Date;

public class ParkPayChargeInfo implements Serializable {

    /**
     * Pinned at 1, so field changes are not caught as class mismatches when older serialized data
     * is read; fields missing from the stream come back null.
     */
    private static final long serialVersionUID = 1L;

    private String recordinId;    //ID
    private String userId;    //用户ID
    private String carNumber;    //车牌号
    private Date recordinTime;    //入场时间
    private Date recordoutTime;    //出场时间
    private String parkingTime;    //停车时长
    private Double finalAmount;    //停车金额
    private String chargingTypeName;//收费类型名称
    /**
     * Sets finalAmount to 0.0, so a new instance already has an amount, while every other field,
     * including both dates and the duration text, stays null.
     */
    public ParkPayChargeInfo() {
        finalAmount = Double.valueOf("0");
    }

    /**返回ID*/
    public String getRecordinId() {
        return recordinId;
    }

    /**返回用户ID*/
    public String getUserId() {
        return userId;
    }

    /**返回车牌号*/
    public String getCarNumber() {
        return carNumber;
    }

    /**返回入场时间*/
    public Date getRecordinTime() {
        // Returns the stored Date itself, not a copy, so a caller that mutates it changes this
        // record's entry time; getRecordoutTime behaves the same.
        return recordinTime;
    }

    /**返回出场时间*/
    public Date getRecordoutTime() {
        return recordoutTime;
    }

    /**返回停车时长*/
    public String getParkingTime() {
        return parkingTime;
    }

    /**返回停车金额*/
    public Double getFinalAmount() {
        return finalAmount;
    }

    /**
     * 获取收费类型名称
     * */
    public String getChargingTypeName() {
        return chargingTypeName;
    }

    /**设置ID*/
    public void setRecordinId(String recordinId) {
        this.recordinId = recordinId;
    }

    /**设置用户ID*/
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**设置车牌号*/
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**设置入场时间*/
    public void setRecordinTime(Date recordinTime) {
        this.recordinTime = recordinTime;
    }

    /**设置出场时间*/
    public void setRecordoutTime(Date recordoutTime) {
        this.recordoutTime = recordoutTime;
    }

    /**设置停车时长*/
    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    /**设置停车金额*/
    public void setFinalAmount(Double finalAmount) {
        // Accepts null, which overrides the constructor's zero, so getFinalAmount then returns
        // null and unboxing it throws NullPointerException.
        this.finalAmount = finalAmount;
    }

    /**
     * 设置收费类型名称
     * */
    public void setChargingTypeName(String chargingTypeName) {
        this.chargingTypeName = chargingTypeName;
    }

    @Override
    public String toString() {
        // Prints each field through its getter, with null fields shown as null and dates in
        // Date.toString form.
        return "ParkPayChargeInfo(recordinId=" + this.getRecordinId() + ", userId=" + this.getUserId() + ", carNumber=" + this.getCarNumber() + ", recordinTime=" + this.getRecordinTime() + ", recordoutTime=" + this.getRecordoutTime() + ", parkingTime=" + this.getParkingTime() + ", finalAmount=" + this.getFinalAmount() + ", chargingTypeName=" + this.getChargingTypeName() + ")";
    }
}
