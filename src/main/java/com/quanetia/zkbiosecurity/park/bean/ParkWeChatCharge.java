/*
 * Bundles the values of one charge as plain text: record id, auth marker, final amount, charge
 * type, app id, channel id and parking time are all Strings, so amounts and times arrive already
 * formatted and nothing here parses or checks them. Every field starts null, and each setter
 * returns this for chaining.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;

public class ParkWeChatCharge implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps reading earlier streams after compatible changes
     * such as an added field.
     */
    private static final long serialVersionUID = 1L;

    private String recordinId;

    private String isAuth;

    /**
     * Held as text, so "12.50" and "12.5" are different values here; comparing amounts needs
     * parsing by the reader.
     */
    private String finalAmount;

    private String chargeType;

    private String appId;

    private String parkChannelId;

    private String parkingTime;


    public String getRecordinId() {
        return recordinId;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getChargeType() {
        return chargeType;
    }

    public String getAppId() {
        return appId;
    }

    public String getParkChannelId() {
        return parkChannelId;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public ParkWeChatCharge setRecordinId(String recordinId) {
        this.recordinId = recordinId;
        return this;
    }

    public ParkWeChatCharge setIsAuth(String isAuth) {
        this.isAuth = isAuth;
        return this;
    }

    public ParkWeChatCharge setFinalAmount(String finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public ParkWeChatCharge setChargeType(String chargeType) {
        this.chargeType = chargeType;
        return this;
    }

    public ParkWeChatCharge setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ParkWeChatCharge setParkChannelId(String parkChannelId) {
        this.parkChannelId = parkChannelId;
        return this;
    }

    public ParkWeChatCharge setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value, with null fields shown as null.
        return "ParkWeChatCharge(" +
                "recordinId=" + getRecordinId() +
                ", isAuth=" + getIsAuth() +
                ", finalAmount=" + getFinalAmount() +
                ", chargeType=" + getChargeType() +
                ", appId=" + getAppId() +
                ", parkChannelId=" + getParkChannelId() +
                ", parkingTime=" + getParkingTime() +
                ")";
    }
}
