package com.quanetia.zkbiosecurity.cmd.ele.userauthorize;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Data of the usereleauthorize table, the elevator floor permissions of a user.
 */
public class CmdUserEleAuthorize implements Serializable {

    /**
     * The name of the device table.
     */
    protected static final String TABLE_NAME = "usereleauthorize";

    /**
     * The command head to upload the data of the usereleauthorize table to the device.
     * <br>
     * usereleauthorize: [Pin][AuthorizeTimezoneId,AuthorizeFloorId,AuthorizeFloors,DevID]
     */
    protected static final String SET_USERELEAUTHORIZE_HEAD = String
            .format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * The command content to upload the data of the usereleauthorize table to the device.
     * <br>
     * usereleauthorize: [Pin][AuthorizeTimezoneId,AuthorizeFloorId,AuthorizeFloors,DevID]
     */
    protected static final String SET_USERELEAUTHORIZE_CONTENT = "Pin=%s\t" +
            "AuthorizeTimezoneId=%s\t" +
            "AuthorizeFloorId=%s\t" +
            "AuthorizeFloors=%s\t" +
            "DevID=%s\r\n";

    /**
     * The command content to upload the data of the usereleauthorize table with start and end time to the device.
     * <br>
     * usereleauthorize: [Pin][AuthorizeTimezoneId,AuthorizeFloorId,AuthorizeFloors,DevID,StartTime,EndTime]
     */
    protected static final String SET_USERELEAUTHORIZE_CONTENT_TIMES = "Pin=%s\t" +
            "AuthorizeTimezoneId=%s\t" +
            "AuthorizeFloorId=%s\t" +
            "AuthorizeFloors=%s\t" +
            "DevID=%s\t" +
            "StartTime=%s\t" +
            "EndTime=%s\r\n";

    /**
     * The command head to delete usereleauthorize data from the device.
     */
    protected static final String DEL_USERELEAUTHORIZE_HEAD = String
            .format("DATA DELETE %s ", TABLE_NAME);

    /**
     * Deletes a user's rows on one elevator reader device, keyed by Pin and DevID.
     */
    protected static final String DEL_USERELEAUTHORIZE_CONTENT = "Pin=%s\t" +
            "DevID=%s\r\n";

    /**
     * Deletes all rows of a user, keyed by Pin only, whatever the DevID.
     */
    protected static final String DEL_USERELEAUTHORIZE_CONTENT_BYPIN = "Pin=%s\r\n";


    /**
     * The number of user
     */
    private String pin;
    /**
     * The time segment ID of the authorization.
     */
    private Long timeSegId;
    /**
     * The authorized floor ID.
     */
    private Short authorizeFloorId;
    /**
     * The authorized floor numbers.
     */
    private Set<Short> authorizeFloors;
    /**
     * The ID of elevator reader device
     */
    private Long devID;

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
    public CmdUserEleAuthorize() {
    }

    /**
     * The full form is used when the device takes start and end times. A null start or end date is
     * sent as 0.
     */
    public CmdUserEleAuthorize(String pin, Long timeSegId, Short authorizeFloorId,
                               Set<Short> authorizeFloors, Long devID, Date startTime, Date endTime) {
        this.pin = pin;
        this.timeSegId = timeSegId;
        this.authorizeFloorId = authorizeFloorId;
        this.authorizeFloors = authorizeFloors;
        this.devID = devID;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves startTime and endTime null. When the device takes times, the builder writes these as
     * 0.
     */
    public CmdUserEleAuthorize(String pin, Long timeSegId, Short authorizeFloorId,
                               Set<Short> authorizeFloors, Long devID) {
        this.pin = pin;
        this.timeSegId = timeSegId;
        this.authorizeFloorId = authorizeFloorId;
        this.authorizeFloors = authorizeFloors;
        this.devID = devID;
    }

    /**
     * Sets only pin, floor ID and device, which is enough for the delete content keyed by Pin and
     * DevID. timeSegId stays null and an upload would write it as the text "null".
     */
    public CmdUserEleAuthorize(String pin, Short authorizeFloorId, Long devID) {
        this.pin = pin;
        this.authorizeFloorId = authorizeFloorId;
        this.devID = devID;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Long getTimeSegId() {
        return timeSegId;
    }

    public void setTimeSegId(Long timeSegId) {
        this.timeSegId = timeSegId;
    }

    public Short getAuthorizeFloorId() {
        return authorizeFloorId;
    }

    public void setAuthorizeFloorId(Short authorizeFloorId) {
        this.authorizeFloorId = authorizeFloorId;
    }

    public Set<Short> getAuthorizeFloors() {
        return authorizeFloors;
    }

    public void setAuthorizeFloors(Set<Short> authorizeFloors) {
        this.authorizeFloors = authorizeFloors;
    }

    public Long getDevID() {
        return devID;
    }

    public void setDevID(Long devID) {
        this.devID = devID;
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
