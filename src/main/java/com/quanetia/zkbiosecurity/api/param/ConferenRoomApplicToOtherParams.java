/*
 * Describes one query over conference rooms left-joined to their bookings. The @Column fields name
 * the result columns, and the @Condition fields hold optional filter values that are placed into
 * WHERE fragments at their %s placeholders. A caller fills an instance through the setters, each
 * of which returns this so calls can be chained, and passes it to the query layer that reads these
 * annotations. Because the join is a left join, a room with no booking still gives a row, with
 * null booking columns. The string time filters must be text in the 'yyyy-mm-dd hh24:mi:ss' form
 * that to_timestamp parses.
 */
package com.quanetia.zkbiosecurity.api.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Rooms sit on the left of the join, so every room appears at least once. The order clause keeps a
 * room's rows together and lists its bookings by start, so a 09:00 booking comes before an 11:00
 * one in the same room.
 */
@From(after = "office_conferen_room room  LEFT JOIN office_conferen_application application   on room.id=application.conferen_room_id ")
@OrderBy(after = " room. ID ,application.time_start asc ")
@GridConfig(operate=true, idField="id", winHeight=400, winWidth=600, operates={})
public class ConferenRoomApplicToOtherParams extends BaseItem {

    /**主键*/
    @Column(name = "room.id" , equalTag = "=")
    private String id;
    /**预定id*/
    @Column(name = "application.id")
    private String applicationId;
    /**会议室名称*/
    @Column(name = "room.NAME" )
    private String roomName;
    /**门禁id*/
    @Column(name = "room.ACC_DEVICE_ID" )
    private String accDeviceId;
    /**场地起始时间（时分秒）*/
    @Column(name = "TO_CHAR(application.time_start,'hh24:mi:ss')")
    private String timeStart;
    /**场地结束时间（时分秒）*/
    @Column(name = "TO_CHAR(application.time_end,'hh24:mi:ss')" )
    private String timeEnd;
    /**状态*/
    @Column( name = "application.status" )
    private String status;
    /**场地起始时间*/
    @Column(name = "application.time_start" )
    private String startTime;
    /**场地结束时间*/
    @Column(name = "application.time_end" )
    private String endTime;
    /**申请人*/
    @Column(name = "application.application_name" )
    private String applicationName;
    /**申请内容*/
    @Column(name = "application.APPLICATION_CONTENT" )
    private String applicationContent;
    /**申请主题*/
    @Column(name = "application.application_theme" )
    private String applicationTheme;
    /**邮箱*/
    @Column(name = "application.EMAIL" )
    private String email;
    /**协办人id*/
    @Column(name = "application.APPLICATION_PERSONID" )
    private String applicationPersonId;
    /**参与人员*/
    @Column(name = "application.PARTICIPANT" )
    private String participant;
    /**参与人员id*/
    @Column(name = "application.PARTICIPANT_PERSONID" )
    private String participantPersonIds;
    /**参与人员访客id*/
    @Column(name = "application.PARTICIPANT_VISITORSID" )
    private String participantVisitorsIds;

    // --------------以上为查询结果字段-------------

    /**查询条件：预定时间*/
    @Condition(value = " to_date(TO_CHAR( application.time_start, 'yyyy-mm-dd' ),'yyyy-mm-dd') " , equalTag = "=")
    private Date searchTime;

