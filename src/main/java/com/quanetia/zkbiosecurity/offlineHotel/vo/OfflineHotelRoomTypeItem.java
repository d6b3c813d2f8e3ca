/*
 * Holds one row of OFFLINE_HOTEL_ROOM_TYPE, aliased t, for a jqGrid list and its edit window. Each
 * @Column field is bound to a t column, and only fields that also carry @GridColumn are declared
 * as grid columns. Rows are ordered newest first by t.CREATE_TIME, and the grid declares edit and
 * delete row operations, each gated by its own permission string. The price, fee, size and
 * card-count fields travel with the item but are not grid columns. Setters return this, so values
 * can be chained on one instance.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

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
 * @description:离线酒店房间类型jqGrid对应实体
 */
@From(after = "OFFLINE_HOTEL_ROOM_TYPE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 450, winWidth = 800,
        operates = {
                @GridOperate(type = "edit", permission = "offlineHotel:roomType:edit", url = "/offlineHotelRoomType.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "offlineHotel:roomType:del", url = "/offlineHotelRoomType.do?del", label = "common_op_del")
        })
public class OfflineHotelRoomTypeItem extends BaseItem {

    // Bound to t.ID and declared as the 40-wide checkbox column, so the id is not shown as a
    // labelled value.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The name cell is declared as an edit column with the same permission and URL as the edit
    // operation above, so both point at one endpoint and one permission.
    @Column(name = "t.NAME")
    @GridColumn(label = "offlineHotel_room_typeName", width = "180",
            columnType="edit", editPermission = "offlineHotel:roomType:edit", editUrl = "/offlineHotelRoomType.do?edit")
    private String name;

    // Deposit and the price and fee fields below are Double and have no @GridColumn, so they are
    // not declared as grid columns.
    @Column(name = "t.DEPOSIT")
    private Double deposit;

    @Column(name = "t.DAY_PRICE")
    private Double dayPrice;

    @Column(name = "t.PART_TIME_PRICE")
    private Double partTimePrice;

    @Column(name = "t.OVER_TIME_FEE")
    private Double overTimeFee;

    // The half and full overtime fees map to their own columns; nothing in this class derives them
    // from overTimeFee or from each other.
    @Column(name = "t.OVER_TIME_FEE_HALF")
    private Double overTimeFeeHalf;

    @Column(name = "t.OVER_TIME_FEE_ALL")
    private Double overTimeFeeAll;

    // roomSize is the only Float field; it is stored as given, with no rounding here.
    @Column(name = "t.ROOM_SIZE")
    private Float roomSize;

    // The counts are Short, so they hold at most 32767 and may be null when the column is empty.
    @Column(name = "t.BED_COUNT")
    @GridColumn(label = "offlineHotel_room_bedNum", width = "150")
    private Short bedCount;

    @Column(name = "t.MAX_CARD_COUNT")
    private Short maxCardCount;

    // The grid shows maxGuestCount under the label key offlineHotel_room_surplusGuestCount.
    @Column(name = "t.MAX_GUEST_COUNT")
    @GridColumn(label = "offlineHotel_room_surplusGuestCount", width = "180")
    private Short maxGuestCount;

    // The format maps stored values to label keys: 0 shows the offlineHotel_roomType_type_room
    // text and 1 the offlineHotel_roomType_type_bed text, and any other value has no entry in the
    // mapping.
    @Column(name = "t.TYPE")
    @GridColumn(label = "offlineHotel_roomType_type", width = "150",
            format = "0=offlineHotel_roomType_type_room,1=offlineHotel_roomType_type_bed")
    private Short type;

    // A custom column whose cell is built by the function named convertToIcon rather than from the
    // raw Short.
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "150",
            columnType = "custom", convert = "convertToIcon")
    private Short status;

    @Column(name = "t.ROOM_EQUIPMENT")
    private String roomEquipment;

    // Has no @Column, so no query column fills it; it stays null unless setRoomEquipmentList is
    // called, and nothing here derives it from roomEquipment.
    private List<BaseDictionaryValueItem> roomEquipmentList;

    @Column(name = "t.REMARK")
    private String remark;

    public OfflineHotelRoomTypeItem() {
    }

    // Passes the flag unchanged to BaseItem, which decides what it governs.
    public OfflineHotelRoomTypeItem(Boolean equals) {
        super(equals);
    }

    // Gives the same result as passing true to the Boolean constructor and then calling setId.
    public OfflineHotelRoomTypeItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getDeposit() {
        return deposit;
    }

    public Double getDayPrice() {
        return dayPrice;
    }

    public Double getPartTimePrice() {
        return partTimePrice;
    }

    public Double getOverTimeFee() {
        return overTimeFee;
    }

    public Double getOverTimeFeeHalf() {
        return overTimeFeeHalf;
    }

    public Double getOverTimeFeeAll() {
        return overTimeFeeAll;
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

    public List<BaseDictionaryValueItem> getRoomEquipmentList() {
        return roomEquipmentList;
    }

    public String getRemark() {
        return remark;
    }

    // Setters return this, e.g. new OfflineHotelRoomTypeItem().setName(n).setType((short) 1)
    // builds a bed-type item in one expression.
    public OfflineHotelRoomTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelRoomTypeItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelRoomTypeItem setDeposit(Double deposit) {
        this.deposit = deposit;
        return this;
    }

    public OfflineHotelRoomTypeItem setDayPrice(Double dayPrice) {
        this.dayPrice = dayPrice;
        return this;
    }

    public OfflineHotelRoomTypeItem setPartTimePrice(Double partTimePrice) {
        this.partTimePrice = partTimePrice;
        return this;
    }

    public OfflineHotelRoomTypeItem setOverTimeFee(Double overTimeFee) {
        this.overTimeFee = overTimeFee;
        return this;
    }

    public OfflineHotelRoomTypeItem setOverTimeFeeHalf(Double overTimeFeeHalf) {
        this.overTimeFeeHalf = overTimeFeeHalf;
        return this;
    }

    public OfflineHotelRoomTypeItem setOverTimeFeeAll(Double overTimeFeeAll) {
        this.overTimeFeeAll = overTimeFeeAll;
        return this;
    }

    public OfflineHotelRoomTypeItem setRoomSize(Float roomSize) {
        this.roomSize = roomSize;
        return this;
    }

    public OfflineHotelRoomTypeItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public OfflineHotelRoomTypeItem setMaxCardCount(Short maxCardCount) {
        this.maxCardCount = maxCardCount;
        return this;
    }

    public OfflineHotelRoomTypeItem setMaxGuestCount(Short maxGuestCount) {
        this.maxGuestCount = maxGuestCount;
        return this;
    }

    public OfflineHotelRoomTypeItem setType(Short type) {
        this.type = type;
        return this;
    }

    public OfflineHotelRoomTypeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public OfflineHotelRoomTypeItem setRoomEquipment(String roomEquipment) {
        this.roomEquipment = roomEquipment;
        return this;
    }

    // Keeps the caller's list reference as given, so later changes to that list show through this
    // item.
    public OfflineHotelRoomTypeItem setRoomEquipmentList(List<BaseDictionaryValueItem> roomEquipmentList) {
        this.roomEquipmentList = roomEquipmentList;
        return this;
    }

    public OfflineHotelRoomTypeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
