/*
 * Plain carrier of an id, alias, device id and extension board number, with setters that return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class AccQueryExtDeviceItem extends BaseItem{
	
	private String id;
	private String alias;
	private String devId;
	/**
	 * A boxed Short, so an unset board number stays null rather than 0.
	 */
	private Short extBoardNo;
	
	

	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getDevId() {
		return devId;
	}

	public Short getExtBoardNo() {
		return extBoardNo;
	}

	public AccQueryExtDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccQueryExtDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public AccQueryExtDeviceItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public AccQueryExtDeviceItem setExtBoardNo(Short extBoardNo) {
		this.extBoardNo = extBoardNo;
		return this;
	}
}
