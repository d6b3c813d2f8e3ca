/*
 * Describes one sub-order row, which ties one order to one room, for a list grid with edit and
 * delete actions. The @From fragment joins each sub-order to its parent order and its room. Each
 * @Column maps a field to a column of that join, so roomName and status come from the room rather
 * than the sub-order. Some fields are display values; others, such as the checkout bounds, only
 * narrow the query. Setters return this, so a query object can be built in one expression.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Both joins are LEFT JOINs, so a sub-order whose order or room row is missing is still listed,
 * with a null room name and status. Rows sort newest first by creation time. Each grid action has
 * its own URL and carries its own permission key.
 */
@From(after="OFFLINE_HOTEL_SUB_ORDER t "
		+ "LEFT JOIN OFFLINE_HOTEL_ORDER o ON o.ID = t.ORDER_ID "
		+ "LEFT JOIN OFFLINE_HOTEL_ROOM r ON r.ID = t.ROOM_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(winWidth=600,winHeight=400,operate=true,operates={
		@GridOperate(type="edit",label="common_op_edit",url="/offlineHotelSubOrder.do?edit",permission="offlineHotel:subOrder:edit"),
        @GridOperate(type="del",label="common_op_del",url="/offlineHotelSubOrder.do?delete",permission="offlineHotel:subOrder:del")
})
public class OfflineHotelSubOrderItem extends BaseItem {
	// Passes straight to BaseItem's no-argument constructor.
	public OfflineHotelSubOrderItem() {
        super();

    }

	// Forwards the flag to BaseItem unchanged.
	public OfflineHotelSubOrderItem(Boolean equals) {
        super(equals);

    }

	// Shorthand for new OfflineHotelSubOrderItem(true).setId(id): it passes the same true flag to
	// BaseItem, then sets the key. The fields have no initializers, so assigning id after super
	// cannot be overwritten by field setup.
	public OfflineHotelSubOrderItem(String id) {
		super(true);
        this.id = id;
	}
	
    // Row key and the grid's checkbox column.
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id;

    @Column(name = "t.ORDER_ID")
    private String hotelOrderId; //关联的订单id

    @Column(name = "t.ROOM_ID")
    private String roomId; //关联的房间id
    
    // Read from the joined room, so it is null when ROOM_ID matches no room.
    @Column(name = "r.NAME")
    private String roomName;

    // The type, day count and other coded values are boxed Shorts. An unset value reads as null
    // rather than 0, and each is limited to the range -32768 to 32767.
    @Column(name="t.CHECKIN_TYPE")
    @GridColumn(label="offlineHotel_report_checkinType")
    private Short checkinType; //入住类型

    @Column(name="t.STAY_DAYS")
    @GridColumn(label="offlineHotel_common_preStayDayCount")
    private Short stayDays; //预计停留天数

    @Column(name="DELAY_TIME")
    private Float delayTime; //累计延时时间

    // checkinTime and checkinTimeStr both map t.CHECKIN_TIME. The Date form feeds the grid column,
    // while the String form has no grid column and offers the same column as text.
    @Column(name ="t.CHECKIN_TIME")
    @GridColumn(label="offlineHotel_common_checkinTime")
    private Date    checkinTime;   //具体入住时间

    @Column(name ="t.CHECKIN_TIME")
    private String checkinTimeStr;  //具体入住时间 String

    // Same split as check-in: the Date field is the displayed column, and checkoutTimeStr reads
    // the same t.CHECKOUT_TIME as text.
    @Column(name ="t.CHECKOUT_TIME")
    @GridColumn(label="offlineHotel_common_checkoutTime")
    private Date checkoutTime; //预计离店时间

    @Column(name ="t.CHECKOUT_TIME")
    private String checkoutTimeStr; //预计离店时间 String

    // Card and guest counts are Shorts, so none can exceed 32767, and each is null when unset.
    @Column(name="t.ROOM_CARD_COUNT")
    @GridColumn(label="offlineHotel_reception_totalCardNum")
    private Short roomCardCount; //总卡数

    @Column(name="t.ROOM_GUEST_COUNT")
    @GridColumn(label="offlineHotel_reception_guestCount")
    private Short roomGuestCount; //入住人数

    @Column(name="t.ROOM_GUEST_SUM")
    @GridColumn(label="offlineHotel_reception_guestSum")
    private Short roomGuestSum; //总人数

    @Column(name="t.GUESTROOMCOST")
    @GridColumn(label="offlineHotel_subOrder_guestRoomCost")
    private Double guestRoomCost; //房费

