/*
 * Holds one partition's details: id, numeric code, name, the owning device by id and IP, the
 * device manufacturer, two status strings, its area by id and name, and a type string. It extends
 * BaseItem and adds only stored fields. Its setters return this for chaining, and it overrides
 * nothing from BaseItem.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class IasCachePartitionItem extends BaseItem {

    private String id;

    /**
     * The code is an Integer here, while IasCachePointItem keeps its code as a String. Comparing a
     * point's code with a partition's code therefore needs an explicit conversion.
     */
    private Integer code;

    private String name;

    /**
     * Device id and IP are plain strings set independently. This item does not follow later
     * changes to the device unless they are set again.
     */
    private String deviceId;

    private String deviceIp;

    private String manufacturer;

    private String status;

    private String alarmStatus;

    /**
     * Area id and area name are likewise independent, and nothing keeps the name in step with the
     * id.
     */
    private String areaId;

    private String areaName;

    /**
     * Type is free text, with no set of allowed values enforced.
     */
    private String type;

    public String getId() {
        return id;
    }

    public Integer getCode() {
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

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getType() {
        return type;
    }

    public IasCachePartitionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasCachePartitionItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasCachePartitionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasCachePartitionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasCachePartitionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasCachePartitionItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasCachePartitionItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasCachePartitionItem setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasCachePartitionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasCachePartitionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasCachePartitionItem setType(String type) {
        this.type = type;
        return this;
    }
}
