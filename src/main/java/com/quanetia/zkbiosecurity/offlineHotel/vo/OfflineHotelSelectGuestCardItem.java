/*
 * Describes the card rows of a guest-selection grid: each row is a check-in register record t
 * joined to its guest g, newest first by t.CREATE_TIME. Since the join is an inner join, a
 * register whose guest row is missing produces no row. guestName, guestNameAndCardNo and
 * cardValidTime have no @Column, so no query column fills them. shiftResInfo derives the last two
 * from guestName, physCardNo and endTime, so it must run after those are set and before the grid
 * reads them.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

/**
 * @description:选择客人入住信息某个客人持卡情况jqGrid对应实体
 */
@From(after = "OFFLINE_HOTEL_CHECKIN_REGISTER t INNER JOIN OFFLINE_HOTEL_GUEST g ON g.ID = t.GUEST_ID ")
@GridConfig
@OrderBy(after = "t.CREATE_TIME DESC")
public class OfflineHotelSelectGuestCardItem extends BaseItem {

    /**
     * id holds t.CARD_NO rather than a register id, and is shown in a 40-wide centered column of
     * type ra.
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String id;

    @Column(name = "t.PHYS_CARD_NO")
    @GridColumn(label = "offlineHotel_common_physicalNo", width = "200")
    private String physCardNo;

    /**
     * guestId matches one guest on t.guest_id, while guestIdIn and pinIn below apply in filters to
     * t.GUEST_ID and g.PIN.
     */
    @Column(name = "t.guest_id")
    private String guestId;

    @Column(name = "t.GUEST_ID", equalTag = "in")
    private String guestIdIn;

    @Column(name = "g.PIN", equalTag = "in")
    private String pinIn;

    /**
     * Declared with label * and width 0; its value comes only from shiftResInfo or its setter.
     */
    @GridColumn(label = "*", width = "0")
    private String guestNameAndCardNo;

    @GridColumn(label = "offlineHotel_common_guestName", width = "100")
    private String guestName;

    @Column(name = "t.END_TIME")
    private Date endTime;

    @Column(name = "g.PIN")
    private String pin;

    /**
     * cardType and cardState filter with an exact = match on their columns.
     */
    @Column(name = "t.CARD_TYPE", equalTag = "=")
    private Short cardType;

    @Column(name = "t.CARD_STATE", equalTag = "=")
    private Short cardState;

    /**
     * Filled only by shiftResInfo or its setter, never read from a column.
     */
    @GridColumn(label = "offlineHotel_card_validTime", width = "200")
    private String cardValidTime;

    /**
     * Formats endTime in the YYYY_MM_DD_HH_MM_SS style into cardValidTime, leaving it null when
     * endTime is null, then joins name and physical number with - for either one missing; e.g.
     * guestName G1 and physCardNo null give "G1 (-)". Calling it again recomputes both from the
     * current values.
     */
    public void shiftResInfo() {
        this.cardValidTime = Objects.isNull(this.endTime) ? null : DateUtil.dateToString(this.endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        this.guestNameAndCardNo = Optional.ofNullable(this.guestName).orElse("-") + " (" + Optional.ofNullable(this.physCardNo).orElse("-") + ")";
    }

    public String getId() {
        return id;
    }

    public String getPhysCardNo() {
        return physCardNo;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getGuestIdIn() {
        return guestIdIn;
    }

    public String getPinIn() {
        return pinIn;
    }

    public String getGuestNameAndCardNo() {
        return guestNameAndCardNo;
    }

    public String getGuestName() {
        return guestName;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getPin() {
        return pin;
    }

    public Short getCardType() {
        return cardType;
    }

    public Short getCardState() {
        return cardState;
    }

    public String getCardValidTime() {
        return cardValidTime;
    }

    public OfflineHotelSelectGuestCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setGuestIdIn(String guestIdIn) {
        this.guestIdIn = guestIdIn;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setPinIn(String pinIn) {
        this.pinIn = pinIn;
        return this;
    }

    /**
     * This value is overwritten on the next shiftResInfo call.
     */
    public OfflineHotelSelectGuestCardItem setGuestNameAndCardNo(String guestNameAndCardNo) {
        this.guestNameAndCardNo = guestNameAndCardNo;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    /**
     * Setting endTime does not refresh cardValidTime; shiftResInfo has to run again.
     */
    public OfflineHotelSelectGuestCardItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public OfflineHotelSelectGuestCardItem setCardValidTime(String cardValidTime) {
        this.cardValidTime = cardValidTime;
        return this;
    }
}
