/*
 * Holds optional filters for querying conference room bookings from the booking table t,
 * left-joined to its room and to the applicant's person record. Every field carries either a
 * column with an optional equalTag operator or a raw SQL template. Several fields target the same
 * column with different operators, so a caller can choose exact, list or exclusion matching on it.
 * Setters return this so filters chain in one expression, and getters hand back what was stored.
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Left joins keep a booking even when its room or applicant row is missing; the room and pp
 * columns are then null, so any filter on a room.* or pp.* field drops such bookings.
 */
@From(after = "OFFICE_CONFEREN_APPLICATION t " +
        " left join " +
        " office_conferen_room  room on t.CONFEREN_ROOM_ID = room.ID " +
        "LEFT JOIN PERS_PERSON pp on t.APPLICATION_PERSONID = pp.ID")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {})
public class ConferenApplicationSelectParams extends BaseItem{
    
     // Matches the booking's own ID, not the room's; room filters go through conferenRoomId
     // instead.
     @Column(name = "t.ID",equalTag = "=")
     private String id;
     
     @Column(name="room.NAME")
     private String roomName;
     
     // Filters bookings by the access device recorded on their room, reached through the room
     // join.
     @Column(name="room.ACC_DEVICE_ID")
     private String accDeviceId;
     
     @Column(name="room.area_id")
     private String areaId;
     
     // Same idea as accDeviceId, but for the room's INS_DEVICE_ID column.
     @Column(name="room.INS_DEVICE_ID")
     private String insDeviceId;
     
     @Column(name="t.CONFEREN_ROOM_ID")
     private String conferenRoomId;
     
     // Same column as conferenRoomId but with the in operator, so the string is meant to hold
     // several room IDs rather than one.
     @Column(name="t.CONFEREN_ROOM_ID",equalTag="in")
     private String conferenRoomIdIn;
     
     // Name and pin come from the applicant's person row, joined through APPLICATION_PERSONID, not
     // from columns stored on the booking.
     @Column(name="pp.name")
     private String applicationName;
     
     @Column(name="pp.pin")
     private String applicationPin;
     
     @Column(name="t.APPLICATION_THEME")
     private String applicationTheme;
     
     // Exact status match on an Integer; statusIn and statusNotIn below filter the same column
     // against a list instead.
     @Column(name = "t.STATUS")
     private Integer status;
     
     @Column(name="t.STATUS",equalTag="in")
     private String statusIn;
     
     // Can be combined with statusIn to include some statuses while excluding others in one query.
     @Column(name="t.STATUS",equalTag="not in")
     private String statusNotIn;

     @Column(name="t.APPLICATION_CONTENT")
     private String applicationContent;
     
     @Column(name="t.EMAIL")
     private String email;
     
     @Column(name="t.APPLICATION_PERSONID")
     private String applicationPersonId;
     
     @Column(name="t.PARTICIPANT")
     private String participant;
     
     @Column(name="t.PARTICIPANT_PERSONID")
     private String participantPersonIds;
     
     @Column(name="t.PARTICIPANT_VISITORSID")
     private String participantVisitorsIds;
     
     // Together with timeStart <= on the end, this keeps only bookings lying wholly inside a
     // window: for 09:00 to 12:00, a 10:00–11:00 booking passes, but 08:30–10:00 fails because it
     // starts before 09:00.
     @Column(name = "t.TIME_START",equalTag = ">=")
     private Date timeStart;
     
     @Column(name = "t.TIME_END",equalTag = "<=")
     private Date timeEnd;
     
     // Keeps bookings that have not yet ended at the given moment, e.g. a booking ending at 10:00
     // is dropped when the value is 10:01 but kept when it is 09:59.
     @Column(name = "t.TIME_END",equalTag = ">=")
     private Date notDeleteTime;
     
     // Filters on the room's share flag through the room join, so bookings without a room never
     // match.
     @Column(name = "room.SHARE_MARK")
     private Integer shareMark;
     
     @Column(name = "room.REPAIRS_STATUS")
     private Integer repairsStatus;
     
     // List form of repairsStatus on the same room column, for selecting bookings in rooms under
     // any of several repair states.
     @Column(name = "room.REPAIRS_STATUS",equalTag="in")
     private String repairsStatusIn;
     
