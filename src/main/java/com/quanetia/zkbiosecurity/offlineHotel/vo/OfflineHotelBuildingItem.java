/*
 * Carries one building row for a grid backed by OFFLINE_HOTEL_BUILDING aliased t, sorted by code
 * ascending, with edit and delete row actions. Fields with @Column map to columns of t. hotelId
 * and hotelName have no @Column, so they are filled only through constructors or setters. status
 * appears as a custom grid column rendered through a converter named convertToIcon, and setters
 * return the item so calls can be chained.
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
 * Ordering uses only t.CODE, so rows that share a code have no defined order between them.
 */
@From(after = "OFFLINE_HOTEL_BUILDING t ")
@OrderBy(after = "t.CODE ASC ")
@GridConfig(operate = true, winHeight = 200, winWidth = 430, operates = {
        @GridOperate(type = "edit", url = "/offlineHotelBuilding.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", url = "/offlineHotelBuilding.do?del", label = "common_op_del")//label是页面上展示的名字
})
public class OfflineHotelBuildingItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // No @Column and no constructor takes it, so a value reaches this field only through
    // setHotelId.
    private String hotelId;

    // Also unmapped; only the six- and three-argument constructors and setHotelName assign it.
    private String hotelName;

    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_buildName", width = "200", columnType = "edit",editPermission = "offlineHotel:building:edit",editUrl = "/offlineHotelBuilding.do?edit")
    private String name;

    // Drives the grid's sort order but has no GridColumn, so rows are sorted on it without it
    // being shown.
    @Column(name = "t.CODE")
    private Integer code;

    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "200", columnType = "custom",convert = "convertToIcon")
    private Short status;

    @Column(name = "t.REMARK")
    private String remark;

    public OfflineHotelBuildingItem(){

    }

    // Passes the flag straight to BaseItem; every other argument constructor here passes true.
    public OfflineHotelBuildingItem(Boolean continueToMapping) {
        super(continueToMapping);
    }

    public OfflineHotelBuildingItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only status and leaves every other field null.
    public OfflineHotelBuildingItem(Short status){
        super(true);
        this.status=status;
    }

    public OfflineHotelBuildingItem(String id, String hotelName, String name, Integer code, Short status, String remark) {
        super(true);
        this.id = id;
        this.hotelName = hotelName;
        this.name = name;
        this.code = code;
        this.status = status;
        this.remark = remark;
    }

    // Sets hotelName, name and status; id, hotelId, code and remark stay null.
    public OfflineHotelBuildingItem(String hotelName, String name, Short status) {
        super(true);
        this.hotelName = hotelName;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getName() {
        return name;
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

    // Setters return this, so an item can be built in one chained expression.
    public OfflineHotelBuildingItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelBuildingItem setHotelId(String hotelId) {
        this.hotelId = hotelId;
        return this;
    }

    public OfflineHotelBuildingItem setHotelName(String hotelName) {
        this.hotelName = hotelName;
        return this;
    }

    public OfflineHotelBuildingItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelBuildingItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelBuildingItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelBuildingItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
