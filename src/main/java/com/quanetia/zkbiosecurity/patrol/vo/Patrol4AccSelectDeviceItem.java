/*
 * Filter criteria for selecting devices, passed as the query item to
 * Patrol4AccDeviceService.getItemByAuthFilter and extending BaseItem. Besides single-value fields,
 * it holds inId, notInId and areaIdIn as plain strings. How these strings are split or matched is
 * decided by the code that reads the item. Setters return this, so a query can be built in one
 * expression.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Patrol4AccSelectDeviceItem extends BaseItem {

	private String id;
	private String deviceAlias;
	private String deviceName;
	private String authAreaId;
	private String authAreaName;
	private String deviceSn;
	/**
	 * inId, notInId and areaIdIn are single strings rather than collections, so any group of ids
	 * must travel as one string value.
	 */
	private String inId;
	private String notInId;
	private String areaIdIn;
	/**
	 * Boxed Short, so null means the criterion is unset, which is distinct from a value of zero.
	 */
	private Short machineTypeNoEquals;
	
	public String getId() {
		return id;
	}
	public String getDeviceAlias() {
		return deviceAlias;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getInId() {
		return inId;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getAreaIdIn() {
		return areaIdIn;
	}
	public Short getMachineTypeNoEquals() {
		return machineTypeNoEquals;
	}
	/**
	 * Chained setters let a caller build a filter inline, e.g. new
	 * Patrol4AccSelectDeviceItem().setDeviceSn("x").setAuthAreaId("y") sets two criteria and
	 * leaves all the others null.
	 */
	public Patrol4AccSelectDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public Patrol4AccSelectDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	public Patrol4AccSelectDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public Patrol4AccSelectDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public Patrol4AccSelectDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public Patrol4AccSelectDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public Patrol4AccSelectDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	public Patrol4AccSelectDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	public Patrol4AccSelectDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	public Patrol4AccSelectDeviceItem setMachineTypeNoEquals(Short machineTypeNoEquals) {
		this.machineTypeNoEquals = machineTypeNoEquals;
		return this;
	}
	

}
