/*
 * Carries one device entry for selection, with its serial number, network address, type and
 * authorised area, as a serializable BaseItem. Setters return this so an entry is filled in one
 * chain, and getters return the stored values unchanged.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class Att4PidDeviceSelect extends BaseItem implements Serializable{

	/**
	 * Must stay fixed for earlier serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** id. */
	private String id;

	/** 设备名称. */
	private String name;

	/** 设备SN编号. */
	private String sn;

	/** 设备IP地址. */
	private String ipAddress;

	/** 设备类型. */
	private String type;

	/** 平台授权区域IDS. */
	private String authAreaId;

	/** 下拉选择用id. */
	private String selectId;

	public Att4PidDeviceSelect setId(String id) {
		this.id = id;
		return this;
	}

	public Att4PidDeviceSelect setName(String name) {
		this.name = name;
		return this;
	}

	public Att4PidDeviceSelect setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Att4PidDeviceSelect setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public Att4PidDeviceSelect setType(String type) {
		this.type = type;
		return this;
	}

	public Att4PidDeviceSelect setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * Stored as passed; nothing here derives it from id or sn, so the caller decides what the
	 * selection key holds.
	 */
	public Att4PidDeviceSelect setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSn() {
		return sn;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getType() {
		return type;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getSelectId() {
		return selectId;
	}
}