     //在线会议字段
     @Column(name="t.ONLINE_MEETING_SERVER_ID")
     private String onlineMeetingServerId;
     
     @Column(name="t.ONLINE_MEETING_CODE")
     private String onlineMeetingCode;
     
     @Column(name="t.ONLINE_MEETING_PASSWORD")
     private String onlineMeetingPassword;
     
     // The template stops after the first bound of a between, so it forms a complete range only
     // together with a second bound such as andStartTime supplies.
     @Condition("t.TIME_START between (%s)")
     private Date betweenStartTime;
     
     // Supplies only a parenthesised value with no column or operator, so on its own it is not a
     // usable filter; it exists to close the range begun by betweenStartTime.
     @Condition("(%s)")
     private Date andStartTime;
     
     @Column(name="t.ONLINE_MEETING_ID")
     private String onlineMeetingId;

     // Each setter returns this so filters chain, e.g. new
     // ConferenApplicationSelectParams().setConferenRoomId(r).setStatusIn(s).
     public ConferenApplicationSelectParams setId(String id) {
          this.id = id;
          return this;
     }

     public ConferenApplicationSelectParams setRoomName(String roomName) {
          this.roomName = roomName;
          return this;
     }

     public ConferenApplicationSelectParams setAccDeviceId(String accDeviceId) {
          this.accDeviceId = accDeviceId;
          return this;
     }

     public ConferenApplicationSelectParams setAreaId(String areaId) {
          this.areaId = areaId;
          return this;
     }

     public ConferenApplicationSelectParams setInsDeviceId(String insDeviceId) {
          this.insDeviceId = insDeviceId;
          return this;
     }

     public ConferenApplicationSelectParams setConferenRoomId(String conferenRoomId) {
          this.conferenRoomId = conferenRoomId;
          return this;
     }

     // Takes the whole list as one string, matching the in operator declared on the field.
     public ConferenApplicationSelectParams setConferenRoomIdIn(String conferenRoomIdIn) {
          this.conferenRoomIdIn = conferenRoomIdIn;
          return this;
     }

     public ConferenApplicationSelectParams setApplicationName(String applicationName) {
          this.applicationName = applicationName;
          return this;
     }

     public ConferenApplicationSelectParams setApplicationPin(String applicationPin) {
          this.applicationPin = applicationPin;
          return this;
     }

     public ConferenApplicationSelectParams setApplicationTheme(String applicationTheme) {
          this.applicationTheme = applicationTheme;
          return this;
     }

     public ConferenApplicationSelectParams setStatus(Integer status) {
          this.status = status;
          return this;
     }

     public ConferenApplicationSelectParams setStatusIn(String statusIn) {
          this.statusIn = statusIn;
          return this;
     }

     public ConferenApplicationSelectParams setStatusNotIn(String statusNotIn) {
          this.statusNotIn = statusNotIn;
          return this;
     }

     public ConferenApplicationSelectParams setApplicationContent(String applicationContent) {
          this.applicationContent = applicationContent;
          return this;
     }

     public ConferenApplicationSelectParams setEmail(String email) {
          this.email = email;
          return this;
     }

     public ConferenApplicationSelectParams setApplicationPersonId(String applicationPersonId) {
          this.applicationPersonId = applicationPersonId;
          return this;
     }

     public ConferenApplicationSelectParams setParticipant(String participant) {
          this.participant = participant;
          return this;
     }

     public ConferenApplicationSelectParams setParticipantPersonIds(String participantPersonIds) {
          this.participantPersonIds = participantPersonIds;
          return this;
     }

     public ConferenApplicationSelectParams setParticipantVisitorsIds(String participantVisitorsIds) {
          this.participantVisitorsIds = participantVisitorsIds;
          return this;
     }

     // Sets the lower bound for TIME_START; pair it with setTimeEnd for a full window.
     public ConferenApplicationSelectParams setTimeStart(Date timeStart) {
          this.timeStart = timeStart;
          return this;
     }

     public ConferenApplicationSelectParams setTimeEnd(Date timeEnd) {
          this.timeEnd = timeEnd;
          return this;
     }

