/*
 * Describes one row of the floor grid. Each field is tied by @Column to a column of the floor
 * table, alias t, or of its building, alias b, and the grid annotations choose which fields are
 * shown and how. Rows follow the @From query sorted by t.CODE, so order comes from the floor code,
 * not the name. Items are also built by constructors or filled through setters that each return
 * the same instance.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps a floor whose BUILDING_ID matches no building; such a row gets null
 * buildingId, buildingCode and buildingName.
 */
@From(after = "HOTEL_FLOOR t LEFT JOIN HOTEL_BUILDING b ON b.ID = t.BUILDING_ID")
@OrderBy(after = "t.CODE ASC ")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 430, operates = {
        @GridOperate(type = "edit", url = "/hotelFloor.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", url = "/hotelFloor.do?del", label = "common_op_del") })
public class HotelFloorItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The name cell is editable behind the hotel:floor:edit permission and opens the same edit URL
    // as the row operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_floorName", width = "180", columnType = "edit", editPermission = "hotel:floor:edit", editUrl = "/hotelFloor.do?edit")
    private String name;

    // buildingId is read from b.ID rather than t.BUILDING_ID, so it is null whenever the join
    // finds no building.
    @Column(name = "b.ID")
    private String buildingId;

    @Column(name = "b.CODE")
    private Integer buildingCode;

    @Column(name = "b.NAME")
    @GridColumn(label = "hotel_room_buildName", width = "180")
    private String buildingName;

    @Column(name = "t.CODE")
    private Integer code;

    // status goes through the convertToIcon converter instead of being shown as its raw Short
    // value.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "180", columnType = "custom", convert = "convertToIcon")
    private Short status;

    @Column(name = "t.REMARK")
    private String remark;

    public HotelFloorItem() {
    }

    public HotelFloorItem(Boolean readFromRequest) {
        super(readFromRequest);
    }

    // Passes true, the same flag the Boolean constructor forwards as readFromRequest, and sets
    // only id.
    public HotelFloorItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets every field except buildingCode, which stays null until setBuildingCode is called.
    public HotelFloorItem(String id, String buildingId, String buildingName, String name, Integer code, Short status, String remark) {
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
    public HotelFloorItem(String buildingId, String buildingName, String name, Short status) {
        super(true);
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public Integer getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    // Returning this lets calls chain, e.g. new HotelFloorItem().setName("1F").setCode(1).
    public HotelFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelFloorItem setBuildingCode(Integer buildingCode) {
        this.buildingCode = buildingCode;
        return this;
    }

    public HotelFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public HotelFloorItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelFloorItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelFloorItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
