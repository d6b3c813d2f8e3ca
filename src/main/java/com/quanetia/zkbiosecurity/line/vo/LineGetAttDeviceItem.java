package com.quanetia.zkbiosecurity.line.vo;

/**
 * Holds one attendance device's ID, serial number and name as plain string fields, as returned by
 * the attendance device lookups.
 */
public class LineGetAttDeviceItem {

    private String attDevId;
    private String attDevSn;
    private String attDevName;

    public String getAttDevId() {
        return attDevId;
    }


    public String getAttDevSn() {
        return attDevSn;
    }

    public String getAttDevName() {
        return attDevName;
    }


    /**
     * Unlike the door item, the setters here return void, so calls cannot be chained.
     */
    public void setAttDevId(String attDevId) {
        this.attDevId = attDevId;
    }

    public void setAttDevSn(String attDevSn) {
        this.attDevSn = attDevSn;
    }

    public void setAttDevName(String attDevName) {
        this.attDevName = attDevName;
    }
}
