package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CruiseTrack {
    private String cruiseNo;
    private String cruiseStatus;
    private String name;

    public String getCruiseNo() {
        return cruiseNo;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    public String getCruiseStatus() {
        return cruiseStatus;
    }

    public void setCruiseStatus(String cruiseStatus) {
        this.cruiseStatus = cruiseStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
