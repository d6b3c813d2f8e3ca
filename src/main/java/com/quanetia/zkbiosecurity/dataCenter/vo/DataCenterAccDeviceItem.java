/*
 * Row holder for access-device records. Each annotated field carries a label key and a width
 * string for one column. The setters return the same object, so a row can be built in one chained
 * expression, e.g. new DataCenterAccDeviceItem().setSn(sn).setAlias(alias). No field is checked or
 * defaulted, so any column not set stays null.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

public class DataCenterAccDeviceItem {
    /**
     * deviceName sits under the device-model label key and alias under the device-name label key.
     * The model text therefore goes in deviceName and the display name in alias.
     */
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String deviceName;

    @GridColumn(label = "common_dev_name",width = "140")
    private String alias;

    @GridColumn(label = "common_dev_sn", width = "120")
    private String sn;

    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;

    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    @GridColumn(label = "common_dev_firmwareVersion", width = "200")
    private String fwVersion;

    /**
     * useModules, levelName, timeSegName and doorName are each a single String. Several values
     * meant for one cell have to be joined into that String before the setter is called.
     */
    @GridColumn(label = "dataCenter_useModule", width = "200")
    private String useModules;

    @GridColumn(label = "common_level_name", width = "110")
    private String levelName;

    @GridColumn(label = "common_timeSeg_name", width = "300")
    private String timeSegName;

    @GridColumn(label = "dataCenter_door_name", width = "150")
    private String doorName;

    public String getDeviceName() {
        return deviceName;
    }

    public String getAlias() {
        return alias;
    }

    public String getSn() {
        return sn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getUseModules() {
        return useModules;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getDoorName() {
        return doorName;
    }

    /**
     * Each setter assigns and then returns this rather than void, which is what makes chaining
     * possible. Turning any of them into void would break every chained call that goes through it.
     */
    public DataCenterAccDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public DataCenterAccDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public DataCenterAccDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public DataCenterAccDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public DataCenterAccDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public DataCenterAccDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public DataCenterAccDeviceItem setUseModules(String useModules) {
        this.useModules = useModules;
        return this;
    }

    public DataCenterAccDeviceItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public DataCenterAccDeviceItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public DataCenterAccDeviceItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }
}
