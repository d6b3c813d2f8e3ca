/*
 * Describes one door row in a door selection grid for combined door opening. It reads ACC_DOOR
 * left-joined to its device, newest first, and shows an ra-type id column followed by door name,
 * device alias and device sn. Besides result columns, three fields narrow the rows:
 * selectDoorIdsIn and selectDoorIdsNotIn both bind to t.ID, one with in and one with not in, and
 * authAreaIdIn bounds by device area. There are no explicit constructors, so every instance starts
 * from the default one with all fields null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 组合开门选门表格。
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccCombOpenSelectDoorItem extends BaseItem {

    // region ==属性==

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    /**
     * 门名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;

    /**
     * 设备别名
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    /**
     * 设备sn。
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    /**
     * 设备id
     */
    @Column(name = "d.ID")
    private String deviceId;


    /**
     * 类型
     */
    private String type;

    /**
     * 选择的ID
     */
    private String selectId;

    /**
     * IN查询的ID
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectDoorIdsIn;

    /**
     * NOT IN查询的ID
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectDoorIdsNotIn;

    /**
     * 设备区域权限ids。
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    /**
     * 门是否有效。
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    // endregion


    // region === Getters and setters. ===

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * type and selectId carry no annotation, so they are neither query columns nor grid columns
     * and are filled only through these setters.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    /**
     * Unlike the Condition used for door ids in the door grid item, this is a Column with equalTag
     * in on t.ID. Together with the not-in field, it means both id lists apply to the same door id
     * column.
     */
    public String getSelectDoorIdsIn() {
        return selectDoorIdsIn;
    }

    public void setSelectDoorIdsIn(String selectDoorIdsIn) {
        this.selectDoorIdsIn = selectDoorIdsIn;
    }

    public String getSelectDoorIdsNotIn() {
        return selectDoorIdsNotIn;
    }

    public void setSelectDoorIdsNotIn(String selectDoorIdsNotIn) {
        this.selectDoorIdsNotIn = selectDoorIdsNotIn;
    }

    /**
     * Its string fills %s in d.AUTH_AREA_ID IN (%s) with formatType quote.
     */
    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    /**
     * enabled maps t.ENABLED and has no grid column; being boxed, it can also be null.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // endregion
}
