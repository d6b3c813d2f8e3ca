package com.quanetia.zkbiosecurity.cmd.doorperson;

import java.io.Serializable;

/**
 * Data of the UserLockConfig table, used for setting the linked output when verifying.
 */
public class CmdDoorPerson implements Serializable {

    /**
     * The name of the device table.
     */
    protected static final String TABLE_NAME = "UserLockConfig";

    /**
     * The command head to upload the data of the UserLockConfig table to the device.<br>
     * UserLockConfig: [Pin,DevID,DoorID][OpenTime]
     */
    protected static final String SET_CMDDOORPERSON_HEAD = String
            .format("DATA UPDATE %s ", TABLE_NAME);

    /**
     * The command content to upload the data of the UserLockConfig table to the device.<br>
     * UserLockConfig: [Pin,DevID,DoorID][OpenTime]
     */
    protected static final String SET_CMDDOORPERSON_CONTENT = "Pin=%s\t" +
            "DevID=%s\t" +
            "DoorID=%s\t" +
            "OpenTime=%s\r\n";

    /**
     * The command head to delete UserLockConfig data from the device. Its content keys a row by
     * Pin and DoorID, or by Pin alone, so DevID and OpenTime are never sent on delete.
     */
    protected static final String DEL_CMDDOORPERSON_HEAD = String
            .format("DATA DELETE %s ", TABLE_NAME);


    /**
     * The command content to delete UserLockConfig data of a user from the device.
     * [Pin,DoorID]
     */
    protected static final String DEL_ALL_CMDDOORPERSON_OF_USER_CONTENT = "Pin=%s\t" +
            "DoorID=%s\r\n";

    /**
     * The command content to delete all UserLockConfig data of a user from the device.
     * [Pin]
     */
    protected static final String DEL_CMDDOORPERSON_BY_PIN_CONTENT = "Pin=%s\r\n";

    /**
     * The pin of a user
     */
    private String pin;

    /**
     * The door number for linked output
     */
    private String doorNo;

    /**
     * The device ID of a linked output
     */
    private Long devID;

    /**
     * The duration of output
     */
    private Long openTime;

    /**
     * All fields stay null until set. String.format writes a null field as the text "null" under
     * %s.
     */
    public CmdDoorPerson() {

    }

    /**
     * The parameter order is pin, doorNo, devID, openTime. The upload content writes Pin, DevID,
     * DoorID, OpenTime, so builders must pass the values in that order.
     */
    public CmdDoorPerson(String pin, String doorNo, Long devID, Long openTime) {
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