     // Use this rather than setTimeEnd to find bookings still running or upcoming, since it
     // compares TIME_END with >= instead of <=.
     public ConferenApplicationSelectParams setNotDeleteTime(Date notDeleteTime) {
          this.notDeleteTime = notDeleteTime;
          return this;
     }

     public ConferenApplicationSelectParams setShareMark(Integer shareMark) {
          this.shareMark = shareMark;
          return this;
     }

     public ConferenApplicationSelectParams setRepairsStatus(Integer repairsStatus) {
          this.repairsStatus = repairsStatus;
          return this;
     }

     public ConferenApplicationSelectParams setRepairsStatusIn(String repairsStatusIn) {
          this.repairsStatusIn = repairsStatusIn;
          return this;
     }

     public ConferenApplicationSelectParams setOnlineMeetingServerId(String onlineMeetingServerId) {
          this.onlineMeetingServerId = onlineMeetingServerId;
          return this;
     }

     public ConferenApplicationSelectParams setOnlineMeetingCode(String onlineMeetingCode) {
          this.onlineMeetingCode = onlineMeetingCode;
          return this;
     }

     public ConferenApplicationSelectParams setOnlineMeetingPassword(String onlineMeetingPassword) {
          this.onlineMeetingPassword = onlineMeetingPassword;
          return this;
     }

     // Set together with setAndStartTime so the between range has both bounds.
     public ConferenApplicationSelectParams setBetweenStartTime(Date betweenStartTime) {
          this.betweenStartTime = betweenStartTime;
          return this;
     }

     // Second bound of the start-time range opened by setBetweenStartTime.
     public ConferenApplicationSelectParams setAndStartTime(Date andStartTime) {
          this.andStartTime = andStartTime;
          return this;
     }

     public ConferenApplicationSelectParams setOnlineMeetingId(String onlineMeetingId) {
          this.onlineMeetingId = onlineMeetingId;
          return this;
     }

     // Getters return the stored values as set; a filter never set reads as null.
     public String getId() {
          return id;
     }

     public String getRoomName() {
          return roomName;
     }

     public String getAccDeviceId() {
          return accDeviceId;
     }

     public String getAreaId() {
          return areaId;
     }

     public String getInsDeviceId() {
          return insDeviceId;
     }

     public String getConferenRoomId() {
          return conferenRoomId;
     }

     public String getConferenRoomIdIn() {
          return conferenRoomIdIn;
     }

     public String getApplicationName() {
          return applicationName;
     }

     public String getApplicationPin() {
          return applicationPin;
     }

     public String getApplicationTheme() {
          return applicationTheme;
     }

     public Integer getStatus() {
          return status;
     }

     public String getStatusIn() {
          return statusIn;
     }

     public String getStatusNotIn() {
          return statusNotIn;
     }

     public String getApplicationContent() {
          return applicationContent;
     }

     public String getEmail() {
          return email;
     }

     public String getApplicationPersonId() {
          return applicationPersonId;
     }

     public String getParticipant() {
          return participant;
     }

     public String getParticipantPersonIds() {
          return participantPersonIds;
     }

     public String getParticipantVisitorsIds() {
          return participantVisitorsIds;
     }

     public Date getTimeStart() {
          return timeStart;
     }

     public Date getTimeEnd() {
          return timeEnd;
     }

     public Date getNotDeleteTime() {
          return notDeleteTime;
     }

     public Integer getShareMark() {
          return shareMark;
     }

     public Integer getRepairsStatus() {
          return repairsStatus;
     }

     public String getRepairsStatusIn() {
          return repairsStatusIn;
     }

     public String getOnlineMeetingServerId() {
          return onlineMeetingServerId;
     }

     public String getOnlineMeetingCode() {
          return onlineMeetingCode;
     }

     public String getOnlineMeetingPassword() {
          return onlineMeetingPassword;
     }

     // Returns the first bound of the start-time range; see andStartTime for the second.
     public Date getBetweenStartTime() {
          return betweenStartTime;
     }

     public Date getAndStartTime() {
          return andStartTime;
     }

     // Returns the online meeting ID filter, matched against t.ONLINE_MEETING_ID.
     public String getOnlineMeetingId() {
          return onlineMeetingId;
     }
     
     
            
}
