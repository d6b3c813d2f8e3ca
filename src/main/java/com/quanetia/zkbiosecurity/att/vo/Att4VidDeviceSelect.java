/*
 * Holds one selectable device record as a serializable item, which the device selection service
 * takes as its filter condition and also returns as results. Each setter returns this same object,
 * so fields can be filled in one chained expression, for example new
 * Att4VidDeviceSelect().setSn(a).setStatus(b).
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Att4VidDeviceSelect extends BaseItem implements java.io.Serializable{
	/**
	 * Fixed at 1, so serialized copies stay readable after recompiling as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String alias;
	private String sn;
	private String host;
	/**
	 * Boxed Integer rather than int, so it starts as null and can stay null when never set.
	 */
	private Integer status;
	private String type;
	private String authAreaId;
	private String selectId;
    
	public Att4VidDeviceSelect() {
	}
	
	
	
	public Att4VidDeviceSelect setId(String id) {
		this.id = id;
		return this;
	}

	public Att4VidDeviceSelect setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public Att4VidDeviceSelect setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public Att4VidDeviceSelect setHost(String host) {
		this.host = host;
		return this;
	}

	public Att4VidDeviceSelect setStatus(Integer status) {
		this.status = status;
		return this;
	}
	
	public Att4VidDeviceSelect setType(String type) {
		this.type = type;
		return this;
	}

	public Att4VidDeviceSelect setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public Att4VidDeviceSelect setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getHost() {
		return host;
	}

	public Integer getStatus() {
		return status;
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
