/*
 * Describes one row of an unlock-record listing and, with the same fields, the filters that can be
 * applied to it. The fields that carry a column annotation take their values from a join that
 * starts at the transaction table and reaches the guest through the check-in register, and the
 * building through lock, room and floor. Some fields are display labels with no column. Others are
 * filter-only values with no grid label. The setters return the item itself, so a caller can fill
 * a filter in one chained expression.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Every join is a LEFT JOIN, so a transaction with no matching check-in, guest, lock or room still
 * yields a row, with nulls in those columns. Check-in rows are matched by card number alone, so a
 * card number found in several check-in rows gives one result row per match.
 */
@From(after = "OFFLINE_HOTEL_TRANSACTION ht " +
        "LEFT JOIN OFFLINE_HOTEL_CHECKIN_REGISTER hic ON hic.CARD_NO = ht.CARD_NO " +
        "LEFT JOIN OFFLINE_HOTEL_GUEST hg ON hic.GUEST_ID = hg.id " +
        "LEFT JOIN OFFLINE_HOTEL_LOCK hl ON ht.LOCK_ID = hl.ID " +
        "LEFT JOIN OFFLINE_HOTEL_ROOM hr ON hl.room_id = hr.id " +
        "LEFT JOIN OFFLINE_HOTEL_FLOOR hf ON hr.floor_id = hf.id " +
        "LEFT JOIN OFFLINE_HOTEL_BUILDING hb ON hf.building_id = hb.id ")
@OrderBy(after = "ht.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 200, winWidth = 380)
public class OfflineHotelUnlockRecordItem extends BaseItem {

    /**
     * The transaction id is the row key and is shown as a 40-wide checkbox column.
     */
    @Column(name = "ht.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * The building, floor and room ids carry the "=" tag and no grid label, so they act as
     * exact-match filters. The matching names carry the visible columns.
     */
    @Column(name = "hb.id", equalTag = "=")
    private String buildingId;

    @Column(name = "hb.name")
    @GridColumn(label = "offlineHotel_room_buildName", width = "200")
    private String buildingName;

    @Column(name = "hf.id", equalTag = "=")
    private String floorId;

    @Column(name = "hf.name")
    @GridColumn(label = "offlineHotel_room_floorName", width = "200")
    private String floorName;

    @Column(name = "hr.id", equalTag = "=")
    private String roomId;

    @Column(name = "hr.name")
    @GridColumn(label = "offlineHotel_room_roomName", width = "250")
    private String roomName;

    /**
     * The format maps stored value 0 and value 1 to dictionary label keys. Any other value has no
     * entry in this mapping.
     */
    @Column(name = "ht.unlock_mode")
    @GridColumn(label = "offlineHotel_report_openLockMode", width = "150", format = "0=offlineHotel_dictionary_mechanicalKey,1=offlineHotel_dictionary_swipeUnlock")
    private Short unlockMode;

    @Column(name = "ht.unlock_time")
    @GridColumn(label = "offlineHotel_report_openLockTime", width = "150")
    private Date unlockTime;

    /**
     * The raw card type comes from the check-in row and is not displayed. The grid shows the
     * separate cardTypeName field instead.
     */
    @Column(name = "hic.card_type")
    private Short cardType;

    /**
     * There is no column mapping here, so this label is not read from the join through this field.
     */
    @GridColumn(label = "offlineHotel_card_type", width = "150")
    private String cardTypeName;

    @Column(name = "hg.pin")
    private String pin;

    @Column(name = "hic.guest_id", equalTag = "=")
    private String guestId;

    /**
     * The guest name and the certificate type and number are grid columns without a column
     * mapping, so the joined query does not fill them through this item.
     */
    @GridColumn(label = "offlineHotel_common_guestName", width = "150")
    private String personName;

    @GridColumn(label = "offlineHotel_report_cardholderIdType", width = "150")
    private String certTypeCode;

    @GridColumn(label = "offlineHotel_report_cardholderIdNum", width = "150")
    private String certNo;

    /**
     * This field and unlockEndTime both point at ht.unlock_time, with the ">" and "<" tags, to
     * give a lower and an upper bound on one column. Both are held as strings rather than as Date
     * values.
     */
    @Column(name = "ht.unlock_time", equalTag = ">")
    private String unlockStartTime;

    @Column(name = "ht.unlock_time", equalTag = "<")
    private String unlockEndTime;


    public String getId() {
        return id;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Short getUnlockMode() {
        return unlockMode;
    }

    public Date getUnlockTime() {
        return unlockTime;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getPin() {
        return pin;
    }

    public String getGuestId() {
        return guestId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getUnlockStartTime() {
        return unlockStartTime;
    }

    public String getUnlockEndTime() {
        return unlockEndTime;
    }

    /**
     * Each setter returns this, so calls can be chained, for example new
     * OfflineHotelUnlockRecordItem().setRoomId(r).setUnlockStartTime(s).
     */
    public OfflineHotelUnlockRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelUnlockRecordItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelUnlockRecordItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public OfflineHotelUnlockRecordItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelUnlockRecordItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public OfflineHotelUnlockRecordItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public OfflineHotelUnlockRecordItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelUnlockRecordItem setUnlockMode(Short unlockMode) {
        this.unlockMode = unlockMode;
        return this;
    }

    public OfflineHotelUnlockRecordItem setUnlockTime(Date unlockTime) {
        this.unlockTime = unlockTime;
        return this;
    }

    public OfflineHotelUnlockRecordItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public OfflineHotelUnlockRecordItem setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        return this;
    }

    public OfflineHotelUnlockRecordItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public OfflineHotelUnlockRecordItem setGuestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    public OfflineHotelUnlockRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public OfflineHotelUnlockRecordItem setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public OfflineHotelUnlockRecordItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public OfflineHotelUnlockRecordItem setUnlockStartTime(String unlockStartTime) {
        this.unlockStartTime = unlockStartTime;
        return this;
    }

    public OfflineHotelUnlockRecordItem setUnlockEndTime(String unlockEndTime) {
        this.unlockEndTime = unlockEndTime;
        return this;
    }


}
