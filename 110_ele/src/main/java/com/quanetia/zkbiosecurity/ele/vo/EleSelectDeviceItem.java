package com.quanetia.zkbiosecurity.ele.vo;

/**
 * Plain holder with no grid or column annotations, unlike the other items here. Every field is a
 * nullable String, and the setters return void, so they cannot be chained.
 */
public class EleSelectDeviceItem {
    private String id;
    private String deviceAlias;
    private String deviceName;
    private String authAreaId;
    private String authAreaName;
    private String deviceSn;
    /**
     * Nothing here keeps inId and notInId apart. Both are stored exactly as given.
     */
    private String inId;
    private String notInId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }
}
