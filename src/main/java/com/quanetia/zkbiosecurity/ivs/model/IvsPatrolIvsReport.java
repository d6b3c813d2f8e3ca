/*
 * JPA entity for IVS_PATROLIVS_REPORT that ties a channel to a plan and a shift and records the
 * channel's serial, name and code, its online state, clock-in and play flags, a photo path and the
 * report date. Plan, shift and channel are bare id strings rather than relationships, and the
 * flags are kept as strings. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_PATROLIVS_REPORT")
public class IvsPatrolIvsReport extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@Column(name = "PLAN_ID", length = 50, nullable = false)
	private String planId;
	
	@Column(name = "SHIFT_ID", length = 50, nullable = false)
	private String shiftId;
	
	@Column(name = "CHANNEL_ID", length = 50,nullable = false)
	private String channelId;
	
	/**
	 * The field sn is stored in CHANNEL_SN, the name that column-based queries must use.
	 */
	@Column(name = "CHANNEL_SN", length = 70)
	private String sn;
	
	@Column(name = "CHANNEL_NAME", length = 100)
	private String channelName;
	
	/**
	 * isOnline declares no length or nullability. colckIn and isPlay, by contrast, are NOT NULL
	 * and one character wide, so both flags need a single-character value before insert.
	 */
	@Column(name = "IS_ONLINE")
	private String isOnline;
	
	@Column(name = "COLCK_IN", length = 1, nullable = false)
	private String colckIn;
	
	@Column(name = "IS_PLAY", length = 1, nullable = false)
	private String isPlay;
	
	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;
	
	/**
	 * A string of at most 15 characters rather than a date; because updatable = false leaves this
	 * column out of UPDATE statements, the value written at insert is kept.
	 */
	@Column(name = "REPORT_DATE", length = 15, updatable = false, nullable = false)
	private String reportDate;
	
	@Column(name = "CHANNEL_CODE", length = 70)
	private String channelCode;

	public String getPlanId() {
		return planId;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getSn() {
		return sn;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getIsOnline() {
		return isOnline;
	}

	public String getColckIn() {
		return colckIn;
	}

	public String getIsPlay() {
		return isPlay;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getReportDate() {
		return reportDate;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public IvsPatrolIvsReport setPlanId(String planId) {
		this.planId = planId;
		return this;
	}

	public IvsPatrolIvsReport setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public IvsPatrolIvsReport setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public IvsPatrolIvsReport setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public IvsPatrolIvsReport setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public IvsPatrolIvsReport setIsOnline(String isOnline) {
		this.isOnline = isOnline;
		return this;
	}

	public IvsPatrolIvsReport setColckIn(String colckIn) {
		this.colckIn = colckIn;
		return this;
	}

	public IvsPatrolIvsReport setIsPlay(String isPlay) {
		this.isPlay = isPlay;
		return this;
	}

	public IvsPatrolIvsReport setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public IvsPatrolIvsReport setReportDate(String reportDate) {
		this.reportDate = reportDate;
		return this;
	}

	public IvsPatrolIvsReport setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}
	
	
}
