/*
 * Describes one room status record read from HOTEL_ROOM_STATUS, linking a room to a reservation
 * and sub-order over a time period, with the newest records listed first. The grid offers edit and
 * delete operations, each gated by a permission and keyed by the id field. Besides the mapped
 * columns, it carries filter-only values: a set of room IDs, and a booking window that a record's
 * period must cover. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "HOTEL_ROOM_STATUS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField ="id" ,winHeight = 400 ,winWidth = 600 ,operates = {
        @GridOperate(type = "edit", url = "/hotelRoomStatus.do?edit", permission = "hotel:roomStatus:edit", label = "\u7f16\u8f91"),
        @GridOperate(type = "del", url = "/hotelRoomStatus.do?delete",permission = "hotel:roomStatus:del", label = "\u5220\u9664"),
        } )
public class HotelRoomStatusItem extends BaseItem {
    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo=0)
    private String id;
    /**
     * 订单ID
     */
    @Column(name = "t.BOOK_ID")
    private String bookId;
    /**
     * 子订单ID
     */
    @Column(name = "t.SUB_ORDER_ID")
    private String subOrderId;
    /**
     * 房间ID
     */
    @Column(name = "t.ROOM_ID")
    private String roomId;
    /**
     * in语句里使用
     */
    @Condition(value = "t.ROOM_ID",equalTag = "in")
    private String roomInId;
    /**
     * 开始时间
     */
    @Column(name = "t.START_TIME",equalTag = "=")
    @GridColumn(label = "common_startTime")
    private Date startTime;
    /**
     * 结束时间
     */
    @Column(name = "t.END_TIME",equalTag = "=")
    @GridColumn(label = "common_endTime")
    private Date endTime;
    /**
     * 预订开始时间
     */
    @Condition(value = "t.START_TIME",equalTag = "<=")
    private Date bookStartTime;
    /**
     * 预订结束时间
     */
    @Condition(value = "t.END_TIME",equalTag = ">=")
    private Date bookEndTime;
    /**
     * 房间状态
     */
    @Column(name = "t.ROOM_STATUS")
    @GridColumn(label = "hotel_reception_roomStatus")
    private Short roomStatus;
    /**
     * 预定状态
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "hotel_roomStatus_status")
    private Short status;
    /**
     * 预定类型
     */
    @Column(name = "t.TYPE")
    private Short type;

    // Bed count is held as a Short here, unlike the Integer bedCount in HotelRoomReservationItem.
    @Column(name = "t.BED_COUNT")
    private Short bedCount;

    // Not mapped to a column. It is only carried between callers through its getter and setter.
    private String roomStatusIds;

    // Leaves every field of this class null.
    public HotelRoomStatusItem() {
    }
    // Forwards the flag unchanged to the BaseItem constructor and sets no field of this class.
    public HotelRoomStatusItem(Boolean equals) {
        super(equals);
    }
    // Sets only id and passes true to BaseItem. This is the same as new HotelRoomStatusItem(true)
    // followed by setId(id).
    public HotelRoomStatusItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getBookId() {
        return bookId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomInId() {
        return roomInId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getBookStartTime() {
        return bookStartTime;
    }

    public Date getBookEndTime() {
        return bookEndTime;
    }

    public Short getRoomStatus() {
        return roomStatus;
    }

    public Short getStatus() {
        return status;
    }

    public Short getType() {
        return type;
    }

    public Short getBedCount() {
        return bedCount;
    }

    public String getRoomStatusIds() {
        return roomStatusIds;
    }

    public HotelRoomStatusItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelRoomStatusItem setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public HotelRoomStatusItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public HotelRoomStatusItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelRoomStatusItem setRoomInId(String roomInId) {
        this.roomInId = roomInId;
        return this;
    }

    // startTime and endTime are tagged '=', so as filters they match only exact times.
    // bookStartTime and bookEndTime give range checks.
    public HotelRoomStatusItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelRoomStatusItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    // Window filter: START_TIME <= bookStartTime and END_TIME >= bookEndTime. A record matches
    // only if its period covers the whole window; a 10:00–18:00 record matches a 12:00–14:00
    // window but not 16:00–20:00.
    public HotelRoomStatusItem setBookStartTime(Date bookStartTime) {
        this.bookStartTime = bookStartTime;
        return this;
    }

    public HotelRoomStatusItem setBookEndTime(Date bookEndTime) {
        this.bookEndTime = bookEndTime;
        return this;
    }

    public HotelRoomStatusItem setRoomStatus(Short roomStatus) {
        this.roomStatus = roomStatus;
        return this;
    }

    // status holds the reservation state and roomStatus the room state; they come from separate
    // columns, t.STATUS and t.ROOM_STATUS.
    public HotelRoomStatusItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelRoomStatusItem setType(Short type) {
        this.type = type;
        return this;
    }

    public HotelRoomStatusItem setBedCount(Short bedCount) {
        this.bedCount = bedCount;
        return this;
    }

    public HotelRoomStatusItem setRoomStatusIds(String roomStatusIds) {
        this.roomStatusIds = roomStatusIds;
        return this;
    }
}
