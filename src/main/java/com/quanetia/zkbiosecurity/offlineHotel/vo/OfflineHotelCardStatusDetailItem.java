/*
 * Describes one row of the card status detail report. The declared source is
 * OFFLINE_HOTEL_CHECKIN_REGISTER (alias R), left-joined to OFFLINE_HOTEL_GUEST (alias g) on g.ID =
 * R.GUEST_ID. The @Where fragment appends AND R.CARD_STATE=3, so only issued-card rows qualify,
 * and rows are ordered by R.CREATE_TIME with the newest first. Fields with @Column are bound to
 * those aliased columns. name, lastName, roomName, certTypeCode and certNo carry only grid
 * metadata and no column here, so they are filled through their setters. Every setter returns
 * this, so a row can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 卡状态明细报表的查询结果
 */
@From(
        after = " OFFLINE_HOTEL_CHECKIN_REGISTER R "
                + " LEFT JOIN OFFLINE_HOTEL_GUEST g ON g.ID = R.GUEST_ID "
)
@Where(after = " AND R.CARD_STATE=3")//为发卡
@OrderBy(after = "R.CREATE_TIME DESC")
@GridConfig

public class OfflineHotelCardStatusDetailItem extends BaseItem {
    /*ID*/
    @Column(name = "R.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;
    /*卡类型*/
    @Column(name = "R.CARD_TYPE")
    @GridColumn(label = "offlineHotel_card_type", width = "150", format = "0=offlineHotel_card_authorisedCard," +
            "1=offlineHotel_card_blockadeCard," +
            "2=offlineHotel_card_recordCard," +
            "3=offlineHotel_card_roomCardSet," +
            "4=offlineHotel_card_timeCard," +
            "5=offlineHotel_card_loseCard," +
            "6=offlineHotel_card_areaCardSet," +
            "7=offlineHotel_card_guestCard," +
            "9=offlineHotel_card_areaCard," +
            "10=offlineHotel_card_emergencyCard," +
            "11=offlineHotel_card_masterCard," +
            "12=offlineHotel_card_floorCard," +
            "13=offlineHotel_card_buildingCard")
    private Short cardType;
    /*下面两个字段用于搜索*/
    @Column(name = "g.pin")
    private String pin;
    @Column(name = "R.GUEST_ID")
    private String guestId;
    /*子订单Id*/
    @Column(name = "R.SUB_ORDER_ID")
    private String subOrderId;
    /*姓名 NAME*/
    @GridColumn(label = "common_site_name", width = "150")
    private String name;
    /*姓 LASTNAME*/
    @GridColumn(label = "pers_person_lastName", width = "150", showExpression = "#language!='zh_CN'")
    private String lastName;
    /*房间号 room name*/
    @GridColumn(label = "offlineHotel_room_roomName", width = "250")
    private String roomName;
    /*证件类型*/
    @GridColumn(label = "offlineHotel_report_cardholderIdType", width = "150", key = "certificateType")
    private String certTypeCode;
    /*证件号*/
    @GridColumn(label = "offlineHotel_report_cardholderIdNum", width = "200")
    private String certNo;
    /* 实体卡号*/
    @Column(name = "R.PHYS_CARD_NO")
    @GridColumn(label = "offlineHotel_common_physicalNo", width = "200")
    private String physCardNo;
    /*卡发行时间 卡生效时间*/
    @Column(name = "R.ISSUE_TIME")
    @GridColumn(label = "offlineHotel_report_cardTime", width = "220")
    private Timestamp issueTime;
    /**
     * startTime is bound to R.ISSUE_TIME, the same column issueTime reads, so the card-time and
     * effective-start grid columns come from one stored value, typed as Timestamp in one field and
     * Date in the other. Only endTime reads a separate column, R.END_TIME.
     */
    @Column(name = "R.ISSUE_TIME")
    @GridColumn(label = "offlineHotel_report_cardEffectiveStartDate", width = "220")
    private Date startTime;
    /*结束时间*/
    @Column(name = "R.END_TIME")
    @GridColumn(label = "offlineHotel_report_cardEffectiveEndDate", width = "220")
    private Date endTime;


    public String getId() {
        return id;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getPin() {
        return pin;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getPhysCardNo() {
        return physCardNo;
    }

    public Timestamp getIssueTime() {
        return issueTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Each setter stores its argument and returns this. For example, new
     * OfflineHotelCardStatusDetailItem().setId(id).setCardType((short) 7) fills two fields in one
     * expression, and the grid format shows cardType 7 under the offlineHotel_card_guestCard
     * label.
     */
    public OfflineHotelCardStatusDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    /**
     * pin is bound to g.pin on the left-joined guest table, so for a register row with no matching
     * guest row the joined guest columns are null.
     */
    public OfflineHotelCardStatusDetailItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setIssueTime(Timestamp issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    /**
     * Setting startTime leaves issueTime unchanged even though both are bound to R.ISSUE_TIME. A
     * caller that changes one has to change the other to keep the two grid columns consistent.
     */
    public OfflineHotelCardStatusDetailItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public OfflineHotelCardStatusDetailItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
