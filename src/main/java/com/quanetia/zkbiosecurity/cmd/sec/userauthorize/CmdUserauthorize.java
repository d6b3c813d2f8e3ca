/*
 * Holds one person's door-access grant and the text templates that turn it into device commands. A
 * grant pairs a pin with a timezone id and a set of door numbers. It can also carry a device id
 * and a start/end validity window. The constants build a DATA UPDATE or DATA DELETE userauthorize
 * prefix followed by tab-separated key=value lines ending in CRLF, which
 * CmdUserauthorizeConstructor fills in. Fields the shorter constructors do not set stay null.
 */
package com.quanetia.zkbiosecurity.cmd.sec.userauthorize;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public class CmdUserauthorize implements Serializable {
    protected static final String TABLE_NAME = "userauthorize";
    /**
     * Expands to "DATA UPDATE userauthorize " with a trailing space, so content lines can be
     * appended directly after it.
     */
    protected static final String SET_USERAUTHORIZE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * AuthorizeTimezoneId uses %d, so it needs an integer argument such as the Long timesegId.
     * AuthorizeDoorId uses %s, so it accepts either a single door number or a preformatted door
     * string.
     */
    protected static final String SET_USERAUTHORIZE_CONTENT = "Pin=%s\tAuthorizeTimezoneId=%d\tAuthorizeDoorId=%s\r\n";
    /**
     * This is the plain line with StartTime and EndTime added; both take %s, so encoded numbers
     * print as they are.
     */
    protected static final String SET_USERAUTHORIZE_CONTENT_TIMES = "Pin=%s\tAuthorizeTimezoneId=%d\tAuthorizeDoorId=%s\tStartTime=%s\tEndTime=%s\r\n";
    protected static final String DEL_USERAUTHORIZE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Matches rows by Pin only, with no timezone or door field, under the DATA DELETE prefix.
     */
    protected static final String DEL_ALL_USERAUTHORIZE_OF_USER_CONTENT= "Pin=%s\r\n";
    /**
     * 人员编号
     */
    private String pin;
    /**
     * 　时间段编号
     */
    private Long timesegId;
    /**
     * 门编号
     */
    private Set<Short> doorNos;
    /**
     * 设备ID
     */
    private Long devID;
    /**
     * 起始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;

    public CmdUserauthorize() {

    }

    /**
     * Leaves devID, startTime and endTime null; a null start or end time is later sent as 0.
     */
    public CmdUserauthorize(String pin, Long timesegId, Set<Short> doorNos) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.doorNos = doorNos;
    }

    public CmdUserauthorize(String pin, Long timesegId, Set<Short> doorNos, Long devID) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.doorNos = doorNos;
        this.devID = devID;
    }

    public CmdUserauthorize(String pin, Long timesegId, Set<Short> doorNos, Long devID,Date startTime, Date endTime) {
        this.pin = pin;
        this.timesegId = timesegId;
        this.doorNos = doorNos;
        this.devID = devID;
        this.startTime = startTime;
        this.endTime = endTime;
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
