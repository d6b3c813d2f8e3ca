/*
 * Carries one transaction record for a real-time monitoring view. It holds the device, event
 * point, reader and area names, the event's time, name, number and level, the verify mode and
 * status, and the person's pin, names and department. Every field is set through a setter that
 * returns the same instance, so rows are built by chaining calls, and is read back through plain
 * getters. toString lists all sixteen instance fields in declaration order.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description: real time monitoring view  model
 */
public class Dashboard4TrasactionItem extends BaseItem implements Serializable
{
	/**
	 * Pins the serialization identity to 1, so serialized forms stay compatible across rebuilds
	 * until this number is changed.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String devAlias;
	private String eventPointName;
	/**
	 * Kept as text rather than a date, so whatever format the caller supplies is stored and shown
	 * unchanged.
	 */
	private String eventTime;
	private String eventName;
	private String pin;
	private String name;
    private String lastName;
	private String deptCode;
	private String deptName;
	private String readerName;
	private String verifyModeName;
	private String areaName;
	/**
	 * Wrapper types here, unlike primitives, let an unknown event number or level stay null
	 * instead of defaulting to 0.
	 */
	private Short eventNo;
	private Integer eventLevel;
	private String status;

	/**
	 * Like every setter in this class, it assigns the field and returns this rather than void, so
	 * calls such as setId(a).setPin(b).setName(c) can be chained.
	 */
	public Dashboard4TrasactionItem setId(String id) {
		this.id = id;
		return this;
	}
	public Dashboard4TrasactionItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}
	public Dashboard4TrasactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}
	public Dashboard4TrasactionItem setEventTime(String eventTime) {
		this.eventTime = eventTime;
		return this;
	}
	public Dashboard4TrasactionItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}
	public Dashboard4TrasactionItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public Dashboard4TrasactionItem setName(String name) {
		this.name = name;
		return this;
	}
	public Dashboard4TrasactionItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	public Dashboard4TrasactionItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	public Dashboard4TrasactionItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	public Dashboard4TrasactionItem setReaderName(String readerName) {
		this.readerName = readerName;
		return this;
	}
	public Dashboard4TrasactionItem setVerifyModeName(String verifyModeName) {
		this.verifyModeName = verifyModeName;
		return this;
	}
	public Dashboard4TrasactionItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public Dashboard4TrasactionItem setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}
	public Dashboard4TrasactionItem setEventLevel(Integer eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}
	public Dashboard4TrasactionItem setStatus(String status) {
		this.status = status;
		return this;
	}
	public String getId() {
		return id;
	}
	public String getDevAlias() {
		return devAlias;
	}
	public String getEventPointName() {
		return eventPointName;
	}
	public String getEventTime() {
		return eventTime;
	}
	public String getEventName() {
		return eventName;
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
	public String getDeptCode() {
		return deptCode;
	}
	public String getDeptName() {
		return deptName;
	}

	public String getReaderName() {
		return readerName;
	}
	public String getVerifyModeName() {
		return verifyModeName;
	}
	public String getAreaName() {
		return areaName;
	}
	public Short getEventNo() {
		return eventNo;
	}
	public Integer getEventLevel() {
		return eventLevel;
	}
	public String getStatus() {
		return status;
	}

	/**
	 * Builds the text through the getters, so a field that was never set prints as null. For
	 * example, an item with only id 5 set gives Dashboard4TrasactionItem(id=5, devAlias=null, and
	 * so on through status=null).
	 */
	@Override
	public String toString() {
		return "Dashboard4TrasactionItem(id=" + this.getId() + ", devAlias=" + this.getDevAlias() + ", eventPointName=" + this.getEventPointName() + ", eventTime=" + this.getEventTime() + ", eventName=" + this.getEventName() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", readerName=" + this.getReaderName() + ", verifyModeName=" + this.getVerifyModeName() + ", areaName=" + this.getAreaName() + ", eventNo=" + this.getEventNo() + ", eventLevel=" + this.getEventLevel() + ", status=" + this.getStatus() + ")";
	}
}
