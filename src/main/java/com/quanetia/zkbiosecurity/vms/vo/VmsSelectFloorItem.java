/*
 * Carries one floor row for a floor-selection view, pairing floor details with its owning device
 * and with id strings used for permission and filter matching. Setters return the same instance so
 * an item can be filled in one chained expression, and no method checks or converts what it
 * stores.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing fields changes it.
 */
@SuppressWarnings("serial")
public class VmsSelectFloorItem  extends BaseItem implements Serializable{

	private String id;//	设备楼层id
	private String floorName;//楼层名
	/**
	 * A boxed Short keeps an unknown floor number as null instead of 0.
	 */
	private Short floorNo;//楼层号
	private String deviceAlias;//设备别名
	private String deviceSn;//设备序列号
	private String deviceId;//设备id 基础表id
	private String inId;//		已有权限(逗"'5''6'"逗)
	private String notInId;//	默认权限（逗'20''21'逗）
	private String type;//用于区分是否可以点击 0 不能 1可以
	private String selectId;
	private String authAreaIdIn;
	private String  filterIds;//当前过滤设备
	
	public String getId() {
		return id;
	}

	public String getFloorName() {
		return floorName;
	}

	public Short getFloorNo() {
		return floorNo;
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
	
	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getType() {
		return type;
	}
	
	public String getSelectId() {
		return selectId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	
	public String  getFilterIds() {
		return filterIds;
	}
	
	/**
	 * Returning this allows chaining, such as new VmsSelectFloorItem().setId(a).setFloorNo(b), to
	 * build an item in one expression.
	 */
	public VmsSelectFloorItem setId(String id) {
		this.id = id;
		return this;
	}

	public VmsSelectFloorItem setFloorName(String floorName) {
		this.floorName = floorName;
		return this;
	}

	public VmsSelectFloorItem setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
		return this;
	}

	public VmsSelectFloorItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public VmsSelectFloorItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	
	public VmsSelectFloorItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public VmsSelectFloorItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VmsSelectFloorItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VmsSelectFloorItem setType(String type) {
		this.type = type;
		return this;
	}
	
	public VmsSelectFloorItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public VmsSelectFloorItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}
	
	/**
	 * Like every setter here, it stores the argument as given, null included.
	 */
	public VmsSelectFloorItem setFilterIds(String filterIds) {
		this.filterIds = filterIds;
		return this;
	}
}
