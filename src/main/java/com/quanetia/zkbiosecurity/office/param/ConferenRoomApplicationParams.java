/*
 * Holds filters for listing bookings per conference room, reading the application table
 * left-joined to its room and sorted by room and then start time. Besides plain column matches,
 * many fields are SQL templates whose String value fills a to_timestamp call with the pattern
 * yyyy-mm-dd hh24:mi:ss, so callers must pass text in that layout. Several templates are halves of
 * a range: each between field needs a matching and field, and some carry linkTag or. Which
 * time-window bookings match therefore depends on which of these fields are set together. Setters
 * return this for chaining; getters return what was stored.
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Each row is a booking; a booking whose room is gone still appears, with null room columns.
 */
@From(after = " office_conferen_application application  LEFT JOIN  office_conferen_room room   on room.id=application.conferen_room_id ")
@OrderBy(after = " room. ID ,application.time_start asc ")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {})
public class ConferenRoomApplicationParams extends BaseItem{

    // Here id is the room's ID, not the booking's; use applicationId to match a single booking.
    @Column(name = "room.id",equalTag = "=")
    private String id;

    @Column(name = "application.id")
    private String applicationId;

    @Column(name = "room.NAME")
    private String roomName;

    @Column(name = "room.ACC_DEVICE_ID")
    private String accDeviceId;

    // Compares only the clock time as text, e.g. a booking starting at 09:30 yields '09:30:00', so
    // the date part is ignored.
    @Column(name = "TO_CHAR(application.time_start,'hh24:mi:ss')")
    private String  timeStart;

    // Same time-of-day text comparison as timeStart, applied to the booking end.
    @Column(name = "TO_CHAR(application.time_end,'hh24:mi:ss')")
    private String  timeEnd;

    @Column(name = "application.status")
    private String status;

    // Maps the raw start timestamp, not its time-of-day text as timeStart does.
    @Column(name = "application.time_start")
    private String  startTime;

    @Column(name = "application.time_end")
    private String endTime;

    @Column(name = "application.application_name")
    private String applicationName;

    @Column(name = "application.APPLICATION_CONTENT")
    private String applicationContent;

    @Column(name = "application.application_theme")
    private String applicationTheme;

    @Column(name = "application.EMAIL")
    private String email;

    @Column(name = "application.APPLICATION_PERSONID")
    private String applicationPersonId;

    @Column(name = "application.PARTICIPANT")
    private String participant;

    @Column(name = "application.PARTICIPANT_PERSONID")
    private String participantPersonIds;

    @Column(name = "PARTICIPANT_VISITORSID")
    private String participantVisitorsIds;
    
    // Formatting to yyyy-mm-dd and parsing back truncates the start to midnight, so every booking
    // starting on a given day, whatever its time, compares equal to a value at midnight of that
    // day.
    @Condition(value = " to_date(TO_CHAR( application.time_start, 'yyyy-mm-dd' ),'yyyy-mm-dd') ", equalTag = "=")
    private Date searchTime;
    
