/*
 * Carries one visitor vehicle authorization of the kind passed to saveItem. Every value is a plain
 * string, and each setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;

public class Park4VisitorAuthItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String carNumber;
    /**
     * Start and end times are stored as given; nothing here parses them or checks that start
     * precedes end.
     */
    private String startTime;
    private String endTime;
    private String sourceType;
    /**
     * One string holds all channel ids; any splitting happens outside this class.
     */
    private String parkChannelIds;

    public String getId() {
        return id;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getParkChannelIds() {
        return parkChannelIds;
    }

    /**
     * Returning this lets a chain such as new Park4VisitorAuthItem().setId(a).setCarNumber(b) fill
     * an item in one expression.
     */
    public Park4VisitorAuthItem setId(String id) {
        this.id = id;
        return this;
    }

    public Park4VisitorAuthItem setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        return this;
    }

    public Park4VisitorAuthItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public Park4VisitorAuthItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public Park4VisitorAuthItem setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public Park4VisitorAuthItem setParkChannelIds(String parkChannelIds) {
        this.parkChannelIds = parkChannelIds;
        return this;
    }
}
