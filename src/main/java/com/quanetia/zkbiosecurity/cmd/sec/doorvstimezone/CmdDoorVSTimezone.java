/*
 * Holds one door-to-timezone link for a device, together with the DoorVSTimezone command templates
 * that CmdDoorVSTimezoneConstructor reads through package access. The three fields supply the
 * values that the constructor formats into each record.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorvstimezone;

import java.io.Serializable;

public class CmdDoorVSTimezone implements Serializable {
    protected static final String TABLE_NAME = "DoorVSTimezone";

    protected final static String SET_DOORVSTIMEZONE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * The base record carries only DoorID and TimezoneID; the constructor may add a DevID field
     * before the CRLF.
     */
    protected final static String SET_DOORVSTIMEZONE_CONTENT = "DoorID=%s\tTimezoneID=%s\r\n";

    protected static final String DEL_DOORVSTIMEZONE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

    /**
     * Deletion is keyed by door number alone.
     */
    protected final static String DEL_DOORVSTIMEZONE_CONTENT = "DoorID=%s\r\n";

    private Long devId;
    private Short doorNo;
    private Long timezoneId;

    public CmdDoorVSTimezone() {
    }

    /**
     * Arguments are stored as given, with no null checks.
     */
    public CmdDoorVSTimezone(Long devId, Short doorNo, Long timezoneId) {
        this.devId = devId;
        this.doorNo = doorNo;
        this.timezoneId = timezoneId;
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
