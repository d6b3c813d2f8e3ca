/*
 * Holds request data for a user on a sub-device reached through a gateway: identity, password,
 * card, an overall validity range as dates and a daily time window as strings. formatTime()
 * rewrites the daily window in place into colon-free form, so it must run before the window values
 * are read whenever that form is needed. All other members only store and return values.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class ApartmentPortSubDeviceReqItem implements  Serializable {
    /**
     *  网关MAC地址
     */
    private String deviceMac;
    /**
     *  从设备MAC地址
     */
    private String subDeviceMac;
    /**
     *  用户
     */
    private String userPin;
    /**
     *  用户密码
     */
    private String userPwd;
    /**
     *  用户关联卡
     */
    private String userCard;
    /**
     *  用户生效时间
     */
    private Date effectiveStartTime;
    /**
     *  用户失效时间
     */
    private Date effectiveEndTime;

    /**
     *  用户每日可用开始时间，格式如 '22:00'
     */
    private String effectiveOpenStartTime;


    /**
     *  用户每日可用结束时间，格式如 '22:00'
     */
    private String effectiveOpenEndTime;


    /**
     *  去掉时间中的冒号，未设置时默认 0000 至 2359
     */
    public void formatTime() {
        // Blank means null, empty or whitespace only. Every colon is removed but the text is not
        // otherwise checked, so '22:00' becomes '2200', '7:30' becomes '730', and an unset start
        // becomes '0000'.
        this.effectiveOpenStartTime = StringUtils.isNotBlank(this.effectiveOpenStartTime) ? this.effectiveOpenStartTime.replace(":", "") : "0000";
        // An unset end becomes '2359'. A second call changes nothing, because the values no longer
        // contain colons.
        this.effectiveOpenEndTime =StringUtils.isNotBlank(this.effectiveOpenEndTime) ? this.effectiveOpenEndTime.replace(":", ""): "2359";
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getSubDeviceMac() {
        return subDeviceMac;
    }

    public String getUserPin() {
        return userPin;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserCard() {
        return userCard;
    }

    public Date getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public String getEffectiveOpenStartTime() {
        return effectiveOpenStartTime;
    }

    public String getEffectiveOpenEndTime() {
        return effectiveOpenEndTime;
    }


    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setSubDeviceMac(String subDeviceMac) {
        this.subDeviceMac = subDeviceMac;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserCard(String userCard) {
        this.userCard = userCard;
    }

    public void setEffectiveStartTime(Date effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    /**
     * Values set here are stored raw and keep their colon form until formatTime() runs.
     */
    public void setEffectiveOpenStartTime(String effectiveOpenStartTime) {
        this.effectiveOpenStartTime = effectiveOpenStartTime;
    }

    public void setEffectiveOpenEndTime(String effectiveOpenEndTime) {
        this.effectiveOpenEndTime = effectiveOpenEndTime;
    }
}
