/*
 * Lists card status records for a report grid. It joins HOTEL_CARD_STATUS_DETAIL (H) to the
 * check-in register (R) and the guest (G), with the @Where text supplying the join conditions and
 * keeping only rows whose H.STATUS is set, newest first. Status and card type numbers are shown
 * through format maps to message keys, card times come from the register, and roomName has no
 * mapping. No constructor is declared, so items use BaseItem's no-argument constructor.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = " HOTEL_CARD_STATUS_DETAIL H , HOTEL_CHECKIN_REGISTER R , HOTEL_GUEST G ")
@Where(after = " AND H.REGISTER_ID = R.ID AND R.GUEST_ID = G.ID AND H.STATUS IS NOT NULL ")
@OrderBy(after = "H.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelCardStatusDetailItem extends BaseItem {

    /**
     * Key column from H.ID, kept in the grid as a checkbox but with show set to false.
     */
    @Column(name = "H.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "H.SERIAL_NUMBER")
    @GridColumn(label = "hotel_command_seq", width = "180")
    private String serialNumber;


    @Column(name = "H.COMMAND_SEQ")
    @GridColumn(label = "hotel_command_seq", width = "180")
    private String commandSeq;

    /**
     * The format maps raw values to message keys: a stored 8 shows hotel_card_loss and 9 shows
     * hotel_card_removeLoss, and the map lists no other values.
     */
    @Column(name = "H.STATUS")
    @GridColumn(label = "hotel_report_cardStatus", width = "150", format = "8=hotel_card_loss,9=hotel_card_removeLoss")
    private Short status;

    /**
     * Taken from the register, not the detail row; for example, a stored 4 shows hotel_card_room
     * and 5 shows hotel_card_roomAreaCard.
     */
    @Column(name = "R.CARD_TYPE")
    @GridColumn(label = "hotel_card_type", width = "150", format = "0=hotel_card_administratorEmergencyCard,1=hotel_card_cleanEmployeeCard,2=hotel_card_maintenanceEmployeeCard,3=hotel_card_commonAreaCard,4=hotel_card_room,5=hotel_card_roomAreaCard")
    private Short cardType;

    @Column(name = "G.NAME")
    @GridColumn(label = "common_site_name", width = "150")
    private String name;

    /**
     * Shown only when the language is not zh_CN.
     */
    @Column(name = "G.LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "150", showExpression = "#language!='zh_CN'")
    private String lastName;

    @GridColumn(label = "hotel_room_roomName", width = "250")
    private String roomName;

    @Column(name = "R.PHYS_CARD_NO")
    @GridColumn(label = "hotel_common_physicalNo", width = "150")
    private String physCardNo;

    /**
     * This field and startTime both read R.ISSUE_TIME, one as Timestamp and one as Date, so the
     * issue time and the start of validity show the same instant under different labels.
     */
    @Column(name = "R.ISSUE_TIME")
    @GridColumn(label = "hotel_report_cardTime", width = "180")
    private Timestamp issueTime;

    @Column(name = "R.ISSUE_TIME")
    @GridColumn(label = "hotel_report_cardEffectiveStartDate", width = "180")
    private Date startTime;

    /**
     * End of validity, from the register's END_TIME.
     */
    @Column(name = "R.END_TIME")
    @GridColumn(label = "hotel_report_cardEffectiveEndDate", width = "180")
    private Date endTime;

    /**
     * Not a grid column; keeps the id of the joined register row.
     */
    @Column(name = "R.ID")
    private String registerId;




    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCommandSeq() {
        return commandSeq;
    }

    public Short getStatus() {
        return status;
    }

    public Short getCardType() {
        return cardType;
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

    public String getRegisterId() {
        return registerId;
    }

    /**
     * Each setter returns this so fields can be set in one chained call.
     */
    public HotelCardStatusDetailItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCardStatusDetailItem setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public HotelCardStatusDetailItem setCommandSeq(String commandSeq) {
        this.commandSeq = commandSeq;
        return this;
    }

    public HotelCardStatusDetailItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelCardStatusDetailItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public HotelCardStatusDetailItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelCardStatusDetailItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelCardStatusDetailItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelCardStatusDetailItem setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    public HotelCardStatusDetailItem setIssueTime(Timestamp issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public HotelCardStatusDetailItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelCardStatusDetailItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public HotelCardStatusDetailItem setRegisterId(String registerId) {
        this.registerId = registerId;
        return this;
    }
}
