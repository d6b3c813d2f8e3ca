package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>请假类型</p>
 */
@Entity
@Table(name = "ATT_LEAVETYPE")
public class AttLeaveType extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 请假编号
	 */
	@Column(name = "LEAVETYPE_NO",length=10)
	private String leaveTypeNo;
	
	/**
	 * 请假名称
	 */
	@Column(name = "LEAVETYPE_NAME",length=50)
	private String leaveTypeName;
	
	/**
	 * 是否扣除工作时长
	 */
	@Column(name = "IS_DEDUCT_WORK_LONG")
	private Boolean isDeductWorkLong;
	
	/**
	 * 初始化标志
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	public AttLeaveType() {
	}

	public AttLeaveType setLeaveTypeNo(String leaveTypeNo){
		this.leaveTypeNo = leaveTypeNo;
		return this;
	}
	
	public AttLeaveType setLeaveTypeName(String leaveTypeName){
		this.leaveTypeName = leaveTypeName;
		return this;
	}
	
	/**
	 * The accessor pair is named getIsDeductWorkLong and setIsDeductWorkLong, so bean tools see
	 * the property as isDeductWorkLong.
	 */
	public AttLeaveType setIsDeductWorkLong(Boolean isDeductWorkLong){
		this.isDeductWorkLong = isDeductWorkLong;
		return this;
	}
	
	public AttLeaveType setInitFlag(Boolean initFlag){
		this.initFlag = initFlag;
		return this;
	}

	public String getLeaveTypeNo() {
		return this.leaveTypeNo;
	}

	public String getLeaveTypeName() {
		return this.leaveTypeName;
	}

	/**
	 * Returns a Boolean that is null until set. Unboxing it, as in if (getIsDeductWorkLong()),
	 * throws NullPointerException, and getInitFlag behaves the same.
	 */
	public Boolean getIsDeductWorkLong() {
		return this.isDeductWorkLong;
	}

	public Boolean getInitFlag() {
		return this.initFlag;
	}
}
