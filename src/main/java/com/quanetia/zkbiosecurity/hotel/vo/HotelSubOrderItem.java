/*
 * Holds one sub-order row for a grid and its searches: the @From clause reads HOTEL_SUB_ORDER as t
 * and left-joins HOTEL_ORDER (o) and HOTEL_ROOM (r), with the newest rows first by t.CREATE_TIME.
 * Each field's @Column names the aliased column it stands for. Only fields that also carry a
 * @GridColumn are declared as grid columns; the rest are data or filter fields. Check-in and
 * check-out times are each mapped twice, once as a Date and once as a String, and CHECKOUT_TIME is
 * mapped four more times as range bounds. Setters return this, so a query item can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both joins are LEFT JOINs, so a sub-order whose room row is missing still appears, with roomName
 * and status null. No field reads from alias o; the parent order id comes from t.ORDER_ID. The
 * edit and delete operations are guarded by the hotel:subOrder permissions and use id as their
 * idField.
 */
@From(after = "HOTEL_SUB_ORDER t "
        + "LEFT JOIN HOTEL_ORDER o ON o.ID = t.ORDER_ID "
        + "LEFT JOIN HOTEL_ROOM r ON r.ID = t.ROOM_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id", winHeight = 400, winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "hotel:subOrder:edit", url="/hotelSubOrder.do?edit", label = "编辑"),
                @GridOperate(type = "del", permission = "hotel:subOrder:del", url="/hotelSubOrder.do?delete", label = "删除")
        })
public class HotelSubOrderItem extends BaseItem {