    // The room IDs go into an IN list with formatType quote, the same treatment statusIn uses for
    // statuses.
    @Condition(value = "room.id IN (%s)",formatType = "quote")
    private String roomIdIn;
    
    
    // Strictly after: a booking starting exactly at the given time is excluded.
    @Condition(" application.time_start > to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String startTimeDateSearch;
    
    // First half of a start-time range; andStartTimeDate's template supplies the value after
    // between.
    @Condition(" application.time_start between to_timestamp( '%s','yyyy-mm-dd hh24:mi:ss')")
    private String betweenStartTimeDate;
    
    @Condition(" to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andStartTimeDate;
    
    // Linked with or, so when both start and end ranges are set, a booking matches if either end
    // falls in the window: for 10:00–11:00, a 09:00–10:30 booking fails the start test but passes
    // this one.
    @Condition(value = " application.time_end between to_timestamp('%s','yyyy-mm-dd hh24:mi:ss') ",linkTag = "or")
    private String betweenEndTimeDate;
    
    // Second bound of the end-time range opened by betweenEndTimeDate.
    @Condition(" to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andEndTimeDate;
    
    // Also or-linked; adds bookings that start at or before the given time.
    @Condition(value = " application.time_start <= to_timestamp( '%s' ,'yyyy-mm-dd hh24:mi:ss') ",linkTag = "or")
    private String startTimeDate;
    
    // Despite its name this bounds time_start, not time_end, with <= and no or link.
    @Condition(" application.time_start <= to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String endTimeDate;

    // Keeps bookings still running at or after the given time by bounding their end.
    @Condition(" application.time_end >= to_timestamp( '%s' ,'yyyy-mm-dd hh24:mi:ss')  ")
    private String startSearchBookTimeDate;
    
    @Condition(" application.time_end >= to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String endSearchBookTimeDate;
    
    @Condition(value = " application.status IN (%s) ",formatType = "quote")
    private String statusIn;
    
    // Matches when the value equals the applicant ID, or appears case-insensitively inside the
    // participant person or visitor ID text; because LIKE matches substrings, 'p1' also matches a
    // list holding 'P10'.
    @Condition(" ( application.APPLICATION_PERSONID = ''{0}'' or  LOWER(application.PARTICIPANT_PERSONID) LIKE LOWER(''%{0}%'') or LOWER(PARTICIPANT_VISITORSID) LIKE LOWER(''%{0}%'')) ")
    private String mettingPeopleIdIn;
    
    //在线会议字段
    @Column(name="application.ONLINE_MEETING_SERVER_ID")
    private String onlineMeetingServerId;
    
    // Plain match on the stored online meeting code.
    @Column(name="application.ONLINE_MEETING_CODE")
    private String onlineMeetingCode;
    
    // Plain match on the stored online meeting password column.
    @Column(name="application.ONLINE_MEETING_PASSWORD")
    private String onlineMeetingPassword;

	// Every setter returns this so filters chain in one expression.
	public ConferenRoomApplicationParams setId(String id) {
		this.id = id;
		return this;
	}

	public ConferenRoomApplicationParams setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public ConferenRoomApplicationParams setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public ConferenRoomApplicationParams setAccDeviceId(String accDeviceId) {
		this.accDeviceId = accDeviceId;
		return this;
	}

	// Expects time-of-day text like '09:30:00', to match the TO_CHAR form on the column.
	public ConferenRoomApplicationParams setTimeStart(String timeStart) {
		this.timeStart = timeStart;
		return this;
	}

	public ConferenRoomApplicationParams setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public ConferenRoomApplicationParams setStatus(String status) {
		this.status = status;
		return this;
	}

	public ConferenRoomApplicationParams setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public ConferenRoomApplicationParams setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public ConferenRoomApplicationParams setApplicationName(String applicationName) {
		this.applicationName = applicationName;
		return this;
	}

	public ConferenRoomApplicationParams setApplicationContent(String applicationContent) {
		this.applicationContent = applicationContent;
		return this;
	}

	public ConferenRoomApplicationParams setApplicationTheme(String applicationTheme) {
		this.applicationTheme = applicationTheme;
		return this;
	}

	public ConferenRoomApplicationParams setEmail(String email) {
		this.email = email;
		return this;
	}

	public ConferenRoomApplicationParams setApplicationPersonId(String applicationPersonId) {
		this.applicationPersonId = applicationPersonId;
		return this;
	}

	public ConferenRoomApplicationParams setParticipant(String participant) {
		this.participant = participant;
		return this;
	}

	public ConferenRoomApplicationParams setParticipantPersonIds(String participantPersonIds) {
		this.participantPersonIds = participantPersonIds;
		return this;
	}

	public ConferenRoomApplicationParams setParticipantVisitorsIds(String participantVisitorsIds) {
		this.participantVisitorsIds = participantVisitorsIds;
		return this;
	}

	// Pass a Date at midnight of the wanted day, to equal the truncated start.
	public ConferenRoomApplicationParams setSearchTime(Date searchTime) {
		this.searchTime = searchTime;
		return this;
	}

	public ConferenRoomApplicationParams setRoomIdIn(String roomIdIn) {
		this.roomIdIn = roomIdIn;
		return this;
	}

	public ConferenRoomApplicationParams setStartTimeDateSearch(String startTimeDateSearch) {
		this.startTimeDateSearch = startTimeDateSearch;
		return this;
	}

	// Set with setAndStartTimeDate, both as yyyy-mm-dd hh24:mi:ss text.
	public ConferenRoomApplicationParams setBetweenStartTimeDate(String betweenStartTimeDate) {
		this.betweenStartTimeDate = betweenStartTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setAndStartTimeDate(String andStartTimeDate) {
		this.andStartTimeDate = andStartTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setBetweenEndTimeDate(String betweenEndTimeDate) {
		this.betweenEndTimeDate = betweenEndTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setAndEndTimeDate(String andEndTimeDate) {
		this.andEndTimeDate = andEndTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setStartTimeDate(String startTimeDate) {
		this.startTimeDate = startTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setEndTimeDate(String endTimeDate) {
		this.endTimeDate = endTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setStartSearchBookTimeDate(String startSearchBookTimeDate) {
		this.startSearchBookTimeDate = startSearchBookTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setEndSearchBookTimeDate(String endSearchBookTimeDate) {
		this.endSearchBookTimeDate = endSearchBookTimeDate;
		return this;
	}

	public ConferenRoomApplicationParams setStatusIn(String statusIn) {
		this.statusIn = statusIn;
		return this;
	}

	// The ID is placed into all three comparisons of the template at once.
	public ConferenRoomApplicationParams setMettingPeopleIdIn(String mettingPeopleIdIn) {
		this.mettingPeopleIdIn = mettingPeopleIdIn;
		return this;
	}

	public ConferenRoomApplicationParams setOnlineMeetingServerId(String onlineMeetingServerId) {
		this.onlineMeetingServerId = onlineMeetingServerId;
		return this;
	}

	public ConferenRoomApplicationParams setOnlineMeetingCode(String onlineMeetingCode) {
		this.onlineMeetingCode = onlineMeetingCode;
		return this;
	}

	public ConferenRoomApplicationParams setOnlineMeetingPassword(String onlineMeetingPassword) {
		this.onlineMeetingPassword = onlineMeetingPassword;
		return this;
	}

	// Returns the room ID filter, not a booking ID.
	public String getId() {
		return id;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getRoomName() {
		return roomName;
	}

	public String getAccDeviceId() {
		return accDeviceId;
	}

	public String getTimeStart() {
		return timeStart;
	}

	public String getTimeEnd() {
		return timeEnd;
	}

	public String getStatus() {
		return status;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getApplicationContent() {
		return applicationContent;
	}

	public String getApplicationTheme() {
		return applicationTheme;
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

	public Date getSearchTime() {
		return searchTime;
	}

	public String getRoomIdIn() {
		return roomIdIn;
	}

	public String getStartTimeDateSearch() {
		return startTimeDateSearch;
	}

	public String getBetweenStartTimeDate() {
		return betweenStartTimeDate;
	}

	public String getAndStartTimeDate() {
		return andStartTimeDate;
	}

	public String getBetweenEndTimeDate() {
		return betweenEndTimeDate;
	}

	public String getAndEndTimeDate() {
		return andEndTimeDate;
	}

	public String getStartTimeDate() {
		return startTimeDate;
	}

	public String getEndTimeDate() {
		return endTimeDate;
	}

	public String getStartSearchBookTimeDate() {
		return startSearchBookTimeDate;
	}

	public String getEndSearchBookTimeDate() {
		return endSearchBookTimeDate;
	}

	public String getStatusIn() {
		return statusIn;
	}

	// Returns the person or visitor ID used for the participant match.
	public String getMettingPeopleIdIn() {
		return mettingPeopleIdIn;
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

	
    
}
