/*
 * Describes one row of a partition query. Each @Column field names a column expression from
 * IAS_PARTITION (t) left-joined to IAS_DEVICE (d), so a partition whose DEV_ID matches no device
 * is still returned, with a null deviceName. Rows are ordered by t.CODE ascending. The grid config
 * exposes a single edit action, guarded by the ias:partition:edit permission. areaName and
 * iasQueryPointItemList carry no @Column, are tied to no column here and are filled by the caller.
 * Setters return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@From(after = "IAS_PARTITION t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID ")
@OrderBy(after = "t.CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, minWidth = "140",
        operates = {
                @GridOperate(type = "edit", permission = "ias:partition:edit", url = "/iasPartition.do?edit", label = "common_op_edit")
        })
public class IasQueryPartitionItem extends BaseItem implements Serializable {

    // Sets "=" as the comparison for t.ID; no other column in this item sets an equalTag.
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.CODE")
    private Integer code;

    @Column(name = "t.DEV_ID")
    private String devId;

    // Read from the joined device row, so it is null when no IAS_DEVICE row matches t.DEV_ID.
    @Column(name = "d.NAME")
    private String deviceName;

    @Column(name = "t.TYPE")
    private Short type;

    @Column(name = "t.ARM_STATUS")
    private Short armStatus;

    @Column(name = "t.AREA_ID")
    private String areaId;

    // A filter rather than a selected column: its value is substituted for %s inside the IN list
    // on t.DEV_ID, and formatType "quote" governs how that value is formatted.
    @Condition(value = "t.DEV_ID IN (%s)",formatType = "quote")
    private String devIdIn;

    private String areaName;

    @Column(name = "t.ALARM_STATUS")
    private Short alarmStatus;

    @Column(name = "t.REMARK")
    private String remark;

    // Starts as an empty list, so getIasQueryPointItemList returns non-null unless null is passed
    // to the setter.
    private List<IasQueryPointItem> iasQueryPointItemList = new ArrayList<>();

    public IasQueryPartitionItem() {
    }

    public IasQueryPartitionItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, the same flag the Boolean constructor takes, and presets id while
    // every other field stays null.
    public IasQueryPartitionItem(String id) {
        super(true);
        this.id = id;
    }


    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public Short getType() {
        return this.type;
    }

    public Short getArmStatus() {
        return this.armStatus;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public Short getAlarmStatus() {
        return this.alarmStatus;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDevIdIn() {
        return this.devIdIn;
    }

    public List<IasQueryPointItem> getIasQueryPointItemList() {
        return this.iasQueryPointItemList;
    }

    public IasQueryPartitionItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasQueryPartitionItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasQueryPartitionItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasQueryPartitionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public IasQueryPartitionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasQueryPartitionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public IasQueryPartitionItem setArmStatus(Short armStatus) {
        this.armStatus = armStatus;
        return this;
    }

    public IasQueryPartitionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IasQueryPartitionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IasQueryPartitionItem setAlarmStatus(Short alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public IasQueryPartitionItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public IasQueryPartitionItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    // Stores the given list itself rather than a copy, so later changes to that list show through
    // this item.
    public IasQueryPartitionItem setIasQueryPointItemList(List<IasQueryPointItem> iasQueryPointItemList) {
        this.iasQueryPointItemList = iasQueryPointItemList;
        return this;
    }
}
