/*
 * Serializable holder that describes one door: its door number, owning device id, an integer
 * address and a disabled flag. These are set together by the four-argument constructor or one at a
 * time through setters, with no checks.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Parameter of door
 */
public class CmdDoorProperty implements Serializable {

    public CmdDoorProperty() {
    }

    /**
     * Stores the arguments without null or range checks, so any of them may be null.
     */
    public CmdDoorProperty(Short doorNo, Long devId, Integer address, Boolean disable) {
        this.doorNo = doorNo;
        this.devId = devId;
        this.address = address;
        this.disable = disable;
    }

    private Short doorNo;

    private Long devId;

    private Integer address;

    /**
     * Boxed, so null is distinct from false, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean disable;

    public Short getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Integer getAddress() {
        return address;
    }

    public void setAddress(Integer address) {
        this.address = address;
    }

    public Boolean getDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

}
