/*
 * Describes a selectable row of HOTEL_CUSTOMIZE_AREA (alias t), sorted by code ascending and then
 * by newest creation time, laid out like the HOTEL_AREA selection item. The checkbox id comes from
 * t.CODE while the primary key t.ID goes to areaId, so the area code identifies each grid row.
 * selectId names t.CODE with the not in tag. showType and type are unmapped values that only a
 * caller sets.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "HOTEL_CUSTOMIZE_AREA t ")
@OrderBy(after = "t.code asc,t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 200, winWidth = 380)
public class HotelCardSelectCustomizeAreaItem extends BaseItem {

    /**
     * Holds the code, not the primary key; code below is tied to the same t.CODE column.
     */
    @Column(name = "t.CODE")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * The primary key t.ID is kept here because id holds the code.
     */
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

    /**
     * Tied to t.CODE with equalTag not in instead of the default tag used by the other mapped
     * fields.
     */
    @Column(name = "t.CODE",equalTag = "not in")
    private String selectId;


    public HotelCardSelectCustomizeAreaItem() {
        super();
    }

    public HotelCardSelectCustomizeAreaItem(Boolean equals) {
        super(equals);
    }

    public HotelCardSelectCustomizeAreaItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls the no-argument BaseItem constructor, while the id-only constructor passes true.
     */
    public HotelCardSelectCustomizeAreaItem(String id, String name, String code,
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

    /**
     * Each setter returns this so several can be chained on one item.
     */
    public HotelCardSelectCustomizeAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setShowType(String showType) {
        this.showType = showType;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setType(String type) {
        this.type = type;
        return this;
    }

    public HotelCardSelectCustomizeAreaItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
