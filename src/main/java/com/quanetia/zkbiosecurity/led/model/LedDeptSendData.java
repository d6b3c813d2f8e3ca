/*
 * Join entity tying one LedExtSendData record to a department, which is stored as a plain
 * identifier string rather than an entity reference, in table LED_DEPT_SENDDATA.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LED_DEPT_SENDDATA")
public class LedDeptSendData extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Nullable, unlike the send-data link, so a row may exist without a department; no foreign key
	 * to a department table is mapped here.
	 */
	@Column(name = "AUTH_DEPARTMENT_ID", nullable = true)
	private String departmentId;

	/**
	 * Owning side of LedExtSendData.ledDeptSendDatas; set this field to persist the link, because
	 * changes made only to that list are not written.
	 */
	@ManyToOne
	@JoinColumn(name = "LED_SENDDATA_ID", nullable = false)
	private LedExtSendData ledExtSendData;

	public LedDeptSendData() {
	}

	public LedDeptSendData(String departmentId, LedExtSendData ledExtSendData) {
		this.departmentId = departmentId;
		this.ledExtSendData = ledExtSendData;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public LedExtSendData getLedExtSendData() {
		return ledExtSendData;
	}

	public LedDeptSendData setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
		return this;
	}

	public LedDeptSendData setLedExtSendData(LedExtSendData ledExtSendData) {
		this.ledExtSendData = ledExtSendData;
		return this;
	}

}
