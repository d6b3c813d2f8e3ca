/*
 * Carries one row of the SYSTEM_DEVICE_EVENT table, aliased t, with each field bound to a column
 * by its Column annotation and rows ordered by system event number, highest first. Values reach it
 * either through the six-argument constructor or through setters that each return the same
 * instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SYSTEM_DEVICE_EVENT t")
@OrderBy(after = "t.SYS_EVENT_NO DESC")
public class SystemDeviceEventItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.SYS_EVENT_NO")
	private String sysEventNo;

	@Column(name = "t.DEV_EVENT_NO")
	private String devEventNo;

	/**
	 * protocol and eventLevel are boxed Short, so a missing column value can stay null instead of
	 * turning into zero.
	 */
	@Column(name = "t.PROTOCOL")
	private Short protocol;

	@Column(name = "t.EVENT_LEVEL")
	private Short eventLevel;

	@Column(name = "t.SOURCE_MODULE")
	private String sourceModule;

	@Column(name = "t.EVENT_NAME")
	private String eventName;

	public SystemDeviceEventItem() {
	}

	/**
	 * Fills every field except id, which stays null until setId is called, so an object built this
	 * way carries no row id.
	 */
	public SystemDeviceEventItem(String sysEventNo, String devEventNo, Short protocol, Short eventLevel,
			String sourceModule, String eventName) {
		this.sysEventNo = sysEventNo;
		this.devEventNo = devEventNo;
		this.protocol = protocol;
		this.eventLevel = eventLevel;
		this.sourceModule = sourceModule;
		this.eventName = eventName;
	}

	public String getId() {
		return this.id;
	}

	public String getSysEventNo() {
		return this.sysEventNo;
	}

	public String getDevEventNo() {
		return this.devEventNo;
	}

	public Short getProtocol() {
		return this.protocol;
	}

	public Short getEventLevel() {
		return this.eventLevel;
	}

	public String getSourceModule() {
		return this.sourceModule;
	}

	public String getEventName() {
		return this.eventName;
	}

	/**
	 * Each setter returns this, so new SystemDeviceEventItem().setId(a).setEventName(b) yields one
	 * object with both values set.
	 */
	public SystemDeviceEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public SystemDeviceEventItem setSysEventNo(String sysEventNo) {
		this.sysEventNo = sysEventNo;
		return this;
	}

	public SystemDeviceEventItem setDevEventNo(String devEventNo) {
		this.devEventNo = devEventNo;
		return this;
	}

	public SystemDeviceEventItem setProtocol(Short protocol) {
		this.protocol = protocol;
		return this;
	}

	public SystemDeviceEventItem setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public SystemDeviceEventItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public SystemDeviceEventItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	/**
	 * Built through the getters, so a null field prints as the text null rather than throwing.
	 */
	public String toString() {
		return "SystemDeviceEventItem(id=" + getId() + ", sysEventNo=" + getSysEventNo() + ", devEventNo="
				+ getDevEventNo() + ", protocol=" + getProtocol() + ", eventLevel=" + getEventLevel()
				+ ", sourceModule=" + getSourceModule() + ", eventName=" + getEventName() + ")";
	}
}