    /**查询条件： 会议室ids*/
    @Condition(value = "room.id IN (%s)", formatType = "quote")
    private String roomIdIn;
    /**查询条件：开始时间(开始时间,结束时间) */
    @Condition(" application.time_start > to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String startTimeDateSearch;

    // The fragment stops at the lower bound of a BETWEEN. andStartTimeDate below holds only the
    // matching upper bound, so the two values are set as a pair.
    @Condition(" application.time_start between to_timestamp( '%s','yyyy-mm-dd hh24:mi:ss')")
    private String betweenStartTimeDate;

    // Holds no column or operator, only the upper bound for the start-time BETWEEN opened by
    // betweenStartTimeDate.
    @Condition(" to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andStartTimeDate;

    // Opens a second BETWEEN, this one on the booking end time, with its upper bound in
    // andEndTimeDate. Its linkTag is "or", while the start-time range above sets no linkTag.
    @Condition(value = " application.time_end between to_timestamp('%s','yyyy-mm-dd hh24:mi:ss') ", linkTag = "or")
    private String betweenEndTimeDate;

    // Holds only the upper bound for the end-time BETWEEN opened by betweenEndTimeDate.
    @Condition(" to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andEndTimeDate;

    // Has the same test as endTimeDate below, a start at or before the given moment, but carries
    // linkTag "or".
    @Condition(value = " application.time_start <= to_timestamp( '%s' ,'yyyy-mm-dd hh24:mi:ss') ", linkTag = "or")
    private String startTimeDate;
    // Keeps bookings that start at or before the given moment, so passing a window's end here
    // drops bookings that begin after that window.
    @Condition(" application.time_start <= to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String endTimeDate;

    // 搜索相关的
    @Condition(" application.time_end >= to_timestamp( '%s' ,'yyyy-mm-dd hh24:mi:ss')  ")
    private String startSearchBookTimeDate;
    // Paired with endTimeDate, this finds bookings that overlap a window. Take the window
    // 10:00–11:00 on one day: a booking 09:30–10:15 starts at or before 11:00 and ends at or after
    // 10:00, so it matches, while 11:30–12:00 fails the start test.
    @Condition(" application.time_end >= to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')  ")
    private String endSearchBookTimeDate;

    /**查询条件： 状态，以逗号分隔,有单引号 (1、审批中，2、预定完成-审核通过，3、审核未通过，4、撤回，5、待开始，6、进行中，7、已结束)*/
    @Condition(value = " application.status IN (%s) " , formatType = "quote")
    private String statusIn;
    /*用于查询会议预定人（主持人，参会人，协办人）所有记录*/
    @Column(name = " (application.APPLICATION_PERSONID = '%s' or " +
            " application.PARTICIPANT_PERSONID like '%%%s%%' or PARTICIPANT_VISITORSID like '%%%s%%'  ) ")
    private String mettingPeopleIdIn;


    public ConferenRoomApplicToOtherParams setId(String id) {
        this.id = id;
        return this;
    }

    public ConferenRoomApplicToOtherParams setApplicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public ConferenRoomApplicToOtherParams setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public ConferenRoomApplicToOtherParams setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    // Expects the time of day that TO_CHAR produces in 24-hour form, for example 14:05:00 for a
    // 2:05 pm start, with no date part.
    public ConferenRoomApplicToOtherParams setTimeStart(String timeStart) {
        this.timeStart = timeStart;
        return this;
    }

    public ConferenRoomApplicToOtherParams setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    public ConferenRoomApplicToOtherParams setStatus(String status) {
        this.status = status;
        return this;
    }

    // Holds the full start column, date included, unlike timeStart, which keeps only the time of
    // day.
    public ConferenRoomApplicToOtherParams setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ConferenRoomApplicToOtherParams setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ConferenRoomApplicToOtherParams setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public ConferenRoomApplicToOtherParams setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
        return this;
    }

    public ConferenRoomApplicToOtherParams setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
        return this;
    }

    public ConferenRoomApplicToOtherParams setEmail(String email) {
        this.email = email;
        return this;
    }

    public ConferenRoomApplicToOtherParams setApplicationPersonId(String applicationPersonId) {
        this.applicationPersonId = applicationPersonId;
        return this;
    }

    public ConferenRoomApplicToOtherParams setParticipant(String participant) {
        this.participant = participant;
        return this;
    }

    public ConferenRoomApplicToOtherParams setParticipantPersonIds(String participantPersonIds) {
        this.participantPersonIds = participantPersonIds;
        return this;
    }

    public ConferenRoomApplicToOtherParams setParticipantVisitorsIds(String participantVisitorsIds) {
        this.participantVisitorsIds = participantVisitorsIds;
        return this;
    }

    // The condition drops the time of day from the booking start, so every booking that starts on
    // the calendar day of this value is matched, whatever its hour.
    public ConferenRoomApplicToOtherParams setSearchTime(Date searchTime) {
        this.searchTime = searchTime;
        return this;
    }

    // The value is placed inside IN (...), so several room ids are passed as one comma-separated
    // string.
    public ConferenRoomApplicToOtherParams setRoomIdIn(String roomIdIn) {
        this.roomIdIn = roomIdIn;
        return this;
    }

    // A strict comparison, so a booking that starts exactly at the given moment is excluded.
    public ConferenRoomApplicToOtherParams setStartTimeDateSearch(String startTimeDateSearch) {
        this.startTimeDateSearch = startTimeDateSearch;
        return this;
    }

    public ConferenRoomApplicToOtherParams setBetweenStartTimeDate(String betweenStartTimeDate) {
        this.betweenStartTimeDate = betweenStartTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setAndStartTimeDate(String andStartTimeDate) {
        this.andStartTimeDate = andStartTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setBetweenEndTimeDate(String betweenEndTimeDate) {
        this.betweenEndTimeDate = betweenEndTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setAndEndTimeDate(String andEndTimeDate) {
        this.andEndTimeDate = andEndTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setStartTimeDate(String startTimeDate) {
        this.startTimeDate = startTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setEndTimeDate(String endTimeDate) {
        this.endTimeDate = endTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setStartSearchBookTimeDate(String startSearchBookTimeDate) {
        this.startSearchBookTimeDate = startSearchBookTimeDate;
        return this;
    }

    public ConferenRoomApplicToOtherParams setEndSearchBookTimeDate(String endSearchBookTimeDate) {
        this.endSearchBookTimeDate = endSearchBookTimeDate;
        return this;
    }

    // Takes status codes as one comma-separated string for the IN list, for example the codes for
    // pending start and in progress.
    public ConferenRoomApplicToOtherParams setStatusIn(String statusIn) {
        this.statusIn = statusIn;
        return this;
    }

    // The value fills every %s in a three-way OR: organiser id equal, or participant or visitor id
    // columns containing it. In format-string syntax %% is a literal %, so each LIKE becomes a
    // contains-match.
    public ConferenRoomApplicToOtherParams setMettingPeopleIdIn(String mettingPeopleIdIn) {
        this.mettingPeopleIdIn = mettingPeopleIdIn;
        return this;
    }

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

    public String getMettingPeopleIdIn() {
        return mettingPeopleIdIn;
    }
}
