/*
 * Holds one staff number, door number, lock device id and open time, which are the fields of a
 * UserLockConfig row. It also holds the format strings that CmdDoorPersonConstructor in the same
 * package fills to build update and delete commands for that table.
 */
package com.quanetia.zkbiosecurity.cmd.sec.doorperson;

import java.io.Serializable;

/**
 * Door-person association (UserLockConfig table) command data
 **/
public class CmdDoorPerson implements Serializable {

    protected static final String TABLE_NAME = "UserLockConfig";
    /**
     * The trailing space lets the row text be appended directly after the head.
     */
    protected static final String SET_CMDDOORPERSON_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
    /**
     * Rows are tab-separated, and each ends with CRLF so several rows can be concatenated under
     * one head. Arguments must come in the order pin, devID, doorNo, openTime.
     */
    protected static final String SET_CMDDOORPERSON_CONTENT = "Pin=%s\tDevID=%s\tDoorID=%s\tOpenTime=%s\r\n";
    protected static final String DEL_CMDDOORPERSON_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
    /**
     * Delete rows are keyed by pin and door number only, so devID and openTime play no part in a
     * delete.
     */
    protected static final String DEL_ALL_CMDDOORPERSON_OF_USER_CONTENT = "Pin=%s\tDoorID=%s\r\n";
    protected static final String DEL_CMDDOORPERSON_BY_PIN_CONTENT = "Pin=%s\r\n";

    /**
     * Staff No.
     */
    private String pin;

    /**
     * Door Number
     */
    private String doorNo;

    /**
     * Lock device Id
     */
    private Long devID;

    /**
     * Open time
     */
    private Long openTime;

    public CmdDoorPerson () {

    }

    /**
     * No values are checked here. Null fields are formatted by String.format as the text "null".
     */
    public CmdDoorPerson (String pin, String doorNo, Long devID, Long openTime) {
        this.pin = pin;
        this.doorNo = doorNo;
        this.devID = devID;
        this.openTime = openTime;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public Long getDevID() {
        return devID;
    }

    public void setDevID(Long devID) {
        this.devID = devID;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }
}
