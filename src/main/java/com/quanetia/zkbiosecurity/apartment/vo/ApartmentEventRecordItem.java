/*
 * Describes one row of the apartment event record list, and the filters used to query it, entirely
 * through annotations on plain fields. @From and @OrderBy name the APARTMENT_EVENT_RECORD table
 * under alias t, with the newest CREATE_TIME first. @Column fields carry selected values, and
 * @GridColumn fields become list columns with a label key and width. @Condition fields hold filter
 * values with an operator rather than display data. Setters return the same instance, so a query
 * object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The alias t declared here is what t.ID, t.EVENT_TIME and the ordering refer to, so renaming it
 * means changing all of them together.
 */
@From(after = "APARTMENT_EVENT_RECORD t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ApartmentEventRecordItem extends BaseItem {

    /**
     * The record id is a hidden checkbox column at sortNo 0, so rows stay selectable without the
     * id being shown.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false, sortNo = 0)
    private String id;
    @Column(name = "PIN")
    @GridColumn(label = "apartment_pers_pin", width = "120")
    private String pin;
    /**
     * The format pairs a stored event code with a message key. Because the field is a String, 01
     * and 1 are separate entries: 01 picks apartment_event_type_item3, while 1 picks
     * apartment_event_type_item1.
     */
    @Column(name = "EVENT")
    @GridColumn(label = "apartment_event_type", width = "150",
            format = "01=apartment_event_type_item3,1=apartment_event_type_item1,04=apartment_unlock_record_send,2=apartment_event_type_item2,06=apartment_cmd_type6,07=apartment_event_type_item4,08=apartment_event_type_item10,40=apartment_event_type_item7,41=apartment_cmd_type10,42=apartment_cmd_type11,43=apartment_event_type_item6,45=apartment_event_type_item11,46=apartment_cmd_type20,47=apartment_cmd_type21,44=apartment_event_type_item9,0B=apartment_cmd_type13")
    private String event;
    /**
     * Detail codes appear with two and four characters, for example 21 maps to
     * apartment_event_detail8 and 2100 to apartment_event_detail14. Codes such as 0B00 and 0B01
     * contain a letter, so the value is held as text rather than as a number.
     */
    @Column(name = "EVENT_DETAIL")
    @GridColumn(label = "apartment_event_detail", width = "150",
            format = "13=apartment_event_detail1,14=apartment_event_detail2,15=apartment_event_detail3,16=apartment_event_detail4,17=apartment_event_detail5,18=apartment_event_detail6,19=apartment_event_detail7,21=apartment_event_detail8,22=apartment_event_detail9,23=apartment_event_detail10,26=apartment_event_detail11,27=apartment_event_detail12,28=apartment_event_detail13,36=apartment_event_detail18,2100=apartment_event_detail14,2101=apartment_event_detail15,2102=apartment_event_detail16,2103=apartment_event_detail17,01=apartment_cmd_item1,02=apartment_cmd_item2,03=apartment_cmd_item3,04=apartment_cmd_item4,06=apartment_cmd_item5,07=apartment_cmd_item6,30=apartment_cmd_item14,0B00=apartment_cmd_type2,0B01=apartment_cmd_type3")
    private String eventDetail;

    @Condition(value = "BUILDING_ID", equalTag = "=")
    private String buildingId;
    @Column(name = "BUILDING_NAME")
    @GridColumn(label = "apartment_room_buildName", width = "150")
    private String buildingName;
    @Condition(value = "FLOOR_ID", equalTag = "=")
    private String floorId;
    @Column(name = "FLOOR_NAME")
    @GridColumn(label = "apartment_room_floorName", width = "150")
    private String floorName;
    @Condition(value = "ROOM_ID", equalTag = "=")
    private String roomId;
    @Column(name = "ROOM_NAME")
    @GridColumn(label = "apartment_room_roomName", width = "150")
    private String roomName;
    @Column(name = "LOCK_MAC_ADDRESS")
    @GridColumn(label = "apartment_lock_macAddress", width = "150")
    private String lockMacAddress;

    @Column(name = "PHYSICAL_NO")
    private String physicalNo;
    @Column(name = "FIRST_NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String firstName;
    /**
     * showExpression ties this column to the current language: with zh_CN the expression is false
     * and the last-name column is hidden, and for any other language it is shown.
     */
    @Column(name = "LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;
    @Column(name = "EVENT_TIME")
    @GridColumn(label = "apartment_command_event_time", width = "180")
    private Date eventTime;

    /**
     * eventTimeBegin and eventTimeEnd both filter t.EVENT_TIME, with >= and <=, so both bounds are
     * inclusive. A record stamped exactly at eventTimeEnd still matches.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date eventTimeBegin;
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date eventTimeEnd;

    //getters
    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getEvent() {
        return event;
    }

    public String getEventDetail() {
        return eventDetail;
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

    public String getLockMacAddress() {
        return lockMacAddress;
    }

    public String getPhysicalNo() {
        return physicalNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public Date getEventTimeBegin() {
        return eventTimeBegin;
    }

    public Date getEventTimeEnd() {
        return eventTimeEnd;
    }

    //setters
    public ApartmentEventRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public ApartmentEventRecordItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ApartmentEventRecordItem setEvent(String event) {
        this.event = event;
        return this;
    }

    public ApartmentEventRecordItem setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
        return this;
    }

    public ApartmentEventRecordItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentEventRecordItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ApartmentEventRecordItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public ApartmentEventRecordItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public ApartmentEventRecordItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public ApartmentEventRecordItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ApartmentEventRecordItem setLockMacAddress(String lockMacAddress) {
        this.lockMacAddress = lockMacAddress;
        return this;
    }

    public ApartmentEventRecordItem setPhysicalNo(String physicalNo) {
        this.physicalNo = physicalNo;
        return this;
    }

    public ApartmentEventRecordItem setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ApartmentEventRecordItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ApartmentEventRecordItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public ApartmentEventRecordItem setEventTimeBegin(Date eventTimeBegin) {
        this.eventTimeBegin = eventTimeBegin;
        return this;
    }

    public ApartmentEventRecordItem setEventTimeEnd(Date eventTimeEnd) {
        this.eventTimeEnd = eventTimeEnd;
        return this;
    }
}
