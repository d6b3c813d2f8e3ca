/*
 * JPA entity for the ATT_APPLY table recording one application by a person. It holds the
 * application number, department, person ID and PIN, a string type, an update time and a flow
 * status. It also has optional many-to-one links to an AttFlow and to sign, leave, trip, out,
 * overtime, adjust and class records. Only the flow link cascades, so the other linked rows must
 * be saved by the caller before the application is flushed. Setters return the entity for
 * chaining.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ATT_APPLY")
public class AttApply extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The application number allows up to 50 characters.
	 */
	@Column(name = "APPLY_NO", length = 50)
	private String applyNo;

	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String deptId;

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String personId;

	@Column(name = "PERS_PERSON_PIN", length = 30)
	private String personPin;

	/**
	 * Saving or merging an apply does the same to its AttFlow.
	 * The relation is many-to-one, so a delete leaves the flow, which other rows may reference.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH }, optional = true)
	@JoinColumn(name = "FLOW_ID")
	private AttFlow attFlow;

	/**
	 * No length is set, so the JPA default of 255 characters applies; nothing in this class checks
	 * it against the linked records.
	 */
	@Column(name = "APPLY_TYPE")
	private String applyType;

	// 签卡业务
	@ManyToOne
	@JoinColumn(name = "SIGN_ID")
	private AttSign attSign;

	// 请假业务
	@ManyToOne
	@JoinColumn(name = "LEAVE_ID")
	private AttLeave attLeave;

	// 出差业务
	@ManyToOne
	@JoinColumn(name = "TRIP_ID")
	private AttTrip attTrip;

	// 外出业务
	@ManyToOne
	@JoinColumn(name = "OUT_ID")
	private AttOut attOut;

	// 加班业务
	@ManyToOne
	@JoinColumn(name = "OVERTIME_ID")
	private AttOvertime attOvertime;

	// 补签数据
	@ManyToOne
	@JoinColumn(name = "ADJUST_ID")
	private AttAdjust attAdjust;

	// 排班数据
	@ManyToOne
	@JoinColumn(name = "CLASS_ID")
	private AttClass attClass;

	/**
	 * Nothing in this class sets the update time; callers must call setUpdateDatetime themselves.
	 */
	@Column(name = "UPDATE_DATETIME")
	private Date updateDatetime;

	/**
	 * The same flow status name also exists on AttApprove and AttAdjust, and nothing here keeps
	 * those values in step.
	 */
	@Column(name = "FLOW_STATUS", length = 30)
	private String flowStatus;

	public AttApply setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}

	public AttApply setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttApply setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttApply setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	/**
	 * Passing null clears FLOW_ID, which optional = true permits.
	 */
	public AttApply setAttFlow(AttFlow attFlow) {
		this.attFlow = attFlow;
		return this;
	}

	public AttApply setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}

	/**
	 * This link and the other business links have no cascade, so an unsaved AttSign passed here is
	 * not saved with the application and causes an error at flush.
	 */
	public AttApply setAttSign(AttSign attSign) {
		this.attSign = attSign;
		return this;
	}

	public AttApply setAttLeave(AttLeave attLeave) {
		this.attLeave = attLeave;
		return this;
	}

	public AttApply setAttTrip(AttTrip attTrip) {
		this.attTrip = attTrip;
		return this;
	}

	public AttApply setAttOut(AttOut attOut) {
		this.attOut = attOut;
		return this;
	}

	public AttApply setAttOvertime(AttOvertime attOvertime) {
		this.attOvertime = attOvertime;
		return this;
	}

	public AttApply setAttAdjust(AttAdjust attAdjust) {
		this.attAdjust = attAdjust;
		return this;
	}

	public AttApply setAttClass(AttClass attClass) {
		this.attClass = attClass;
		return this;
	}

	public AttApply setUpdateDatetime(Date updateDatetime) {
		this.updateDatetime = updateDatetime;
		return this;
	}

	public AttApply setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public AttFlow getAttFlow() {
		return attFlow;
	}

	public String getApplyType() {
		return applyType;
	}

	public AttSign getAttSign() {
		return attSign;
	}

	public AttLeave getAttLeave() {
		return attLeave;
	}

	public AttTrip getAttTrip() {
		return attTrip;
	}

	public AttOut getAttOut() {
		return attOut;
	}

	public AttOvertime getAttOvertime() {
		return attOvertime;
	}

	public AttAdjust getAttAdjust() {
		return attAdjust;
	}

	public AttClass getAttClass() {
		return attClass;
	}

	/**
	 * Returns the stored Date object itself, so changing the returned Date changes this entity's
	 * field.
	 */
	public Date getUpdateDatetime() {
		return updateDatetime;
	}

	public String getFlowStatus() {
		return flowStatus;
	}
}
