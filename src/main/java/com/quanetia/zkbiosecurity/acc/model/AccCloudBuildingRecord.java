/*
 * JPA entity for one access event record, kept in table ACC_CLOUD_BUILDING_RECORD. Person,
 * department, area, device and event details are held as plain text columns, not as links to other
 * entities, so a row keeps the values it was written with even if the source records change later.
 * Callers build a row by chaining the setters, each of which returns the same instance, and then
 * hand it to the persistence layer. Only the event time is declared non-null; every other column
 * may stay empty.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ACC_CLOUD_BUILDING_RECORD")
public class AccCloudBuildingRecord extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * TIMESTAMP keeps both date and time of day. Because the column is non-null, flushing a row
	 * whose eventTime was never set fails in the database.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "EVENT_TIME", nullable = false)
	private Date eventTime;
	/**
	 * The length values take effect only when the schema is generated from these mappings. A
	 * longer value is not cut short here, so the database decides what happens to it.
	 */
	@Column(name = "PIN", length = 30)
	private String pin;
	@Column(name = "NAME", length = 50)
	private String name;
	@Column(name = "LAST_NAME", length = 50)
	private String lastName;
	/**
	 * Department and area are stored by name, not by foreign key, so renaming or deleting a
	 * department leaves older rows unchanged.
	 */
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;
	@Column(name = "AREA_NAME", length = 100)
	private String areaName;
	@Column(name = "CARD_NO", length = 50)
	private String cardNo;
	/**
	 * Both the device serial and the device name are copied onto each row, so rows stay readable
	 * without a join to a device table.
	 */
	@Column(name = "DEV_SN", length = 30)
	private String devSn;
	@Column(name = "VERIFY_MODE_NAME", length = 150)
	private String verifyModeName;
	@Column(name = "EVENT_NAME", length = 100)
	private String eventName;
	@Column(name = "EVENT_POINT_NAME", length = 100)
	private String eventPointName;
	@Column(name = "DEV_NAME", length = 100)
	private String devName;
	/**
	 * The boxed Integer type lets these columns hold NULL, and a getter then returns null rather
	 * than 0.
	 */
	@Column(name = "LOG_ID")
	private Integer logId;
	@Column(name = "PUSH_RS")
	private Integer pushRs;
	/**
	 * At 256 characters this is the widest text column in the entity.
	 */
	@Column(name = "VID_LINKAGE_HANDLE", length = 256)
	private String vidLinkageHandle;

	public Date getEventTime() {
		return eventTime;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getVerifyModeName() {
		return verifyModeName;
	}

	public String getEventName() {
		return eventName;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getDevName() {
		return devName;
	}

	public Integer getLogId() {
		return logId;
	}

	public Integer getPushRs() {
		return pushRs;
	}

	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}

	/**
	 * Each setter stores its argument without any check and returns this, so calls can be chained
	 * as new AccCloudBuildingRecord().setEventTime(t).setPin(p).
	 */
	public AccCloudBuildingRecord setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public AccCloudBuildingRecord setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public AccCloudBuildingRecord setName(String name) {
		this.name = name;
		return this;
	}

	public AccCloudBuildingRecord setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public AccCloudBuildingRecord setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AccCloudBuildingRecord setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public AccCloudBuildingRecord setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public AccCloudBuildingRecord setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AccCloudBuildingRecord setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}

	public AccCloudBuildingRecord setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public AccCloudBuildingRecord setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public AccCloudBuildingRecord setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public AccCloudBuildingRecord setLogId(Integer logId) {
		this.logId = logId;
		return this;
	}

	public AccCloudBuildingRecord setPushRs(Integer pushRs) {
		this.pushRs = pushRs;
		return this;
	}

	public AccCloudBuildingRecord setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}

}
