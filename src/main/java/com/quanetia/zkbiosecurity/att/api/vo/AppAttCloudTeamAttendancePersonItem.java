/*
 * Holds one person's row in a team attendance view: tenant, name, pin, position, avatar link,
 * shift name, card-punch data and attendance result. Each getter sits beside its setter, and each
 * setter returns the instance for chaining. Values are stored exactly as given, with no checks.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

/**
 * Every field is a String, including the punch data and the attendance result. Their inner format
 * and allowed values are set by whoever fills the row, not by this class.
 */
public class AppAttCloudTeamAttendancePersonItem implements Serializable {
    /**
     * 租户id
     */
    private String customerId;
    /**
     * 人员姓名
     */
    private String personName;
    /**
     * 人员Pin
     */
    private String personPin;
    /**
     * 职位名称
     */
    private String positionName;

    /**
     * 头像链接
     */
    private String avatarUrl;

    /**
     * 班次名称
     */
    private String shiftName;
    /**
     * 刷卡数据
     */
    private String cardValidData;

    /**
     * 考勤状态
     */
    private String attResultType;

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Setters return this, so a row can be filled as new
     * AppAttCloudTeamAttendancePersonItem().setPersonPin(p).setShiftName(s).setAttResultType(t).
     */
    public AppAttCloudTeamAttendancePersonItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public AppAttCloudTeamAttendancePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public AppAttCloudTeamAttendancePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public String getPositionName() {
        return positionName;
    }

    public AppAttCloudTeamAttendancePersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public AppAttCloudTeamAttendancePersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public String getShiftName() {
        return shiftName;
    }

    public AppAttCloudTeamAttendancePersonItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    /**
     * The punch data is one String rather than a list. Nothing here splits or parses it, so a
     * reader must know the format the writer used.
     */
    public String getCardValidData() {
        return cardValidData;
    }

    public AppAttCloudTeamAttendancePersonItem setCardValidData(String cardValidData) {
        this.cardValidData = cardValidData;
        return this;
    }

    /**
     * The attendance result is free text with no enum check, so any value, including null, is
     * accepted.
     */
    public String getAttResultType() {
        return attResultType;
    }

    public AppAttCloudTeamAttendancePersonItem setAttResultType(String attResultType) {
        this.attResultType = attResultType;
        return this;
    }
}
