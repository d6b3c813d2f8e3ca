/*
 * Maps one row of ATT_OVERTIME with the same department, person, time-range, remark and
 * business-key/flow-status columns as AttOut, plus a Short type code and an integer length. Each
 * setter assigns its argument and returns this, so callers can chain setters before persisting. No
 * method validates a value, derives the length from the two times, or checks that the start
 * precedes the end.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * All fields start as null, and a Short or Integer column that is left unset is stored as null
 * rather than zero.
 */
@Entity
@Table(name = "ATT_OVERTIME")
public class AttOvertime extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;
	@Column(name = "AUTH_DEPT_ID", length = 50)
	private String				deptId;																						// 组织区域ID

	@Column(name = "PERS_PERSON_ID", length = 50)
	private String				personId;																					// 关联PERSON表主键

	@Column(name = "PERS_PERSON_PIN", length = 50)
	private String				personPin;

	/**
	 * Held as a Short code, and any value fits, because neither the field nor setOvertimeSign
	 * restricts it to a known set of types.
	 */
	@Column(name = "OVERTIME_SIGN")
	private Short				overtimeSign;																				// 加班类型

	@Column(name = "START_DATETIME")
	private Date				startDatetime;

	@Column(name = "END_DATETIME")
	private Date				endDatetime;

	/**
	 * Stored independently of startDatetime and endDatetime, so changing either time through its
	 * setter leaves this value untouched. A caller that edits one must set the other as well.
	 */
	@Column(name = "OVERTIME_LONG")
	private Integer				overtimeLong;																				// 加班/调休时长

	@Column(name = "REMARK")
	private String				remark;																						// 备注

	@Column(name = "BUSINESS_KEY", length = 50)
	private String				businessKey;																				// 流程ID

	@Column(name = "FLOW_STATUS")
	private String				flowStatus;																					// 流程审批状态

	public AttOvertime setDeptId(String deptId)
	{
		this.deptId = deptId;
		return this;
	}

	public AttOvertime setPersonId(String personId)
	{
		this.personId = personId;
		return this;
	}

	public AttOvertime setPersonPin(String personPin)
	{
		this.personPin = personPin;
		return this;
	}

	public AttOvertime setOvertimeSign(Short overtimeSign)
	{
		this.overtimeSign = overtimeSign;
		return this;
	}

	public AttOvertime setStartDatetime(Date startDatetime)
	{
		this.startDatetime = startDatetime;
		return this;
	}

	public AttOvertime setEndDatetime(Date endDatetime)
	{
		this.endDatetime = endDatetime;
		return this;
	}

	public AttOvertime setOvertimeLong(Integer overtimeLong)
	{
		this.overtimeLong = overtimeLong;
		return this;
	}

	public AttOvertime setRemark(String remark)
	{
		this.remark = remark;
		return this;
	}

	public AttOvertime setBusinessKey(String businessKey)
	{
		this.businessKey = businessKey;
		return this;
	}

	public AttOvertime setFlowStatus(String flowStatus)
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
	 * @return the overtimeSign
	 */
	public Short getOvertimeSign()
	{
		return overtimeSign;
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
	 * @return the overtimeLong
	 */
	public Integer getOvertimeLong()
	{
		return overtimeLong;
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
