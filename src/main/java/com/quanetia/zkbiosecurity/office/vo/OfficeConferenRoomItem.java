/*
 * Describes one conference room row for a paged grid, together with the filter values used to
 * query such rows. Stored fields map to columns of OFFICE_CONFEREN_ROOM, aliased c, and the area
 * name comes from auth_area through a left join; rows are ordered by room name, descending. Fields
 * marked @Condition are filter inputs placed into IN or NOT IN clauses rather than selected
 * columns. The grid defines edit and delete actions plus three repair-workflow buttons. Each
 * button's visibility is decided from repairsStatus by a show...Convertor method, so at most one
 * of the three appears on a row.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps rooms whose AREA_ID matches no auth_area row, and for those rooms area.NAME,
 * and so areaName, is null. Column names below use the aliases c and area declared here.
 */
@From(after = " OFFICE_CONFEREN_ROOM c LEFT JOIN auth_area area on c.AREA_ID=area.id ")
@OrderBy(after = "c.name DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 450,
        winWidth = 640,
        operates = {
                @GridOperate(type = "edit", permission = "conferen:room:edit", url = "/conferenRoom.do?conferenRoomEditView", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "conferen:room:del", url = "/conferenRoom.do?delConferenRoom", label = "common_op_del"),
                @GridOperate(type = "custom", showConvertor = "showRepairConvertor", permission = "conferen:room:repairWorkOrderView", click = "repairEvent", label = "office_repairs_button_repair"),
                @GridOperate(type = "custom", showConvertor = "showReviewConvertor", permission = "conferen:room:reviewWorkOrderView", click = "reviewEvent", label = "office_repairs_button_review"),
                @GridOperate(type = "custom", showConvertor = "showRepairCompletedConvertor", permission = "conferen:room:repairCompletedWorkOrderView", click = "repairCompletedEvent", label = "office_repairs_button_repairCompleted")
        })
public class OfficeConferenRoomItem extends BaseItem {

