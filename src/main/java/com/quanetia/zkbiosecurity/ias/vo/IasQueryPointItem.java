/*
 * Describes one row of a point query. IAS_POINT (t) is left-joined to its partition (p) and then
 * to that partition's device (d), so every point is returned even when the partition or device is
 * missing, with the joined columns null. Rows are ordered by t.POINT_CODE ascending. Two
 * @Condition fields narrow the result, by device or by partition, each through an IN list. areaId
 * and areaName have no column and are set by the caller. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The device is reached only through the partition's DEV_ID, so a point whose PARTITION_ID matches
 * no partition also gets null deviceName, deviceId and manufacturer.
 */
@From(after = "IAS_POINT t LEFT JOIN IAS_PARTITION p ON p.ID = t.PARTITION_ID LEFT JOIN IAS_DEVICE d ON d.ID = p.DEV_ID")
@OrderBy(after = "t.POINT_CODE ASC")
public class IasQueryPointItem extends BaseItem implements Serializable {

    /**
     * As in the partition item, t.ID is the only column here that sets the "=" equalTag.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.POINT_CODE")
    private Integer pointCode;

    @Column(name = "t.PARTITION_ID")
    private String partitionId;

    @Column(name = "p.NAME")
    private String partitionName;

    @Column(name = "d.NAME")
    private String deviceName;

    @Column(name = "t.BYPASS_STATUS")
    private Short bypassStatus;

    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.ALARM_STATUS")
    private Short alarmStatus;

    /**
     * Read from the joined device; this mapping reads no device column from IAS_POINT itself.
     */
    @Column(name = "d.ID")
    private String deviceId;

    /**
     * Filters on d.ID, the device reached through the partition, so a point whose partition has no
     * device never matches. The value fills %s, formatted per formatType "quote".
     */
    @Condition(value = "d.ID IN (%s)",formatType = "quote")
    private String devIdIn;

    /**
     * Unlike devIdIn, this filters directly on the point's own PARTITION_ID column, so it needs no
     * join to match.
     */
    @Condition(value = "t.PARTITION_ID IN (%s)",formatType = "quote")
    private String partitionIdIn;

    private String areaId;

    private String areaName;

    /**
     * Taken from the device row, so it is null whenever the join finds no device.
     */
    @Column(name = "d.MANUFACTURER")
    private Short manufacturer;

    public IasQueryPointItem() {
    }

    public IasQueryPointItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem and presets id; every other field stays null.
     */
    public IasQueryPointItem(String id) {
        super(true);
        this.id = id;
    }


    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPointCode() {
        return this.pointCode;
    }

    public String getPartitionId() {
        return this.partitionId;
    }

    public String getPartitionName() {
        return this.partitionName;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public Short getBypassStatus() {
        return this.bypassStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    public Short getAlarmStatus() {
        return this.alarmStatus;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDevIdIn() {
        return this.devIdIn;
    }

    public String getPartitionIdIn() {
        return this.partitionIdIn;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public Short getManufacturer() {
        return this.manufacturer;
    }

    public IasQueryPointItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasQueryPointItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasQueryPointItem setPointCode(Integer pointCode) {
        this.pointCode = pointCode;
        return this;
    }

    public IasQueryPointItem setPartitionId(String partitionId) {
        this.partitionId = partitionId;
        return this;
    }

    public IasQueryPointItem setPartitionName(String partitionName) {
        this.partitionName = partitionName;
        return this;
    }

    public IasQueryPointItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasQueryPointItem setBypassStatus(Short bypassStatus) {
        this.bypassStatus = bypassStatus;
        return this;
    }

    public IasQueryPointItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IasQueryPointItem setAlarmStatus(Short alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasQueryPointItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasQueryPointItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public IasQueryPointItem setPartitionIdIn(String partitionIdIn) {
        this.partitionIdIn = partitionIdIn;
        return this;
    }

    public IasQueryPointItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasQueryPointItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasQueryPointItem setManufacturer(Short manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }
}
