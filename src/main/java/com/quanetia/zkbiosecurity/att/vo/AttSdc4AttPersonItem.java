/*
 * Holds one attendance person as a plain mutable bean. It has a no-argument constructor plus
 * getters and setters that store and return fields unchanged, with no validation or defaults.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.util.List;

/**
 * 考勤人员
 */
public class AttSdc4AttPersonItem {
    private List<String> areaIds;
    private String pin;
    private String name;
    private String photoPath;
    /**
     * Boxed Integer, so an unset gender stays null rather than defaulting to zero.
     */
    private Integer gender;
    public AttSdc4AttPersonItem() {
    }
    public List<String> getAreaIds() {
        return this.areaIds;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public Integer getGender() {
        return this.gender;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getAreaIds; null is accepted as is.
     */
    public void setAreaIds(List<String> areaIds) {
        this.areaIds = areaIds;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

}
