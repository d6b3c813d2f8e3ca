/*
 * Serializable value holder for one access-control device, with an id, a serial number, an
 * authorisation area given as id and name, an alias and a device name. Each setter returns this,
 * so an item can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import java.io.Serializable;

public class Patrol4AccDeviceItem implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable for as long as this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String sn;
	/**
	 * The area id and its name are separate fields and nothing here keeps them consistent, so a
	 * caller that changes one must also set the other.
	 */
	private String authAreaId;
	private String authAreaName;
	private String alias;
	private String deviceName;
	
	public String getId() {
		return id;
	}
	public String getSn() {
		return sn;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public String getAlias() {
		return alias;
	}
	public String getDeviceName() {
		return deviceName;
	}
	/**
	 * Returns this instead of void to allow chaining, e.g. new
	 * Patrol4AccDeviceItem().setId("a").setSn("b") yields one item with both fields set.
	 */
	public Patrol4AccDeviceItem setId(String id) {
		this.id = id;
		return this;
	}
	public Patrol4AccDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}
	public Patrol4AccDeviceItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public Patrol4AccDeviceItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public Patrol4AccDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}
	public Patrol4AccDeviceItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	
}