    @Column(name="t.GUESTROOSERVICE")
    @GridColumn(label="offlineHotel_subOrder_guestRoomService")
    private Short guestRoomService;

    @Column(name="t.SETTLEWAY")
    @GridColumn(label="offlineHotel_subOrder_settleWay")
    private Short settleWay; //结算方式

    // The grid's column labelled common status shows this checkout type, not the room status held
    // in the status field below.
    @Column(name="t.CHECKOUT_TYPE")
    @GridColumn(label="common_status")
    private Short checkoutType;

    // Query bounds on checkout time. Both comparisons are strict, so a sub-order checking out
    // exactly at a bound is left out. For example, with begin 10:00 and end 12:00, a 10:00
    // checkout is excluded and an 11:00 checkout is included. The String pair and the Date pair
    // below target the same column, so a bound can be given in either form.
    @Column(name = "t.CHECKOUT_TIME", equalTag=">" )
    private String checkOutTimeBegin;

    @Column(name = "t.CHECKOUT_TIME", equalTag="<")
    private String checkOutTimeEnd;
    
    @Column(name = "t.CHECKOUT_TIME", equalTag=">" )
    private Date checkOutTimeBeginDate;

    @Column(name = "t.CHECKOUT_TIME", equalTag="<")
    private Date checkOutTimeEndDate;

    // Status of the joined room, not of the sub-order. It is null when the room row is missing.
    @Column(name="r.STATUS")
    private Short status;
    
    // earlyCheckIn and uidNum map sub-order columns but have no @GridColumn, so they travel with
    // the row without being among the grid's declared columns.
    @Column(name="t.EARLY_CHECKIN")
    private Boolean earlyCheckIn;
    
    @Column(name="t.UID_NUM")
    private String uidNum;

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

	public OfflineHotelSubOrderItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelSubOrderItem setHotelOrderId(String hotelOrderId) {
        this.hotelOrderId = hotelOrderId;
        return this;
    }

    public OfflineHotelSubOrderItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OfflineHotelSubOrderItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckinType(Short checkinType) {
        this.checkinType = checkinType;
        return this;
    }

    public OfflineHotelSubOrderItem setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }

    public OfflineHotelSubOrderItem setDelayTime(Float delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckinTime(Date checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckinTimeStr(String checkinTimeStr) {
        this.checkinTimeStr = checkinTimeStr;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckoutTime(Date checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckoutTimeStr(String checkoutTimeStr) {
        this.checkoutTimeStr = checkoutTimeStr;
        return this;
    }

    public OfflineHotelSubOrderItem setRoomCardCount(Short roomCardCount) {
        this.roomCardCount = roomCardCount;
        return this;
    }

    public OfflineHotelSubOrderItem setRoomGuestCount(Short roomGuestCount) {
        this.roomGuestCount = roomGuestCount;
        return this;
    }

    public OfflineHotelSubOrderItem setRoomGuestSum(Short roomGuestSum) {
        this.roomGuestSum = roomGuestSum;
        return this;
    }

    public OfflineHotelSubOrderItem setGuestRoomCost(Double guestRoomCost) {
        this.guestRoomCost = guestRoomCost;
        return this;
    }

    public OfflineHotelSubOrderItem setGuestRoomService(Short guestRoomService) {
        this.guestRoomService = guestRoomService;
        return this;
    }

    public OfflineHotelSubOrderItem setSettleWay(Short settleWay) {
        this.settleWay = settleWay;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckoutType(Short checkoutType) {
        this.checkoutType = checkoutType;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckOutTimeBegin(String checkOutTimeBegin) {
        this.checkOutTimeBegin = checkOutTimeBegin;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckOutTimeEnd(String checkOutTimeEnd) {
        this.checkOutTimeEnd = checkOutTimeEnd;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckOutTimeBeginDate(Date checkOutTimeBeginDate) {
        this.checkOutTimeBeginDate = checkOutTimeBeginDate;
        return this;
    }

    public OfflineHotelSubOrderItem setCheckOutTimeEndDate(Date checkOutTimeEndDate) {
        this.checkOutTimeEndDate = checkOutTimeEndDate;
        return this;
    }

    public OfflineHotelSubOrderItem setStatus(Short status) {
        this.status = status;
        return this;
    }

	public OfflineHotelSubOrderItem setEarlyCheckIn(Boolean earlyCheckIn) {
		this.earlyCheckIn = earlyCheckIn;
		return this;
	}

    public OfflineHotelSubOrderItem setUidNum(String uidNum) {
        this.uidNum = uidNum;
        return this;
    }
}
