/*
 * Describes one door by device serial number and door number for cloud use, with a display name
 * and a topDoor value, as a serializable object with chained setters.
 */
package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

public class AccCloudDoorItem implements Serializable {

    //门号
    private Short doorNo;
    //设备sn
    private String devSn;
    //门名称
    private String doorName;

    /**
     * topDoor is text with no default, so it stays null until setTopDoor is called.
     */
    private String topDoor;

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getTopDoor() {
        return topDoor;
    }

    public AccCloudDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccCloudDoorItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public AccCloudDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccCloudDoorItem setTopDoor(String topDoor) {
        this.topDoor = topDoor;
        return this;
    }
}
