/*
 * Describes a combined-door-opening rule as a grid row. The query joins ACC_COMBOPEN_DOOR to its
 * door and, through the door, to the device, ordered by creation time descending. Column fields
 * map the joined values, GridColumn fields lay out the grid in sortNo order from 0 to 6, and the
 * two GridOperate entries expose edit and delete under their own permissions. Two fields only
 * narrow the query: doorIdsIn bounds the door id with an in clause and authAreaIdIn bounds the
 * device's area. Both joins are LEFT JOINs, so door and device columns are null when the door or
 * device row is absent.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 组合开门对象。
 */
@From(after = "ACC_COMBOPEN_DOOR t LEFT JOIN ACC_DOOR a ON t.DOOR_ID=a.ID " +
        "LEFT JOIN ACC_DEVICE d ON a.DEV_ID=d.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 420, winWidth = 700,
        operates = {
                @GridOperate(type = "edit", permission = "acc:combOpenDoor:edit",
                        url = "/accCombOpenDoor.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "acc:combOpenDoor:del",
                        url = "/accCombOpenDoor.do?del&names=(name)", label = "common_op_del"),
        })
public class AccCombOpenDoorItem extends BaseItem {

    // region ==属性==

    /**
     * 组合ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "acc_combOpen_comboName", width = "150", sortNo = 1,
            editPermission = "acc:combOpenDoor:edit", editUrl = "/accCombOpenDoor.do?edit")
    private String name;

    /**
     * 设备别名
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "130", sortNo = 2)
    private String deviceAlias;

    /**
     * 门编号
     */
    @Column(name = "a.DOOR_NO")
    @GridColumn(label = "acc_door_number", width = "150", sortNo = 3)
    private String doorNo;

    /**
     * 门名称
     */
    @Column(name = "a.NAME")
    @GridColumn(label = "acc_door_name", width = "150", sortNo = 4)
    private String doorName;

    /**
     * 一次性验证
     */
    @GridColumn(label = "acc_combOpen_verifyOneTime", width = "150", sortNo = 5)
    private String verifyOneTime;

    /**
     * 人员分组
     */
    @GridColumn(label = "acc_combOpen_personGroup", width = "*", sortNo = 6, sort = "na")
    private String combOpenPersonId;

    /**
     * 门ID
     */
    @Column(name = "a.ID")
    private String doorId;

    /**
     * 门ID集合（IN查询）
     */
    @Condition(value = "a.ID", equalTag = "in")
    private String doorIdsIn;

    /**
     * 区域权限id。
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    /**
     * 业务ID
     */
    @Column(name = "t.BUSINESS_ID")
    private Long businessId;

    /**
     * 设备ID
     */
    @Column(name = "d.ID")
    private String deviceId;

    /**
     * 设备sn。
     */
    @Column(name = "d.SN")
    private String deviceSn;

    // endregion

    public AccCombOpenDoorItem() {
    }

    // Passes the flag straight to the BaseItem constructor.
    public AccCombOpenDoorItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and passes true to BaseItem, the same flag the Boolean constructor would
    // take as its argument.
    public AccCombOpenDoorItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * 包含名称信息的构造方法。
     *
     * @param id   组合开门ID
     * @param name 名称
     */
    public AccCombOpenDoorItem(String id, String name) {
        // Keeps the no-argument BaseItem constructor and sets just id and name, so every other
        // field stays null.
        this.id = id;
        this.name = name;
    }

    // region === Getters and setters. ===

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    // verifyOneTime has a grid column but no Column mapping, so the query's column list does not
    // include it and its text must be set here.
    public String getVerifyOneTime() {
        return verifyOneTime;
    }

    public void setVerifyOneTime(String verifyOneTime) {
        this.verifyOneTime = verifyOneTime;
    }

    // Despite its name, this backs the person group column. That column has sort "na" and no
    // Column mapping, so its text is set here rather than read from the query.
    public String getCombOpenPersonId() {
        return combOpenPersonId;
    }

    public void setCombOpenPersonId(String combOpenPersonId) {
        this.combOpenPersonId = combOpenPersonId;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    // Bound through Condition rather than Column, as an in condition on a.ID, so it narrows the
    // door rows instead of receiving a result value.
    public String getDoorIdsIn() {
        return doorIdsIn;
    }

    public void setDoorIdsIn(String doorIdsIn) {
        this.doorIdsIn = doorIdsIn;
    }

    // The string fills %s in d.AUTH_AREA_ID IN (%s) with formatType quote, so it bounds rows by
    // the device's area.
    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    // businessId, deviceId and deviceSn map query columns but have no GridColumn, so they travel
    // with each row without being laid out in the grid.
    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    // endregion
}
