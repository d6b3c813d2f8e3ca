/*
 * Holds one building row for the hotel building list: annotation values give the table, sort
 * order, mapped columns and grid layout, while getters and chaining setters carry the values.
 * Fields with a @Column name are tied to a column of HOTEL_BUILDING under alias t. hotelId and
 * hotelName carry no such name, so they hold only what a caller sets. Most constructors pass true
 * to the BaseItem constructor, so an item built from an id, a status or a full set of values
 * differs from one made with the no-argument constructor.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "HOTEL_BUILDING t ")
@OrderBy(after = "t.CODE ASC ")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 430,
        operates = { @GridOperate(type = "edit", url = "/hotelBuilding.do?edit",
                label = "common_op_edit"), @GridOperate(type = "del",
                url = "/hotelBuilding.do?del", label = "common_op_del") })
public class HotelBuildingItem extends BaseItem {

    // Read from t.ID and shown as the checkbox column; it is the field that idField in @GridConfig
    // names.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // This field and hotelName have no @Column, so they are not tied to any HOTEL_BUILDING column
    // and stay null unless a setter or constructor fills them.
    private String hotelId;

    private String hotelName;

    @Column(name = "t.NAME")
    @GridColumn(label = "hotel_room_buildName", width = "200", columnType = "edit",
            editPermission = "hotel:building:edit", editUrl = "/hotelBuilding.do?edit")
    private String name;

    @Column(name = "t.CODE")
    private Integer code;

    // Displayed through the custom converter named convertToIcon instead of as the raw number.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "200", columnType = "custom",
            convert = "convertToIcon")
    private Short status;

    @Column(name = "t.REMARK")
    private String remark;


    public HotelBuildingItem() {
        super();
    }

    // Passes the flag straight to BaseItem, whereas every other constructor here that takes
    // arguments passes true.
    public HotelBuildingItem(Boolean equals) {
        super(equals);
    }

    public HotelBuildingItem(String id) {
        super(true);
        this.id = id;
    }

    public HotelBuildingItem(Short status) {
        super(true);
        this.status = status;
    }

    // Sets every field except hotelId.
    public HotelBuildingItem(String id, String hotelName, String name, Integer code, Short status,
            String remark) {
        super(true);
        this.id = id;
        this.hotelName = hotelName;
        this.name = name;
        this.code = code;
        this.status = status;
        this.remark = remark;
    }

    public HotelBuildingItem(String hotelName, String name, Short status) {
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

    // Each setter returns this, so calls chain, e.g. new HotelBuildingItem().setName(n).setCode(1)
    // yields one item with both values set.
    public HotelBuildingItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelBuildingItem setHotelId(String hotelId) {
        this.hotelId = hotelId;
        return this;
    }

    public HotelBuildingItem setHotelName(String hotelName) {
        this.hotelName = hotelName;
        return this;
    }

    public HotelBuildingItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelBuildingItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public HotelBuildingItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelBuildingItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
