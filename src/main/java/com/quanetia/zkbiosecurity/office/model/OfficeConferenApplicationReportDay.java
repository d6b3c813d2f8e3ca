/*
 * Maps one per-day usage summary of a conference room to OFFICE_CONFEREN_REPORT_DAY, with fluent
 * setters that return the entity for chaining. Start time, room id and room name are required
 * columns. The counters are nullable Integer wrappers, so a null count stays distinct from a count
 * of zero.
 */
package com.quanetia.zkbiosecurity.office.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 会议管理-会议室使用日报表
 */
@Entity
@Table(name = "OFFICE_CONFEREN_REPORT_DAY")
public class OfficeConferenApplicationReportDay extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

   
    @Column(name = "TIME_START", nullable = false)
    private Date timeStart;
    
    @Column(name = "CONFEREN_ROOM_ID", nullable = false)
    private String conferenRoomId;

    /**
     * The room name is copied into each report row next to the id, so reports read without a join.
     * A room renamed later keeps its old name in existing rows unless they are rewritten.
     */
    @Column(name = "CONFEREN_ROOM_NAME", nullable = false)
    private String conferenRoomName;
    
    /**
     * These are Integer wrappers rather than int, so an unset field is persisted as NULL, not 0.
     * Getters can return null, so unboxing them in arithmetic needs a null check.
     */
    @Column(name = "CONFEREN_USE_TIME")
    private Integer conferenUseTime;
    
    @Column(name = "CONFEREN_USE_COUNT")
    private Integer conferenUseCount;
    
    @Column(name = "PARTICIPANT_COUNT")
    private Integer participantCount;
    
    @Column(name = "COMPANY_PARTICIPANTS")
    private Integer companyParticipants;

	public OfficeConferenApplicationReportDay setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
        return this;}

	public OfficeConferenApplicationReportDay setConferenRoomId(String conferenRoomId) {
		this.conferenRoomId = conferenRoomId;
        return this;}
	
	public OfficeConferenApplicationReportDay setConferenRoomName(String conferenRoomName) {
		this.conferenRoomName = conferenRoomName;
        return this;}


	public OfficeConferenApplicationReportDay setConferenUseTime(Integer conferenUseTime) {
		this.conferenUseTime = conferenUseTime;
        return this;}

	public OfficeConferenApplicationReportDay setConferenUseCount(Integer conferenUseCount) {
		this.conferenUseCount = conferenUseCount;
		return this;
		}

	public OfficeConferenApplicationReportDay setParticipantCount(Integer participantCount) {
		this.participantCount = participantCount;
		return this;
		}

	public OfficeConferenApplicationReportDay setCompanyParticipants(Integer companyParticipants) {
		this.companyParticipants = companyParticipants;
		return this;
		}
	
	public Date getTimeStart() {
		return timeStart;
	}

	public String getConferenRoomId() {
		return conferenRoomId;
	}
	
	public String getConferenRoomName() {
		return conferenRoomName;
	}

	public Integer getConferenUseTime() {
		return conferenUseTime;
	}

	public Integer getConferenUseCount() {
		return conferenUseCount;
	}

	public Integer getParticipantCount() {
		return participantCount;
	}

	public Integer getCompanyParticipants() {
		return companyParticipants;
	}


    
}
