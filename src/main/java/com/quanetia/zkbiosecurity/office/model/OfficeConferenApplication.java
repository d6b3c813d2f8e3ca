/*
 * Maps one meeting-room application to a row of OFFICE_CONFEREN_APPLICATION as a JPA entity. It
 * adds room, applicant, participant, schedule and online-meeting columns to what BaseModel
 * supplies. Each field is a mapped column, and each setter returns the entity itself, so a record
 * can be built in one chain such as new
 * OfficeConferenApplication().setConferenRoomId(roomId).setTimeStart(start).setTimeEnd(end). The
 * class holds no logic: it neither validates values nor relates columns to one another. Rooms and
 * people are referenced only through String columns.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 会议管理-会议室申请记录表
 */
@Entity
@Table(name = "OFFICE_CONFEREN_APPLICATION")
public class OfficeConferenApplication extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps Java serialization compatible when fields are added or removed.
     * Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The room reference is a plain String column rather than a JPA association, so loading an
     * application never loads a room and the mapping declares no foreign key. The column is NOT
     * NULL in the mapped schema.
     */
    @Column(name = "CONFEREN_ROOM_ID", nullable = false)
    private String conferenRoomId;

    @Column(name = "APPLICATION_NAME", nullable = true)
    private String applicationName;

    @Column(name = "APPLICATION_THEME", nullable = true)
    private String applicationTheme;

    /**
     * This is a primitive int, so it defaults to 0 when never set and cannot hold null; a NULL in
     * STATUS cannot be loaded into it. The meaning of each value is not defined in this class.
     */
    @Column(name = "STATUS")
    private int status;

    /**
     * This column is capped at 2048 characters. String columns without a length, such as EMAIL and
     * APPLICATION_NAME, get the JPA default of 255.
     */
    @Column(name = "APPLICATION_CONTENT",length = 2048, nullable = true)
    private String applicationContent;

    @Column(name = "EMAIL", nullable = true)
    private String email;

    @Column(name = "PARTICIPANT", nullable = true, length = 2048)
    private String participant;

    /**
     * The applicant id is stored as text only, and unlike the room id it is nullable.
     */
    @Column(name = "APPLICATION_PERSONID")
    private String applicationPersonId;

    // 与会人员

    @Column(name = "PARTICIPANT_PERSONID", nullable = true, length = 2048)
    private String participantPersonIds;

    //访客

    @Column(name = "PARTICIPANT_VISITORSID", nullable = true, length = 2048)
    private String participantVisitorsIds;

    /**
     * Start and end are both required columns. The entity itself does not compare them, so any
     * ordering or overlap rule has to be applied before saving.
     */
    @Column(name = "TIME_START", nullable = false)
    private Date timeStart;

    @Column(name = "TIME_END", nullable = false)
    private Date timeEnd;

    /**
     * The four ONLINE_MEETING columns are nullable and set independently. An application without
     * an online meeting simply leaves them null.
     */
    @Column(name = "ONLINE_MEETING_SERVER_ID")
    private String onlineMeetingServerId;

    @Column(name = "ONLINE_MEETING_CODE")
    private String onlineMeetingCode;

    @Column(name = "ONLINE_MEETING_PASSWORD")
    private String onlineMeetingPassword;

    @Column(name = "ONLINE_MEETING_ID")
    private String onlineMeetingId;

    public OfficeConferenApplication setConferenRoomId(String conferenRoomId) {
        this.conferenRoomId = conferenRoomId;
        return this;
    }

    public OfficeConferenApplication setApplicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public OfficeConferenApplication setApplicationTheme(String applicationTheme) {
        this.applicationTheme = applicationTheme;
        return this;
    }

    public OfficeConferenApplication setStatus(int status) {
        this.status = status;
        return this;
    }

    public OfficeConferenApplication setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
        return this;
    }

    public OfficeConferenApplication setEmail(String email) {
        this.email = email;
        return this;
    }

    public OfficeConferenApplication setParticipant(String participant) {
        this.participant = participant;
        return this;
    }

    public OfficeConferenApplication setApplicationPersonId(String applicationPersonId) {
        this.applicationPersonId = applicationPersonId;
        return this;
    }

    public OfficeConferenApplication setParticipantPersonIds(String participantPersonIds) {
        this.participantPersonIds = participantPersonIds;
        return this;
    }

    public OfficeConferenApplication setParticipantVisitorsIds(String participantVisitorsIds) {
        this.participantVisitorsIds = participantVisitorsIds;
        return this;
    }

    public OfficeConferenApplication setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
        return this;
    }

    public OfficeConferenApplication setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    public OfficeConferenApplication setOnlineMeetingServerId(String onlineMeetingServerId){
        this.onlineMeetingServerId = onlineMeetingServerId;
        return  this;
    }

    public OfficeConferenApplication setOnlineMeetingCode(String onlineMeetingCode){
        this.onlineMeetingCode = onlineMeetingCode;
        return this;
    }

    public OfficeConferenApplication setOnlineMeetingPassword(String onlineMeetingPassword){
        this.onlineMeetingPassword = onlineMeetingPassword;
        return this;
    }



    public String getConferenRoomId() {
        return conferenRoomId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationTheme() {
        return applicationTheme;
    }

    public int getStatus() {
        return status;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getEmail() {
        return email;
    }

    public String getParticipant() {
        return participant;
    }

    public String getApplicationPersonId() {
        return applicationPersonId;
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

    public String getOnlineMeetingServerId(){
        return this.onlineMeetingServerId;
    }

    public String getOnlineMeetingCode(){
        return this.onlineMeetingCode;
    }

    public String getOnlineMeetingPassword(){
        return this.onlineMeetingPassword;
    }

    public String getOnlineMeetingId() {
        return onlineMeetingId;
    }

    public OfficeConferenApplication setOnlineMeetingId(String onlineMeetingId) {
        this.onlineMeetingId = onlineMeetingId;
        return this;
    }
}
