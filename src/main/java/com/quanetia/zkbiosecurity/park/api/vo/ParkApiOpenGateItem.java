/*
 * Pairs a channel id with a license plate as two plain strings; both start null, and the setters
 * store any value, null included, and return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

public class ParkApiOpenGateItem {
    private String channelId;
    private String licensePlate;

    public ParkApiOpenGateItem() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public ParkApiOpenGateItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public ParkApiOpenGateItem setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
        return this;
    }
}
