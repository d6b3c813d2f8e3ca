/*
 * JPA entity for the ATT_ADJUST table holding one adjustment record for a person: the department,
 * person ID and PIN, a numeric type, a date, a remark, a shift ID, a business key and a flow
 * status. Every field is a plain column rather than a relation, so loading a row never loads the
 * department, person or shift it names. Each setter returns the entity, so a record can be filled
 * in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 补签信息
 */
@Entity
@Table(name = "ATT_ADJUST")
public class AttAdjust extends BaseModel implements Serializable {

	/**
	 * Keep this at 1L; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a bare string of up to 50 characters, so JPA adds no join and no foreign key to
	 * the department table.
	 */
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;

	/**
	 * The PIN column allows 30 characters, fewer than the 50 allowed for the ID columns.
	 */
	@Column(name = "PERS_PERSON_PIN", length = 30)
	private String personPin;

	/**
	 * Uses the Short wrapper, so the column may hold null.
	 */
	@Column(name = "ADJUST_TYPE")
	private Short adjustType;

	@Column(name = "ADJUST_DATE")
	private Date adjustDate;

	/**
	 * No length is given, so the JPA default of 255 characters applies.
	 */
	@Column(name = "REMARK")
	private String remark;

	@Column(name = "SHIFT_ID", length = 50)
	private String shiftId;

	@Column(name = "BUSINESS_KEY", length = 50)
	private String businessKey;

	@Column(name = "FLOW_STATUS")
	private String flowStatus;

	public String getDeptId() {
		return deptId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public Short getAdjustType() {
		return adjustType;
	}

	public Date getAdjustDate() {
		return adjustDate;
	}

	public String getRemark() {
		return remark;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	/**
	 * Returning this lets calls chain, as in new AttAdjust().setPersonId(id).setAdjustType(t).
	 */
	public AttAdjust setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttAdjust setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttAdjust setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttAdjust setAdjustType(Short adjustType) {
		this.adjustType = adjustType;
		return this;
	}

	public AttAdjust setAdjustDate(Date adjustDate) {
		this.adjustDate = adjustDate;
		return this;
	}

	public AttAdjust setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AttAdjust setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public AttAdjust setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
		return this;
	}

	public AttAdjust setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}
}
