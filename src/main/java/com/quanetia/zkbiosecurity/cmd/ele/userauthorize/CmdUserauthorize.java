package com.quanetia.zkbiosecurity.cmd.ele.userauthorize;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Data of the userauthorize table, the door permissions of a user.
 */
public class CmdUserauthorize implements Serializable {

    /**
     * The name of the device table.
     */
    protected static final String TABLE_NAME = "userauthorize";

    /**
     * The command head to upload the data of the userauthorize table to the device.
     */
    protected static final String SET_USERAUTHORIZE_HEAD = String
            .format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * The command content to upload the data of the userauthorize table to the device.
     */
    protected static final String SET_USERAUTHORIZE_CONTENT = "Pin=%s\t" +
            "AuthorizeTimezoneId=%d\t" +
            "AuthorizeDoorId=%s\r\n";

    /**
     * The command head to delete userauthorize data from the device.
     */
    protected static final String DEL_USERAUTHORIZE_HEAD = String
            .format("DATA DELETE %s ", TABLE_NAME);

    /**
     * Deletes all userauthorize rows of one user, keyed by Pin only.
     */
    protected static final String DEL_ALL_USERAUTHORIZE_OF_USER_CONTENT = "Pin=%s\r\n";

    /**
     * The pin of the user
     */
    private String pin;

    /**
     * The time Id of the authorized time segment
     */
    private Long timesegId;

    /**
     * The authorized door numbers.
     */
    private Set<Short> doorNos;

    /**
     * The device ID
     */
    private Long devID;

    /**
     * The direct floor number
     */
    private Short directFloorNo;

    /**
     * Start-time to set time control
     */
    private Date startTime;

    /**
     * End-time to set time control
     */
    private Date endTime;

    /**
     * All fields stay null until set.
     */
    public CmdUserauthorize() {

    }

    /**
     * directFloorNo comes before doorNos in the parameters, unlike the field order. Two
     * Short-typed values here are easy to swap by mistake.
     */
    public CmdUserauthorize(String pin, Long timesegId, Short directFloorNo, Set<Short> doorNos, Long devID, Date startTime, Date endTime) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.doorNos = doorNos;
        this.devID = devID;
        this.directFloorNo = directFloorNo;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves startTime and endTime null.
     */
    public CmdUserauthorize(String pin, Long timesegId, Short directFloorNo, Set<Short> doorNos, Long devID) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.directFloorNo = directFloorNo;
        this.doorNos = doorNos;
        this.devID = devID;
    }

    /**
     * Sets only the values the upload content uses: pin, timesegId and doorNos. devID,
     * directFloorNo and the times stay null. AuthorizeTimezoneId is written with %d, so timesegId
     * must stay an integer type.
     */
    public CmdUserauthorize(String pin, Long timesegId, Set<Short> doorNos) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.doorNos = doorNos;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Long getTimesegId() {
        return timesegId;
    }

    public void setTimesegId(Long timesegId) {
        this.timesegId = timesegId;
    }

    public Set<Short> getDoorNos() {
        return doorNos;
    }

    public void setDoorNos(Set<Short> doorNos) {
        this.doorNos = doorNos;
    }

    public Long getDevID() {
        return devID;
    }

    public void setDevID(Long devID) {
        this.devID = devID;
    }

    public Short getDirectFloorNo() {
        return directFloorNo;
    }

    public void setDirectFloorNo(Short directFloorNo) {
        this.directFloorNo = directFloorNo;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
