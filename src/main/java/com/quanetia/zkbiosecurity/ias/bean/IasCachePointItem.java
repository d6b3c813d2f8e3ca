/*
 * Holds one point's details: id, a textual code, name, the owning device by id and IP, and the
 * device manufacturer. It also keeps three status strings for general, bypass and alarm state, its
 * partition codes as one string, and its area by id and name. It extends BaseItem and adds only
 * stored fields. Setters return this, so an item can be filled in one chain of calls, and unset
 * fields stay null.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasCachePointItem extends BaseItem {
    private String id;

    /**
     * Unlike the partition item's Integer code, the point code is a String. A value such as 007
     * keeps its leading zeros, and any numeric comparison needs parsing first.
     */
    private String code;

    private String name;

    private String deviceId;

    private String deviceIp;

    private String manufacturer;

    private String status;

    /**
     * Bypass status is held apart from status and alarmStatus. The three are set independently and
     * are not cross-checked.
     */
    private String bypassStatus;

    private String alarmStatus;

    /**
     * Partition codes are held as a single string. This class stores and returns it untouched and
     * does no splitting, so its layout is whatever the caller of the setter uses.
     */
    private String partitionCodes;

    /**
     * Area id and name are independent strings, and nothing keeps a link between them.
     */
    private String areaId;

    private String areaName;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getStatus() {
        return status;
    }

    public String getBypassStatus() {
        return bypassStatus;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getPartitionCodes() {
        return partitionCodes;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public IasCachePointItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasCachePointItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IasCachePointItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasCachePointItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasCachePointItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasCachePointItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasCachePointItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasCachePointItem setBypassStatus(String bypassStatus) {
        this.bypassStatus = bypassStatus;
        return this;
    }

    public IasCachePointItem setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasCachePointItem setPartitionCodes(String partitionCodes) {
        this.partitionCodes = partitionCodes;
        return this;
    }

    public IasCachePointItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasCachePointItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
}
