/*
 * Carries gate data for other modules: the gate service returns lists of it from its batch lookup
 * by gate ID and takes it as the filter condition of its permission-filtered paging query. Setters
 * return this, so a condition can be built by chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Psg4OtherGateItem extends BaseItem implements Serializable{
	/**
	 * All seven fields are Strings that stay null until set, and the setters store them without
	 * any check.
	 */
	private String id;
	private String name;
	private String deviceAlias;
	private String deviceSn;
	private String deviceId;
	private String notId;
	private String inId;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getNotId() {
		return notId;
	}

	public String getInId() {
		return inId;
	}

	public Psg4OtherGateItem setId(String id) {
		this.id = id;
		return this;
	}

	public Psg4OtherGateItem setName(String name) {
		this.name = name;
		return this;
	}

	public Psg4OtherGateItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public Psg4OtherGateItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Psg4OtherGateItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Psg4OtherGateItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public Psg4OtherGateItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

}
