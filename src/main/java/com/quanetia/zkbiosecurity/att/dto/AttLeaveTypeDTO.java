/*
 * Serializable description of a leave kind: a number, a name and a symbol as strings, plus two
 * Boolean flags, isDeductWorkLong and initFlag. Setters chain by returning this, and getters
 * return the fields unchanged.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.io.Serializable;

public class AttLeaveTypeDTO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	private String leaveTypeNo;
	
	private String leaveTypeName;
	
	private String leaveTypeSymbol;
	
	/**
	 * Boxed Boolean with three states. A test such as if (dto.getIsDeductWorkLong()) throws
	 * NullPointerException when the value was never set, whereas Boolean.TRUE.equals(...) treats
	 * unset as false.
	 */
	private Boolean isDeductWorkLong;
	
	private Boolean initFlag;
	
	public AttLeaveTypeDTO setId(String id) {
		this.id = id;
		return this;
	}

	public AttLeaveTypeDTO setLeaveTypeNo(String leaveTypeNo) {
		this.leaveTypeNo = leaveTypeNo;
		return this;
	}

	public AttLeaveTypeDTO setLeaveTypeName(String leaveTypeName) {
		this.leaveTypeName = leaveTypeName;
		return this;
	}

	public AttLeaveTypeDTO setLeaveTypeSymbol(String leaveTypeSymbol) {
		this.leaveTypeSymbol = leaveTypeSymbol;
		return this;
	}

	public AttLeaveTypeDTO setIsDeductWorkLong(Boolean isDeductWorkLong) {
		this.isDeductWorkLong = isDeductWorkLong;
		return this;
	}

	public AttLeaveTypeDTO setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getLeaveTypeNo() {
		return leaveTypeNo;
	}

	public String getLeaveTypeName() {
		return leaveTypeName;
	}

	public String getLeaveTypeSymbol() {
		return leaveTypeSymbol;
	}

	public Boolean getIsDeductWorkLong() {
		return isDeductWorkLong;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}
	
	
	
}
