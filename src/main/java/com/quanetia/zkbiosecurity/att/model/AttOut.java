/*
 * Maps one row of the ATT_OUT table to a JPA entity holding a department and person reference, a
 * start and end time, an integer length, a remark, and a business key with a flow status. Each
 * setter stores its argument as given and returns the same instance, so a record can be filled in
 * one chained expression before it is saved. Nothing here checks for nulls or ranges, or checks
 * that the end comes after the start.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Every field is a wrapper type with no initial value, so a freshly built record holds null in
 * each column until its setter is called.
 */
@Entity
@Table(name = "ATT_OUT")
public class AttOut extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String				deptId;																						// 组织区域ID

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String				personId;																					// 关联PERSON表主键

	@Column(name = "PERS_PERSON_PIN", length = 50)
	private String				personPin;

	/**
	 * Held as Integer rather than int, so an unset length stays null instead of zero. The class
	 * never derives it from startDatetime and endDatetime, so a caller that changes either time
	 * must also set this value to keep the two consistent.
	 */
	@Column(name = "OUT_LONG")
	private Integer				outLong;																					// 外出时长

	@Column(name = "START_DATETIME")
	private Date				startDatetime;

	@Column(name = "END_DATETIME")
	private Date				endDatetime;

	@Column(name = "REMARK")
	private String				remark;																						// 备注

	@Column(name = "BUSINESS_KEY", length = 50)
	private String				businessKey;																				// 流程ID

	@Column(name = "FLOW_STATUS")
	private String				flowStatus;																					// 流程审批状态

	public AttOut setDeptId(String deptId)
	{
		this.deptId = deptId;
		return this;
	}

	public AttOut setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

	public AttOut setPersonPin(String personPin)
	{
		this.personPin = personPin;
		return this;
	}

	public AttOut setOutLong(Integer outLong)
	{
		this.outLong = outLong;
		return this;
	}

	public AttOut setStartDatetime(Date startDatetime)
	{
		this.startDatetime = startDatetime;
		return this;
	}

	public AttOut setEndDatetime(Date endDatetime)
	{
		this.endDatetime = endDatetime;
		return this;
	}

	public AttOut setRemark(String remark)
	{
		this.remark = remark;
		return this;
	}

	public AttOut setBusinessKey(String businessKey)
	{
		this.businessKey = businessKey;
		return this;
	}

	public AttOut setFlowStatus(String flowStatus)
	{
		this.flowStatus = flowStatus;
		return this;
	}

	/**
	 * @return the deptId
	 */
	public String getDeptId()
	{
		return deptId;
	}

	/**
	 * @return the personId
	 */
	public String getPersonId()
	{
		return personId;
	}

	/**
	 * @return the personPin
	 */
	public String getPersonPin()
	{
		return personPin;
	}

	/**
	 * @return the outLong
	 */
	public Integer getOutLong()
	{
		return outLong;
	}

	/**
	 * @return the startDatetime
	 */
	public Date getStartDatetime()
	{
		return startDatetime;
	}

	/**
	 * @return the endDatetime
	 */
	public Date getEndDatetime()
	{
		return endDatetime;
	}

	/**
	 * @return the remark
	 */
	public String getRemark()
	{
		return remark;
	}

	/**
	 * @return the businessKey
	 */
	public String getBusinessKey()
	{
		return businessKey;
	}

	/**
	 * @return the flowStatus
	 */
	public String getFlowStatus()
	{
		return flowStatus;
	}

}
