/*
 * Carries one area row for a selection grid over OFFLINE_HOTEL_AREA aliased t, sorted by code and
 * then by newest creation time, with an edit action and a custom action that calls a client
 * function named addRoom. The row ID is bound twice, to id and to areaId. Two fields carry
 * comparison tags: isSetCard with "=" and selectId with "not in" on the ID column, so one item can
 * hold both row data and filter values. showType and type have no column and are set only through
 * setters.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "OFFLINE_HOTEL_AREA t ")
@OrderBy(after = "t.code asc,t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 200, winWidth = 380, operates = {
        @GridOperate(type = "edit", url = "/offlineHotelArea.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "addRoom", label = "hotel_room_addRoom")
})
public class OfflineHotelCardSelectAreaItem extends BaseItem {

    // Bound to the same column as areaId below, so a mapped row gives both fields the same ID.
    @Column(name = "t.id")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.ID")
    private String areaId;

    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_areaName",  sortNo = 2, width = "142")
    private String name;

    @Column(name = "t.REMARK")
    private String remark;

    // Carries an explicit "=" comparison tag and has no grid column.
    @Column(name = "t.IS_SET_CARD", equalTag = "=")
    private Boolean isSetCard;

    @Column(name = "t.CODE")
    @GridColumn(label = "offlineHotel_card_area_code",  sortNo = 1, width = "142")
    private String code;

    private String showType;

    private String type;

    // Bound to the same t.id column as id, but tagged "not in", so its value is what the ID column
    // is compared against rather than a row's own ID.
    @Column(name = "t.id", equalTag = "not in")
    private String selectId;

    public OfflineHotelCardSelectAreaItem(){

    }

    public OfflineHotelCardSelectAreaItem(Boolean continueToMapping) {
        super(continueToMapping);
    }

    public OfflineHotelCardSelectAreaItem(String id) {
        super(true);
        this.id = id;
    }

    // Does not call super(...), so the implicit BaseItem() runs instead of the BaseItem(true) used
    // by the id constructor. areaId, isSetCard and the filter fields stay null.
    public OfflineHotelCardSelectAreaItem(String id, String name, String code, String remark) {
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

    public Boolean getIsSetCard() {
        return isSetCard;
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

    public OfflineHotelCardSelectAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Getter and setter keep the Is prefix, giving getIsSetCard and setIsSetCard rather than
    // isSetCard().
    public OfflineHotelCardSelectAreaItem setIsSetCard(Boolean isSetCard) {
        this.isSetCard = isSetCard;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setShowType(String showType) {
        this.showType = showType;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setType(String type) {
        this.type = type;
        return this;
    }

    public OfflineHotelCardSelectAreaItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
