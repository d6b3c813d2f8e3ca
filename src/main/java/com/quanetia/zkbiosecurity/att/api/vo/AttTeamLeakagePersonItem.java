/*
 * Lists one person, by name, PIN, position, avatar URL and shift name, as an entry in a team list,
 * with chaining setters placed before the getters.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttTeamLeakagePersonItem implements Serializable {

    /**
     * Fixed ID, so serialized copies stay readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员姓名
     */
    private String personName;

    /**
     * 人员编号
     */
    private String personPin;

    /**
     * 岗位名称
     */
    private String positionName;

    /**
     * 头像URL
     */
    private String avatarUrl;

    /**
     * 班次名称
     */
    private String shiftName;


    /**
     * Returns this so that several fields can be set in one chained call, for example
     * setPersonName(n).setPersonPin(p).
     */
    public AttTeamLeakagePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttTeamLeakagePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttTeamLeakagePersonItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public AttTeamLeakagePersonItem setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        return this;
    }

    public AttTeamLeakagePersonItem setShiftName(String shiftName) {
        this.shiftName = shiftName;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Returns only the shift name; no shift ID is kept, so the name is the only link to the shift
     * in this item.
     */
    public String getShiftName() {
        return shiftName;
    }
}
