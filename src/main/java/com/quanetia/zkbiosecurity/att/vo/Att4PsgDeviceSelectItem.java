/*
 * Describes one gate of a device for selection lists. It holds the gate's own id, number and name,
 * the owning device's id, serial number and alias, the type and the authorised area. It extends
 * BaseItem and only stores values; setters return this so entries are built by chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Att4PsgDeviceSelectItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/** 闸id. */
	private String id;

	/** 设备id. */
	private String deviceId;

	/** 设备SN. */
	private String deviceSn;

	/** 设备别名. */
	private String deviceAlias;

	/** 闸编号. */
	private Short gateNo;

	/** 闸名称. */
	private String name;

	/** 设备类型. */
	private String type;

	/** 设备授权区域id. */
	private String authAreaId;

	/** 下拉选择用id. */
	private String selectId;
	
	/**
	 * A single String that is not parsed here; whatever list or format the caller stores is
	 * returned as is by getIdIn.
	 */
	private String idIn;


	/**
	 * id is the gate's id, while getDeviceId returns the owning device's id, so mixing the two
	 * selects the wrong record.
	 */
	public String getId() {
		return id;
	}

	public Att4PsgDeviceSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	/**
	 * Returns null when unset, so unboxing to short without a check throws NullPointerException.
	 */
	public Short getGateNo() {
		return gateNo;
	}

	public String getName() {
		return name;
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

	public Att4PsgDeviceSelectItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public Att4PsgDeviceSelectItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public Att4PsgDeviceSelectItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public Att4PsgDeviceSelectItem setGateNo(Short gateNo) {
		this.gateNo = gateNo;
		return this;
	}

	public Att4PsgDeviceSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public Att4PsgDeviceSelectItem setType(String type) {
		this.type = type;
		return this;
	}

	public Att4PsgDeviceSelectItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Att4PsgDeviceSelectItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public String getIdIn() {
		return idIn;
	}

	public Att4PsgDeviceSelectItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}
}
