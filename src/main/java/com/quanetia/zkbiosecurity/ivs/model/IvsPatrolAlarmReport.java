/*
 * JPA entity for IVS_PATROLALARM_REPORT that stores plan, group and shift names next to the plan
 * and shift ids, along with the channel, device, photo path and description. Plan and shift are
 * bare id strings, not relationships, so reading a row needs no join, and because the names are
 * copied, a later rename of a plan or shift does not reach rows already written. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name ="IVS_PATROLALARM_REPORT")
public class IvsPatrolAlarmReport extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The generated schema marks planId, planName, groupName, shiftId, shiftName, alarmLevel and
	 * reportDate NOT NULL, so inserting with any of them null fails.
	 */
	@Column(name = "PLAN_ID", length = 50, nullable = false)
	private String planId;
	
	@Column(name = "PLAN_NAME", length = 30, nullable = false)
	private String planName;
	
	@Column(name = "USER_NAME", length = 30)
	private String userName;
	
	@Column(name = "GROUP_NAME", length = 30, nullable = false)
	private String groupName;
	
	@Column(name = "SHIFT_ID", length = 50, nullable = false)
	private String shiftId;
	
	@Column(name = "SHIFT_NAME", length = 30, nullable = false)
	private String shiftName;
	
	/**
	 * One character wide in the generated schema, so the level is kept as a single-character
	 * string.
	 */
	@Column(name = "ALARM_LEVEL", length = 1, nullable = false)
	private String alarmLevel;
	
	@Column(name = "CHANNEL_ID", length = 50)
	private String channelId;
	
	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;
	
	/**
	 * Stored as a string of at most 15 characters, not a date, so sorting and range filters
	 * compare text; updatable = false keeps this column out of JPA UPDATE statements, so the value
	 * written at insert stays even if the field is changed later.
	 */
	@Column(name = "REPORT_DATE", length = 15, updatable = false, nullable = false)
	private String reportDate;
	
	@Column(name = "DESCRIPTION")
	private String description;
	
	@Column(name = "CHANNEL_CODE", length = 70)
	private String channelCode;
	
	/**
	 * The field name differs from its column: ivsParentDeviceId is stored in DEV_ID, the name
	 * native SQL must use.
	 */
	@Column(name = "DEV_ID", length = 70)
	private String ivsParentDeviceId;
	

	public String getPlanId() {
		return planId;
	}

	public String getPlanName() {
		return planName;
	}

	public String getUserName() {
		return userName;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getAlarmLevel() {
		return alarmLevel;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getReportDate() {
		return reportDate;
	}

	public String getDescription() {
		return description;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public String getIvsParentDeviceId() {
		return ivsParentDeviceId;
	}

	public IvsPatrolAlarmReport setPlanId(String planId) {
		this.planId = planId;
		return this;
	}

	public IvsPatrolAlarmReport setPlanName(String planName) {
		this.planName = planName;
		return this;
	}

	public IvsPatrolAlarmReport setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public IvsPatrolAlarmReport setGroupName(String groupName) {
		this.groupName = groupName;
		return this;
	}

	public IvsPatrolAlarmReport setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public IvsPatrolAlarmReport setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public IvsPatrolAlarmReport setAlarmLevel(String alarmLevel) {
		this.alarmLevel = alarmLevel;
		return this;
	}

	public IvsPatrolAlarmReport setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public IvsPatrolAlarmReport setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public IvsPatrolAlarmReport setReportDate(String reportDate) {
		this.reportDate = reportDate;
		return this;
	}

	public IvsPatrolAlarmReport setDescription(String description) {
		this.description = description;
		return this;
	}

	public IvsPatrolAlarmReport setChannelCode(String channelCode) {
		this.channelCode = channelCode;
		return this;
	}

	public IvsPatrolAlarmReport setIvsParentDeviceId(String ivsParentDeviceId) {
		this.ivsParentDeviceId = ivsParentDeviceId;
		return this;
	}
	
	
	
}
