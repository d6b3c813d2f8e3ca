/*
 * Holds one super-authorization entry: a PIN, a device id and a door number, set through
 * constructors or setters. Unlike the other holders in this package, it does not implement
 * Serializable.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

/**
 * Parameters of super authorize
 */
public class CmdSuperAuthorize {

    private String pin;

    private Long devId;

    private Short doorNo;

    /**
     * Leaves every field null, including doorNo, which the two-argument constructor sets to 0
     * instead.
     */
    public CmdSuperAuthorize() {
    }

    /**
     * The int constant 0 is narrowed and boxed to Short by assignment conversion, so the door
     * number starts at 0 rather than null.
     */
    public CmdSuperAuthorize(String pin, Long devId) {
        this.pin = pin;
        this.devId = devId;
        this.doorNo = 0;
    }

    public CmdSuperAuthorize(String pin, Long devId, Short doorNo) {
        this.pin = pin;
        this.devId = devId;
        this.doorNo = doorNo;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

}
