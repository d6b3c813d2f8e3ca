/*
 * Describes one conference room row both as a query mapping and as a grid row. The class
 * annotations build the query from OFFICE_CONFEREN_ROOM, aliased c, left-joined to auth_area, so a
 * room with no matching area still appears with a null areaName, and they order rows by name
 * descending. @Column ties fields to that query and @GridColumn lays out the grid. Each row offers
 * edit and delete plus three custom buttons, and the three show...Convertor methods decide from
 * repairsStatus which of these shows, so at most one shows per row.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * DTO for OFFICE_CONFEREN_ROOM.
 */
@From(after = "OFFICE_CONFEREN_ROOM c LEFT JOIN auth_area area on c.AREA_ID=area.id ")
@OrderBy(after = "c.name DESC")
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "conferen:room:edit",
                url = "/conferenRoom.do?conferenRoomEditView", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "conferen:room:del",
                url = "/conferenRoom.do?delConferenRoom", label = "common_op_del"),
        @GridOperate(type = "custom", showConvertor = "showRepairConvertor",
                permission = "conferen:room:refresh",
                click = "repairEvent", label = "office_repairs_button_repair"),
        @GridOperate(type = "custom", showConvertor = "showReviewConvertor",
                permission = "conferen:room:refresh",
                click = "reviewEvent", label = "office_repairs_button_review"),
        @GridOperate(type = "custom", showConvertor = "showRepairCompletedConvertor",
                permission = "conferen:room:refresh",
                click = "repairCompletedEvent", label = "office_repairs_button_repairCompleted")
})
public class SystemGetConferenRoomItem extends BaseItem {

    // Rendered as the row's checkbox column, and @GridConfig's idField names this field as the row
    // identifier.
    @Column(name = "c.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "c.NAME")
    @GridColumn(label = "office_conferen_general_name", width = "250", sortNo = 1)
    private String name;

    @Column(name = "c.CAPACITY")
    @GridColumn(label = "office_conferen_capacity", width = "120", sortNo = 2)
    private Integer capacity;

    // Shown through the custom convert conferenRoom.equipmentShow rather than as the raw stored
    // text.
    @GridColumn(label = "office_conferen_equipment", width = "250", convert = "conferenRoom.equipmentShow", columnType = "custom", sortNo = 3)
    @Column(name = "c.EQUIPMENT")
    private String equipment;

    // Mapped to the same column, c.ACC_DEVICE_ID, as insDeviceId.
    @Column(name = "c.ACC_DEVICE_ID")
    private String accDeviceId;

    // Has no @Column, so it is not tied to any column of the query above and holds only what
    // setAccDeviceAlias puts in; show = false keeps it hidden in the grid.
    @GridColumn(label = "common_dev_name", width = "120", sortNo = 4, show = false)
    private String accDeviceAlias;

    @Column(name = "c.REMARK")
    private String remark;

    // Also lacks @Column, so this grid column shows only what setAuthAreaManagerNames puts in.
    @GridColumn(label = "auth_area_manager", width = "160", sortNo = 5)
    private String authAreaManagerNames;

    @Column(name = "c.AREA_ID")
    private String areaId;

    // Mapped to the same c.AREA_ID as areaId but used as a filter: its value takes the place of %s
    // in c.AREA_ID IN (%s), with formatType quote, to limit rooms to a set of areas.
    @Column(name = "c.AREA_ID")
    @Condition(value = "c.AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Comes from the joined auth_area row, and because of the LEFT JOIN it is null for a room
    // whose AREA_ID matches no area.
    @Column(name = "area.NAME")
    @GridColumn(label = "base_area_entity", width = "160", sortNo = 1)
    private String areaName;

    // Drives the three custom buttons: null or 1 shows repair, 2 shows review, 3 shows repair
    // completed, and any other value shows none. The column text comes from convertToStatus.
    @Column(name = "c.REPAIRS_STATUS")
    @GridColumn(label = "office_repairs_status", width = "80", align = "center", sortNo = 6, columnType = "custom",
            convert = "convertToStatus")
    private Integer repairsStatus;

    // Displayed through the format mapping, which shows 1 as common_yes and 0 as common_no.
    @GridColumn(label = "office_shared_mark", format = "1=common_yes,0=common_no", width = "120", sortNo = 7)
    @Column(name = "c.SHARE_MARK")
    private Integer shareMark;

    @Column(name = "c.ACC_DEVICE_ID")
    private String insDeviceId;

    // Returns true when repairsStatus is null or 1. shortValue() keeps only the low 16 bits, so,
    // for example, 65537 also compares equal to 1 here and in the two methods below.
    public Boolean showRepairConvertor(){
        if(null == this.repairsStatus){
            return true;
        }
        if(this.repairsStatus.shortValue() == 1){
            return true;
        }
        return false;

    }

    // Returns true only when repairsStatus is 2. Null yields false, unlike showRepairConvertor, so
    // a room with no status offers repair but not review.
    public Boolean showReviewConvertor(){
        if(null == this.repairsStatus){
            return false;
        }
        if(this.repairsStatus.shortValue() == 2){
            return true;
        }
        return false;

    }

    // Returns true only when repairsStatus is 3, and false for null.
    public Boolean showRepairCompletedConvertor(){
        if(null == this.repairsStatus){
            return false;
        }
        if(this.repairsStatus.shortValue() == 3){
            return true;
        }
        return false;

    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getCapacity() {
        return this.capacity;
    }

    public String getEquipment() {
        return this.equipment;
    }

    public String getAccDeviceId() {
        return this.accDeviceId;
    }

    public String getAccDeviceAlias() {
        return this.accDeviceAlias;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getAuthAreaManagerNames() {
        return this.authAreaManagerNames;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public Integer getRepairsStatus() {
        return this.repairsStatus;
    }

    public Integer getShareMark() {
        return this.shareMark;
    }

    public String getInsDeviceId() {
        return this.insDeviceId;
    }

    // Setters here return void, so unlike the person and attribute items they cannot be chained.
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public void setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
    }

    public void setAccDeviceAlias(String accDeviceAlias) {
        this.accDeviceAlias = accDeviceAlias;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAuthAreaManagerNames(String authAreaManagerNames) {
        this.authAreaManagerNames = authAreaManagerNames;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
    }

    public void setShareMark(Integer shareMark) {
        this.shareMark = shareMark;
    }

    public void setInsDeviceId(String insDeviceId) {
        this.insDeviceId = insDeviceId;
    }
}
