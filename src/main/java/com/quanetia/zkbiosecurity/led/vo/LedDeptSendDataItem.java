/*
 * Holds one row of LED_DEPT_SENDDATA, pairing a department id with a send-data id. The class
 * annotations name that table under alias t and order rows by t.CREATE_TIME, newest first. Each
 * setter returns this, so calls can be chained, as in new
 * LedDeptSendDataItem().setDepartmentId(d).setSendDataId(s).
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "LED_DEPT_SENDDATA t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LedDeptSendDataItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	private String id;
	@Column(name = "t.AUTH_DEPARTMENT_ID")
	private String departmentId;
	@Column(name = "t.LED_SENDDATA_ID")
	private String sendDataId;

	public LedDeptSendDataItem() {
	}

	public LedDeptSendDataItem(String id) {
		this.id = id;
	}

	/**
	 * Fills all three fields at once; nothing here checks the arguments, so any of them may be
	 * null.
	 */
	public LedDeptSendDataItem(String id, String departmentId, String sendDataId) {
		this.id = id;
		this.departmentId = departmentId;
		this.sendDataId = sendDataId;
	}

	public String getId() {
		return id;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getSendDataId() {
		return sendDataId;
	}

	public LedDeptSendDataItem setId(String id) {
		this.id = id;
		return this;
	}

	public LedDeptSendDataItem setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
		return this;
	}

	public LedDeptSendDataItem setSendDataId(String sendDataId) {
		this.sendDataId = sendDataId;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters, so a null field prints as null.
		return "LedDeptSendDataItem(id=" + this.getId() + ", departmentId=" + this.getDepartmentId() + ", sendDataId=" + this.getSendDataId() + ")";
	}
}
