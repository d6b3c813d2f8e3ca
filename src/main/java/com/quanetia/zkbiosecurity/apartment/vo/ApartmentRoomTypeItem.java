/*
 * Describes one room type row from APARTMENT_ROOM_TYPE: name, size, bed, card and guest limits, a
 * room-or-bed type, a status, an equipment string and a remark. Column fields map to the t alias
 * of a single-table FROM, and GridColumn fields define the grid columns. roomEquipmentList has no
 * mapping and is filled only by calling code. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.List;

/**
 * With no joins, one row is one room type; rows sort newest first by creation time, and the grid
 * offers edit and delete actions, each behind its own permission.
 */
@From(after = "APARTMENT_ROOM_TYPE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",winHeight = 450,winWidth = 800, operates = {
        @GridOperate(type = "edit", permission = "apartment:roomType:edit", url = "/apartmentRoomType.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "apartment:roomType:del", url = "/apartmentRoomType.do?del", label = "common_op_del")
})
public class ApartmentRoomTypeItem extends BaseItem {

    public ApartmentRoomTypeItem() {
    }

    // Same pattern as ApartmentRoomItem: the flag goes to BaseItem as given, and the id
    // constructor sets it to true.
    public ApartmentRoomTypeItem(Boolean equals) {
        super(equals);
    }

    public ApartmentRoomTypeItem(String id) {
        super(true);
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "apartment_room_typeName",width = "180",columnType = "edit",editPermission = "apartment:roomType:edit",editUrl = "/apartmentRoomType.do?edit")
    private String name;
    // Float, so fractional sizes are kept; like every field here it is a wrapper and may be null.
    @Column(name = "t.ROOM_SIZE")
    private Float roomSize;
    @Column(name = "t.BED_COUNT")
    @GridColumn(label = "apartment_room_bedNum",width = "150")
    private Short bedCount;
    @Column(name = "t.MAX_CARD_COUNT")
    private Short maxCardCount;
    @Column(name = "t.MAX_GUEST_COUNT")
    @GridColumn(label = "apartment_room_surplusGuestCount",width = "180")
    private Short maxGuestCount;
    // The grid shows 0 as apartment_roomType_type_room and 1 as apartment_roomType_type_bed; other
    // values have no label.
    @Column(name = "t.TYPE")
    @GridColumn(label = "apartment_roomType_type",width = "150",format = "0=apartment_roomType_type_room,1=apartment_roomType_type_bed")
    private Short type;
    // Rendered by a custom converter named convertToIcon instead of a text format map.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status",width = "150",columnType = "custom",convert = "convertToIcon")
    private Short status;

    // Stored as one string column; roomEquipmentList below has no Column annotation and starts
    // null, so calling code must keep the two fields in step.
    @Column(name ="t.ROOM_EQUIPMENT")
    private String roomEquipment;
    private List<BaseDictionaryValueItem> roomEquipmentList;

    @Column(name ="t.REMARK")
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getRoomSize() {
        return roomSize;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public Short getMaxCardCount() {
        return maxCardCount;
    }

    public Short getMaxGuestCount() {
        return maxGuestCount;
    }

    public Short getType() {
        return type;
    }

    public Short getStatus() {
        return status;
    }

    public String getRoomEquipment() {
        return roomEquipment;
    }

    // May return null, since the list has no initial value.
    public List<BaseDictionaryValueItem> getRoomEquipmentList() {
        return roomEquipmentList;
    }

    public String getRemark() {
        return remark;
    }

    public ApartmentRoomTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentRoomTypeItem setName(String name) {
        this.name = name;
        return this;
    }

    public ApartmentRoomTypeItem setRoomSize(Float roomSize) {
        this.roomSize = roomSize;
        return this;
    }

    public ApartmentRoomTypeItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public ApartmentRoomTypeItem setMaxCardCount(Short maxCardCount) {
        this.maxCardCount = maxCardCount;
        return this;
    }

    public ApartmentRoomTypeItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public ApartmentRoomTypeItem setType(Short type) {
        this.type = type;
        return this;
    }

    public ApartmentRoomTypeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ApartmentRoomTypeItem setRoomEquipment(String roomEquipment) {
        this.roomEquipment = roomEquipment;
        return this;
    }

    // Stores the caller's list reference itself.
    public ApartmentRoomTypeItem setRoomEquipmentList(List<BaseDictionaryValueItem> roomEquipmentList) {
        this.roomEquipmentList = roomEquipmentList;
        return this;
    }

    public ApartmentRoomTypeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
