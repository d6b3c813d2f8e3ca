/*
 * Describes a paged grid query over doors joined to the devices they belong to, newest door first
 * by CREATE_TIME. Each field either maps to a selected column through @Column, adds a WHERE
 * fragment through @Condition or an equalTag, or is a plain carrier with no SQL annotation.
 * @GridColumn picks which mapped fields become grid columns and sets their order through sortNo.
 * Because the device table is LEFT JOINed, a door whose DEV_ID matches no device still comes back,
 * with deviceAlias, deviceSn, deviceId and areaId null.
 */
package com.quanetia.zkbiosecurity.ba.query;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 数据按钮获取门信息
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class BaGetAccDoorQueryBean extends BaseItem {
    /**
     * The checkbox column at sortNo 0 is keyed by the door ID, so row selections identify doors
     * rather than devices.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true, sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;
    @Column(name = "t.DOOR_NO")
    private Short doorNo;
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", sortNo = 2)
    private String deviceAlias;
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "*", sortNo = 3)
    private String deviceSn;
    @Column(name = "d.ID")
    private String deviceId;
    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;
    /**
     * The string is substituted into the %s of "d.AUTH_AREA_ID IN (%s)", so it is expected as a
     * list of area IDs such as "a1,a2". It tests the device's area, which is null for a door with
     * no matching device, so such doors drop out under this condition.
     */
    @Condition(formatType = "quote", value = "d.AUTH_AREA_ID IN (%s)")
    private String areaIdIn;
    @Column(name = "t.ID", equalTag = "in")
    private String inId;
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;
    /**
     * type, selectId and filterId carry no SQL annotation, so nothing in this class turns them
     * into query terms.
     */
    private String type;
    private String selectId;
    /**
     * Uses the same column and operators as inId and notInId, so each pair is a second way to
     * restrict t.ID to, or away from, a set of door IDs.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectDoorIdsIn;
    @Column(name = "t.ID", equalTag = "not in")
    private String selectDoorIdsNotIn;
    @Column(name = "t.ENABLED")
    private Boolean enabled;
    private String filterId;

    public void setId(String id) {
        this.id = id;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setSelectDoorIdsIn(String selectDoorIdsIn) {
        this.selectDoorIdsIn = selectDoorIdsIn;
    }

    public void setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
        this.selectDoorIdsNotIn = selectDoorIdsNotIn;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectDoorIdsIn() {
        return selectDoorIdsIn;
    }

    public String getSelectDoorIdsNotIn() {
        return selectDoorIdsNotIn;
    }

    /**
     * Returns the wrapper as stored; it is null until setEnabled is called, and unboxing it to
     * boolean then throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getFilterId() {
        return filterId;
    }
}
