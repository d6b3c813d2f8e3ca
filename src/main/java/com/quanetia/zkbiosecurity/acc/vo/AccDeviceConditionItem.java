/*
 * Holds eight String fields: an id, the device alias, name and serial number, an auth area id and
 * name, and the values inId and notInId. Each field has a plain getter and setter, and any field
 * not set reads back as null. Unlike the other items in this package, its setters return void, so
 * values are set one statement at a time rather than chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class AccDeviceConditionItem {
    
    private String id;
    private String deviceAlias;
    private String deviceName;
    private String authAreaId;
    private String authAreaName;
    private String deviceSn;
    /**
     * inId and notInId are independent Strings with no check between them, so both can be set at
     * once.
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
