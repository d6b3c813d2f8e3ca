/*
 * Device filter criteria that extend BaseItem, with the same fields and chained setter style as
 * Patrol4AccSelectDeviceItem. The two classes are independent, so a field added or changed in one
 * does not appear in the other. The inclusion-style fields are plain strings whose format is left
 * to the code that reads them.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class PatrolGetAccSelectDeviceItem extends BaseItem {

	private String id;
	private String deviceAlias;
	private String deviceName;
	private String authAreaId;
	private String authAreaName;
	private String deviceSn;
	/**
	 * inId, notInId and areaIdIn each hold one string, so several ids must be packed into a single
	 * value by the caller.
	 */
	private String inId;
	private String notInId;
	private String areaIdIn;
	/**
	 * Boxed Short, so null leaves the machine-type criterion unset, while zero is a real value.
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
	 * Every setter returns this, so a filter can be assembled in one chained expression before it
	 * is passed on.
	 */
	public PatrolGetAccSelectDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	public PatrolGetAccSelectDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}
	/**
	 * The last setter in the chain, and it likewise returns this, so it can sit anywhere in the
	 * chain.
	 */
	public PatrolGetAccSelectDeviceItem setMachineTypeNoEquals(Short machineTypeNoEquals) {
		this.machineTypeNoEquals = machineTypeNoEquals;
		return this;
	}
	

}
