/*
 * Holds a device's id, serial number, alias and authorised area as a Serializable value. Setters
 * return this so a device is filled in one chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

public class AttDevice4OtherItem implements Serializable{
	/**
	 * Changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 设备ID. */
	private String id;
	
	/** 设备序列号. */
	private String sn;
	
	/** 设备权限区域. */
	private String authAreaId;
	
	/** 设备别名. */
	private String alias;

	public String getId() {
		return id;
	}

	public String getSn() {
		return sn;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAlias() {
		return alias;
	}

	public AttDevice4OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttDevice4OtherItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public AttDevice4OtherItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AttDevice4OtherItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}
}
