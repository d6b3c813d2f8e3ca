/*
 * Holds filters for selecting conference bookings by room, device, area, applicant, participants,
 * status and time. Other services set the fields through void setters and read them back through
 * getters. The class has no annotations, validation or defaults, so any field left unset stays
 * null.
 */
package com.quanetia.zkbiosecurity.api.param;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Unlike ConferenRoomApplicToOtherParams, it carries no column or condition annotations.
 */
public class ConferenceApplicationSelectParams4OtherService extends BaseItem {

    private String id;
    private String roomName;
    private String accDeviceId;
    private String areaId;
    private String insDeviceId;
    private String conferenRoomId;
    private String conferenRoomIdIn;
    private String applicationName;
    private String applicationTheme;
    /**1.审批中 2.预定完成-审核通过 3.审核未通过 4.撤回 5.待开始 6.进行中 7.已结束*/
    private Integer status;
    private String applicationContent;
    private String email;
    private String applicationPersonId;
    private String participant;
    private String participantPersonIds;
    private String participantVisitorsIds;
    private Date timeStart;
    private Date timeEnd;
    /**结束时间大于当前时间*/
    private Date notDeleteTime;
    /**是否为门禁会议*/
    private Integer shareMark;
    /**门禁维修状态*/
    private Integer repairsStatus;

    /**
     * The setters return void, so calls cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setInsDeviceId(String insDeviceId) {
        this.insDeviceId = insDeviceId;
    }

    public void setConferenRoomId(String conferenRoomId) {
        this.conferenRoomId = conferenRoomId;
    }

    public void setConferenRoomIdIn(String conferenRoomIdIn) {
        this.conferenRoomIdIn = conferenRoomIdIn;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
    }

    /**
     * Takes a single status code rather than a comma-separated list.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setApplicationPersonId(String applicationPersonId) {
        this.applicationPersonId = applicationPersonId;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public void setParticipantPersonIds(String participantPersonIds) {
        this.participantPersonIds = participantPersonIds;
    }

    public void setParticipantVisitorsIds(String participantVisitorsIds) {
        this.participantVisitorsIds = participantVisitorsIds;
    }

    /**
     * Takes a Date, whereas the string time filters elsewhere need preformatted text.
     */
    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * Stores the moment that the booking end time must be later than.
     */
    public void setNotDeleteTime(Date notDeleteTime) {
        this.notDeleteTime = notDeleteTime;
    }

    public void setShareMark(Integer shareMark) {
        this.shareMark = shareMark;
    }

    public void setRepairsStatus(Integer repairsStatus) {
        this.repairsStatus = repairsStatus;
    }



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

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public Integer getStatus() {
        return status;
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

    /**
     * Returns the stored Date itself, so a caller who changes it also changes this filter.
     */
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
}
