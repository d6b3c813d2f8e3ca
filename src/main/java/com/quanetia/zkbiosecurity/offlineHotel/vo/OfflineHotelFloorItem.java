/*
 * Builds the rows of the floor grid, with each field bound to a column of the query text on the
 * class. That query left-joins the floor table to its building and sorts by floor code in
 * ascending order, and every row gets edit and delete operations. Only name, building name and
 * status are visible grid columns; id fills the checkbox column. Callers build items through the
 * constructors that pass a value to BaseItem, or through setters that return this and so can be
 * chained.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 楼层管理
 *
 *
 */
@From(after = "OFFLINE_HOTEL_FLOOR t LEFT JOIN OFFLINE_HOTEL_BUILDING b ON b.ID = t.BUILDING_ID")
@OrderBy(after = "t.CODE ASC ")
@GridConfig(operate = true, winHeight = 200, winWidth = 430, operates = {
        @GridOperate(type = "edit", url = "/offlineHotelFloor.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", url = "/offlineHotelFloor.do?del", label = "common_op_del")
})
public class OfflineHotelFloorItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The name cell can be edited in the grid only under the floor edit permission. It posts to
    // the same URL as the row's edit operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_floorName", width = "180", columnType = "edit", editPermission = "offlineHotel:floor:edit", editUrl = "/offlineHotelFloor.do?edit")
    private String name;

    // Read from the joined building row, not from the floor's BUILDING_ID. Because of the LEFT
    // JOIN, it is null when no building matches that floor.
    @Column(name = "b.ID")
    private String buildingId;

    // Selected from the building but not shown as a grid column.
    @Column(name = "b.CODE")
    private Integer buildingCode;

    @Column(name = "b.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "180")
    private String buildingName;

    @Column(name = "t.CODE")
    private Integer code;

    // Shown through the convertToIcon converter, not as the raw number.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "180", columnType = "custom", convert = "convertToIcon")
    private Short status;

    @Column(name = "t.REMARK")
    private String remark;

    public OfflineHotelFloorItem() {

    }

    // Hands the flag straight to BaseItem, while the other constructors with arguments always pass
    // true.
    public OfflineHotelFloorItem(Boolean value) {
        super(value);
    }

    public OfflineHotelFloorItem(String id) {
        super(true);
        this.id = id;
    }

    // No argument sets buildingCode, so it stays null here.
    public OfflineHotelFloorItem(String id, String buildingId, String buildingName, String name, Integer code, Short status, String remark) {
        super(true);
        this.id = id;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.name = name;
        this.code = code;
        this.status = status;
        this.remark = remark;
    }

    // Leaves id, code, remark and buildingCode null.
    public OfflineHotelFloorItem(String buildingId, String buildingName, String name, Short status) {
        super(true);
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public Integer getBuildingCode() {
        return this.buildingCode;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public Integer getCode() {
        return this.code;
    }

    public Short getStatus() {
        return this.status;
    }

    public String getRemark() {
        return this.remark;
    }

    // Every setter returns this so calls chain, for example new
    // OfflineHotelFloorItem().setName(n).setCode(3).
    public OfflineHotelFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelFloorItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public OfflineHotelFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelFloorItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelFloorItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelFloorItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
