/*
 * Holds one person-to-door timezone assignment and the text templates that turn such assignments
 * into DATA UPDATE and DATA DELETE commands on the PersonalVSTimezone table.
 * CmdPersonalVSTimezoneConstructor fills a content template with String.format for each assignment
 * and puts one head in front of all the lines. Every content line ends in CRLF, so any number of
 * lines can follow a single head.
 */
package com.quanetia.zkbiosecurity.cmd.sec.personalvstimezone;

import java.io.Serializable;

//拥有门时区 
public class CmdPersonalVSTimezone implements Serializable {

	//相关数据库表名
    protected static final String TABLE_NAME = "PersonalVSTimezone";
    //设置用户门时区命令
    protected static final String SET_USERVSTIMEZONE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Fields are tab-separated, and the DoorID slot is filled from doorNo, not devId; pin 5, door
     * 2, timezone 1 gives "PIN=5\tDoorID=2\tTimezoneID=1\r\n".
     */
    protected static final String SET_USERVSTIMEZONE_CONTENT = "PIN=%s" + "\t" + "DoorID=%s" + "\t"	+ "TimezoneID=%s" + "\r\n";
    //删除用户门时区命令
    protected static final String DEL_USERVSTIMEZONE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * A line keyed by PIN alone, so every door assignment of that person is targeted.
     */
    protected static final String DEL_ALL_USERVSTIMEZONE_OF_USER_CONTENT = "PIN=%s" + "\r\n";
    /**
     * Narrows a delete to one door of one person.
     */
    protected static final String DEL_SOME_USERVSTIMEZONE_OF_USER_CONTENT = "PIN=%s" + "\t" + "DoorID=%s" + "\r\n";

    private String pin;
    private Long devId;
    private Short doorNo;
    private Long timezoneId;

    public CmdPersonalVSTimezone() {
    }

    /**
     * Supplies every field that the update template and the optional DevID suffix read.
     */
    public CmdPersonalVSTimezone(String pin, Long devId, Short doorNo, Long timezoneId) {
        this.pin = pin;
        this.devId = devId;
        this.doorNo = doorNo;
        this.timezoneId = timezoneId;
    }

    /**
     * devId and timezoneId stay null, which is enough for delete-by-door lines; in an update line
     * String.format would print them as "null".
     */
    public CmdPersonalVSTimezone(String pin, Short doorNo) {
        this.pin = pin;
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

    public Long getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(Long timezoneId) {
        this.timezoneId = timezoneId;
    }
}
