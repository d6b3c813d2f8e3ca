/*
 * Holds one person's display values as plain strings: photo path, name, pin, gender, department,
 * level and mobile phone. Each getter returns its field as stored, and each setter returns the
 * same instance, so a whole item can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.psg.vo;

public class PsgPadPersonItem {
    /**
     * Every field starts null and no constructor fills them, so an unset field reads back as null.
     */
    private String photoPath;
    private String name;
    private String pin;
    private String gender;
    private String deptName;
    private String levelName;
    private String mobilePhone;
    
    public String getPhotoPath() {
        return photoPath;
    }
    public String getName() {
        return name;
    }
    public String getPin() {
        return pin;
    }
    public String getGender() {
        return gender;
    }
    public String getDeptName() {
        return deptName;
    }
    public String getLevelName() {
        return levelName;
    }
    public String getMobilePhone() {
        return mobilePhone;
    }
    
    /**
     * Setters assign without any check, so null or empty values are kept exactly as given.
     */
    public PsgPadPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }
    public PsgPadPersonItem setName(String name) {
        this.name = name;
        return this;
    }
    public PsgPadPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
    public PsgPadPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }
    public PsgPadPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }
    public PsgPadPersonItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }
    public PsgPadPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }
}
