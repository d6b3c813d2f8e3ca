/*
 * Holds one door's ID, name, number and device serial number, as returned by the door lookups. It
 * is Serializable, and its setters return the same object so calls can be chained.
 */
package com.quanetia.zkbiosecurity.line.vo;

import java.io.Serializable;

public class LineGetAccDoorItem implements Serializable {

    private String doorId;
    private String doorName;
    /**
     * Boxed Short, so the door number can be null where no number was set.
     */
    private Short doorNo;
    private String devSn;

    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDevSn() {
        return devSn;
    }

    /**
     * Returning this lets a caller build an item in one expression, such as new
     * LineGetAccDoorItem().setDoorId(id).setDoorNo(no).
     */
    public LineGetAccDoorItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public LineGetAccDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public LineGetAccDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public LineGetAccDoorItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }
}
