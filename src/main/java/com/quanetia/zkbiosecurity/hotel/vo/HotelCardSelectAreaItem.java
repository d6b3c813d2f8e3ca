/*
 * Describes a selectable row of HOTEL_AREA (alias t) for a selection grid, sorted by code
 * ascending and then by newest creation time. The checkbox id is read from t.CODE rather than
 * t.ID; the primary key goes to areaId instead, so the grid's row key is the area code. selectId
 * also names t.CODE, but with the not in tag instead of plain equality. showType and type have no
 * column mapping and carry only what a caller sets.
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
 * The edit operation opens /hotelArea.do?edit, and the custom operation calls the client function
 * addRoom with the label key hotel_room_addRoom.
 */
@From(after = "HOTEL_AREA t ")
@OrderBy(after = "t.code asc,t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 380, operates = {
        @GridOperate(type = "edit", url = "/hotelArea.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "addRoom", label = "hotel_room_addRoom")})
public class HotelCardSelectAreaItem extends BaseItem {

    // Holds the area code, not the primary key. id and code are both tied to t.CODE, so for a
    // loaded row they refer to the same column.
    @Column(name = "t.CODE")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The real primary key t.ID lives here, because id is taken by the code.
    @Column(name = "t.ID")
    private String areaId;

    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_areaName", width = "215")
    private String name;

    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.CODE")
    private String code;

    private String showType;
    private String type;

    // Tied to t.CODE with equalTag not in, unlike every other mapped field here, which uses the
    // default tag.
    @Column(name = "t.CODE",equalTag = "not in")
    private String selectId;


    public HotelCardSelectAreaItem() {
        super();
    }

    public HotelCardSelectAreaItem(Boolean equals) {
        super(equals);
    }

    public HotelCardSelectAreaItem(String id) {
        super(true);
        this.id = id;
    }

    // Unlike the id-only constructor, this one calls the no-argument BaseItem constructor rather
    // than passing true.
    public HotelCardSelectAreaItem(String id, String name, String code,
                        String remark) {
        super();
        this.id = id;
        this.name = name;
        this.code = code;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getCode() {
        return code;
    }

    public String getShowType() {
        return showType;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    // Setters return this, so calls can be chained on one item.
    public HotelCardSelectAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCardSelectAreaItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public HotelCardSelectAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelCardSelectAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelCardSelectAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public HotelCardSelectAreaItem setShowType(String showType) {
        this.showType = showType;
        return this;
    }

    public HotelCardSelectAreaItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelCardSelectAreaItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
