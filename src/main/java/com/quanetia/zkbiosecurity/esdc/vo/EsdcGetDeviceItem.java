/*
 * Holds one device row for a grid that displays five of its fifteen fields: a checkbox id, a
 * hidden serial number, a name, an IP address and a source module. The other ten fields carry no
 * @GridColumn and are reached only through getters and setters. No constructor is declared, so
 * Java supplies a no-arg one that leaves every field null. Each setter returns this so a row can
 * be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

/**
 * operates is an empty array, so no row operations are declared.
 */
@GridConfig(operate = false, idField = "id", minWidth = "200",
        operates = {
        })
public class EsdcGetDeviceItem {

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "sn", width = "120", show = false)
    private String deviceSn;

    // Shown under the esdc_device_dev_alias label with width "*". deviceAlias itself has no grid
    // column, so whatever the alias column should display has to be stored here.
    @GridColumn(label = "esdc_device_dev_alias", width = "*")
    private String deviceName;

    private String deviceAlias;

    private String deviceModelName;

    private String deviceVersion;

    @GridColumn(label = "common_ipAddress", width = "120")
    private String deviceIp;

    // Kept as a String, so nothing here checks that it is numeric or within a port range.
    private String devicePort;

    private String areaId;

    private String areaName;

    // format is a comma-separated list of code=key pairs. For example, a sourceModule of "vis"
    // pairs with the key esdc_personSearch_modules_vis. A value outside the four listed codes has
    // no pair here.
    @GridColumn(label = "esdc_personSearch_modules", width = "120",
            format = "acc=esdc_personSearch_modules_acc,att=esdc_personSearch_modules_att,vid=esdc_personSearch_modules_vid,vis=esdc_personSearch_modules_vis")
    private String sourceModule;

    // status and type are free Strings, and no allowed values are defined in this class.
    private String status;

    // A plain String. Nothing in this class links it to another item's id.
    private String parentDeviceId;

    private String type;

    // Independent of id: setting one never changes the other.
    private String selectId;

    public EsdcGetDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcGetDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EsdcGetDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public EsdcGetDeviceItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcGetDeviceItem setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
        return this;
    }

    public EsdcGetDeviceItem setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
        return this;
    }

    public EsdcGetDeviceItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public EsdcGetDeviceItem setDevicePort(String devicePort) {
        this.devicePort = devicePort;
        return this;
    }

    public EsdcGetDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcGetDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EsdcGetDeviceItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EsdcGetDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public EsdcGetDeviceItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public EsdcGetDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EsdcGetDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    // Getters return stored values unchanged, null when never set.
    public String getId() {
        return id;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getStatus() {
        return status;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }
}