    // This field is named as idField in the grid config and is shown only as the row checkbox,
    // with no label.
    @Column(name = "c.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // This is a filter value, not a selected column: it fills the %s of c.ID IN (...). roomIdIn
    // carries the identical condition, so either one limits rows to the listed room ids.
    @Condition(value = "c.ID IN (%s)", formatType = "quote")
    private String idIn;

    // The name cell is editable in place, using the same permission and view URL as the edit
    // operation.
    @Column(name = "c.NAME")
    @GridColumn(label = "office_conferen_general_name", width = "250", sortNo = 1, columnType = "edit", editPermission = "conferen:room:edit", editUrl = "/conferenRoom.do?conferenRoomEditView")
    private String name;

    @Column(name = "c.CAPACITY")
    @GridColumn(label = "office_conferen_capacity", width = "120", sortNo = 2)
    private Integer capacity;

    // The stored text is rendered through the conferenRoom.equipmentShow convert instead of being
    // shown as stored.
    @GridColumn(label = "office_conferen_equipment", width = "200", convert = "conferenRoom.equipmentShow", columnType = "custom", sortNo = 3)
    @Column(name = "c.EQUIPMENT")
    private String equipment;

    // This is the raw access-device id and is not a grid column; accDeviceAlias is the column that
    // is displayed.
    @Column(name = "c.ACC_DEVICE_ID")
    private String accDeviceId;

    // This field has no @Column, so the mapping declared here never fills it; its value must come
    // through setAccDeviceAlias. The same holds for insDeviceNames and authAreaManagerNames.
    @GridColumn(label = "office_device_access", width = "200", sortNo = 4)
    private String accDeviceAlias;

    @GridColumn(label = "office_device_facekiosk", width = "200", sortNo = 5)
    private String insDeviceNames;

    @Column(name = "c.REMARK")
    private String remark;

    @Condition(value = "c.ID IN (%s)", formatType = "quote")
    private String roomIdIn;

    // This filter excludes the listed room ids and can be set together with roomIdIn on the same
    // query.
    @Condition(value = "c.ID NOT IN (%s)", formatType = "quote")
    private String roomIdNotIn;

    @GridColumn(label = "auth_area_manager", width = "160", sortNo = 6)
    private String authAreaManagerNames;

    @Column(name = "c.AREA_ID")
    private String areaId;

    @Condition(value = "c.AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // sortNo 1 is also used by name, so these two grid columns share a sort position.
    @Column(name = "area.NAME")
    @GridColumn(label = "base_area_entity", width = "160", sortNo = 1)
    private String areaName;

    // This value drives the three custom operations through the show...Convertor methods, while
    // the cell text comes from convertToStatus.
    @Column(name = "c.REPAIRS_STATUS")
    @GridColumn(label = "office_repairs_status", width = "80", sortNo = 7, columnType = "custom", convert = "convertToStatus")
    private Integer repairsStatus;

    /**
     * 共享设置，0:无，1有
     */
    @GridColumn(label = "office_shared_mark", format = "1=common_yes,0=common_no", width = "120", sortNo = 8)
    @Column(name = "c.SHARE_MARK")
    private Integer shareMark;

    @GridColumn(label = "office_meeting_retain_period", width = "180", sortNo = 9)
    @Column(name = "c.RETAIN_PERIOD")
    private String retainPeriod;

    // This is the raw id behind the insDeviceNames column; like accDeviceId, it is mapped but not
    // shown.
    @Column(name = "c.INS_DEVICE_ID")
    private String insDeviceId;

    // This filter restricts rows to rooms whose INS_DEVICE_ID is in the listed ids.
    @Condition(value = "c.INS_DEVICE_ID IN (%s)", formatType = "quote")
    private String insDeviceIdIn;

    // This filter restricts rows to rooms whose ACC_DEVICE_ID is in the listed ids.
    @Condition(value = "c.ACC_DEVICE_ID IN (%s)", formatType = "quote")
    private String accDeviceIdIn;

    // The repair button shows when no status is recorded (null) or when the status is 1; statuses
    // 2 and 3 hide it.
    public Boolean showRepairConvertor() {
        if (null == repairsStatus) {
            return true;
        } else {
            if (repairsStatus.shortValue() == 1) {
                return true;
            }
            return false;
        }
    }

    // The review button shows only for status 2; unlike showRepairConvertor, a null status hides
    // it.
    public Boolean showReviewConvertor() {
        if (null == repairsStatus) {
            return false;
        } else {
            if (repairsStatus.shortValue() == 2) {
                return true;
            }
            return false;
        }
    }

    // The repair-completed button shows only for status 3. Combined with the two methods above, a
    // status such as 0 or 4 shows none of the three buttons.
    public Boolean showRepairCompletedConvertor() {
        if (null == repairsStatus) {
            return false;
        } else {
            if (repairsStatus.shortValue() == 3) {
                return true;
            }
            return false;
        }
    }

    // These accessors are written out by hand because this class, unlike
    // OfficeConferenReportByDayItem, carries no Lombok @Data.
    public String getId() {
        return id;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getName() {
        return name;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    public String getAccDeviceAlias() {
        return accDeviceAlias;
    }

    public String getInsDeviceNames() {
        return insDeviceNames;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomIdIn() {
        return roomIdIn;
    }

    public String getRoomIdNotIn() {
        return roomIdNotIn;
    }

    public String getAuthAreaManagerNames() {
        return authAreaManagerNames;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getRepairsStatus() {
        return repairsStatus;
    }

    public Integer getShareMark() {
        return shareMark;
    }

    public String getRetainPeriod() {
        return retainPeriod;
    }

    public String getInsDeviceId() {
        return insDeviceId;
    }

    public String getInsDeviceIdIn() {
        return insDeviceIdIn;
    }

    public String getAccDeviceIdIn() {
        return accDeviceIdIn;
    }

    // The display-only fields, which have no @Column, get their values only through these setters.
    public void setId(String id) {
        this.id = id;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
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

    public void setInsDeviceNames(String insDeviceNames) {
        this.insDeviceNames = insDeviceNames;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomIdIn(String roomIdIn) {
        this.roomIdIn = roomIdIn;
    }

    public void setRoomIdNotIn(String roomIdNotIn) {
        this.roomIdNotIn = roomIdNotIn;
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

    public void setRetainPeriod(String retainPeriod) {
        this.retainPeriod = retainPeriod;
    }

    public void setInsDeviceId(String insDeviceId) {
        this.insDeviceId = insDeviceId;
    }

    public void setInsDeviceIdIn(String insDeviceIdIn) {
        this.insDeviceIdIn = insDeviceIdIn;
    }

    // Setting this to a comma list of device ids fills the %s of its c.ACC_DEVICE_ID IN (...)
    // condition.
    public void setAccDeviceIdIn(String accDeviceIdIn) {
        this.accDeviceIdIn = accDeviceIdIn;
    }
}