    // Row key and the grid's idField. It is declared as a 40-wide checkbox column rather than a
    // labelled one.
    @Column(name="t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Read from the sub-order table itself, so it is filled even when the joined HOTEL_ORDER row
    // is absent.
    @Column(name="t.ORDER_ID")
    private String hotelOrderId;

    @Column(name="t.ROOM_ID")
    private String roomId;

    // Comes from the joined room, so it is null when ROOM_ID matches no HOTEL_ROOM row.
    @Column(name="r.NAME")
    private String roomName;

    /* 入住类型 */
    @GridColumn(label = "hotel_report_checkinType")
    @Column(name="t.CHECKIN_TYPE")
    private Short checkinType;

    /* 预计入住天数 */
    @GridColumn(label = "hotel_common_preStayDayCount")
    @Column(name="t.STAY_DAYS")
    private Short stayDays;

    @Column(name="DELAY_TIME")
    private Float delayTime;

    @GridColumn(label = "hotel_common_checkinTime")
    @Column(name="t.CHECKIN_TIME")
    private Date checkinTime;

    // Same CHECKIN_TIME column as checkinTime, held as a String. Only the Date field above is
    // declared as a grid column.
    @Column(name="t.CHECKIN_TIME")
    private String checkinTimeStr;

    @GridColumn(label = "hotel_common_checkoutTime")
    @Column(name="t.CHECKOUT_TIME")
    private Date checkoutTime;

    // Same CHECKOUT_TIME column as checkoutTime, held as a String, with no grid column.
    @Column(name="t.CHECKOUT_TIME")
    private String checkoutTimeStr;


    @GridColumn(label = "hotel_reception_totalCardNum")
    @Column(name="t.ROOM_CARD_COUNT")
    private Short roomCardCount;

    @GridColumn(label = "hotel_reception_guestCount")
    @Column(name="t.ROOM_GUEST_COUNT")
    private Short roomGuestCount;

    @GridColumn(label = "hotel_reception_guestSum")
    @Column(name="t.ROOM_GUEST_SUM")
    private Short roomGuestSum;

    @GridColumn(label = "hotel_subOrder_guestRoomCost")
    @Column(name="t.GUESTROOMCOST")
    private Double guestRoomCost;

    @GridColumn(label = "hotel_subOrder_guestRoomService")
    @Column(name="t.GUESTROOSERVICE")
    private Short guestRoomService;

    /* 结算方式*/
    @GridColumn(label = "hotel_subOrder_settleWay")
    @Column(name="t.SETTLEWAY")
    private Short settleWay;

    // The grid column labelled common_status shows the sub-order's CHECKOUT_TYPE. It is not the
    // room status that the status field below carries.
    @GridColumn(label = "common_status")
    @Column(name="t.CHECKOUT_TYPE")
    private Short checkoutType;

    // Lower end of a checkout-time range, tagged ">" against CHECKOUT_TIME. It pairs with
    // checkOutTimeEnd, which is tagged "<".
    @Column(name="t.CHECKOUT_TIME", equalTag = ">")
    private String checkOutTimeBegin;

    @Column(name="t.CHECKOUT_TIME", equalTag = "<")
    private String checkOutTimeEnd;

    // Date twins of the two String bounds above, on the same column and with the same tags, for
    // callers that hold Date values rather than text.
    @Column(name="t.CHECKOUT_TIME", equalTag = ">")
    private Date checkOutTimeBeginDate;

    @Column(name="t.CHECKOUT_TIME", equalTag = "<")
    private Date checkOutTimeEndDate;

    // Status of the joined room (r.STATUS), not of the sub-order, and null when the room row is
    // missing.
    @Column(name="r.STATUS")
    private Short status;

    @Column(name="t.EARLY_CHECKIN")
    private Boolean earlyCheckIn;

    @Column(name="t.UID_NUM")
    private String uidNum;


    // Leaves every field null.
    public HotelSubOrderItem() {
    }

    // Hands the flag straight to BaseItem. The id constructor below always passes true.
    public HotelSubOrderItem(Boolean equals) {
        super(equals);
    }

    // Same as new HotelSubOrderItem(true) followed by setId(id).
    public HotelSubOrderItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getHotelOrderId() {
        return hotelOrderId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Short getCheckinType() {
        return checkinType;
    }

    public Short getStayDays() {
        return stayDays;
    }

    public Float getDelayTime() {
        return delayTime;
    }

    public Date getCheckinTime() {
        return checkinTime;
    }

    public String getCheckinTimeStr() {
        return checkinTimeStr;
    }

    public Date getCheckoutTime() {
        return checkoutTime;
    }

    public String getCheckoutTimeStr() {
        return checkoutTimeStr;
    }

    public Short getRoomCardCount() {
        return roomCardCount;
    }

    public Short getRoomGuestCount() {
        return roomGuestCount;
    }

    public Short getRoomGuestSum() {
        return roomGuestSum;
    }

    public Double getGuestRoomCost() {
        return guestRoomCost;
    }

    public Short getGuestRoomService() {
        return guestRoomService;
    }

    public Short getSettleWay() {
        return settleWay;
    }

    public Short getCheckoutType() {
        return checkoutType;
    }

    public String getCheckOutTimeBegin() {
        return checkOutTimeBegin;
    }

    public String getCheckOutTimeEnd() {
        return checkOutTimeEnd;
    }

    public Date getCheckOutTimeBeginDate() {
        return checkOutTimeBeginDate;
    }

    public Date getCheckOutTimeEndDate() {
        return checkOutTimeEndDate;
    }

    public Short getStatus() {
        return status;
    }

    public Boolean getEarlyCheckIn() {
        return earlyCheckIn;
    }

    public String getUidNum() {
        return uidNum;
    }

    // Each setter assigns one field and returns this, so calls chain, e.g. new
    // HotelSubOrderItem(true).setRoomId(roomId).setStatus(status).
    public HotelSubOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelSubOrderItem setHotelOrderId(String hotelOrderId) {
        this.hotelOrderId = hotelOrderId;
        return this;
    }

    public HotelSubOrderItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public HotelSubOrderItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelSubOrderItem setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public HotelSubOrderItem setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public HotelSubOrderItem setDelayTime(Float delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public HotelSubOrderItem setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public HotelSubOrderItem setCheckinTimeStr(String checkinTimeStr) {
        this.checkinTimeStr = checkinTimeStr;
        return this;
    }

    public HotelSubOrderItem setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public HotelSubOrderItem setCheckoutTimeStr(String checkoutTimeStr) {
        this.checkoutTimeStr = checkoutTimeStr;
        return this;
    }

    public HotelSubOrderItem setRoomCardCount(Short roomCardCount) {
        this.roomCardCount = roomCardCount;
        return this;
    }

    public HotelSubOrderItem setRoomGuestCount(Short roomGuestCount) {
        this.roomGuestCount = roomGuestCount;
        return this;
    }

    public HotelSubOrderItem setRoomGuestSum(Short roomGuestSum) {
        this.roomGuestSum = roomGuestSum;
        return this;
    }

    public HotelSubOrderItem setGuestRoomCost(Double guestRoomCost) {
        this.guestRoomCost = guestRoomCost;
        return this;
    }

    public HotelSubOrderItem setGuestRoomService(Short guestRoomService) {
        this.guestRoomService = guestRoomService;
        return this;
    }

    public HotelSubOrderItem setSettleWay(Short settleWay) {
        this.settleWay = settleWay;
        return this;
    }

    public HotelSubOrderItem setCheckoutType(Short checkoutType) {
        this.checkoutType = checkoutType;
        return this;
    }

    // String and Date bounds are separate fields. Setting one leaves its twin untouched, so both
    // forms can be set on the same item.
    public HotelSubOrderItem setCheckOutTimeBegin(String checkOutTimeBegin) {
        this.checkOutTimeBegin = checkOutTimeBegin;
        return this;
    }

    public HotelSubOrderItem setCheckOutTimeEnd(String checkOutTimeEnd) {
        this.checkOutTimeEnd = checkOutTimeEnd;
        return this;
    }

    public HotelSubOrderItem setCheckOutTimeBeginDate(Date checkOutTimeBeginDate) {
        this.checkOutTimeBeginDate = checkOutTimeBeginDate;
        return this;
    }

    public HotelSubOrderItem setCheckOutTimeEndDate(Date checkOutTimeEndDate) {
        this.checkOutTimeEndDate = checkOutTimeEndDate;
        return this;
    }

    // Sets the room status used against r.STATUS, not a column of the sub-order table.
    public HotelSubOrderItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelSubOrderItem setEarlyCheckIn(Boolean earlyCheckIn) {
        this.earlyCheckIn = earlyCheckIn;
        return this;
    }

    public HotelSubOrderItem setUidNum(String uidNum) {
        this.uidNum = uidNum;
        return this;
    }
}
