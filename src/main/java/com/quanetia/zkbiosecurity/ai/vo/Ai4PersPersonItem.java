/*
 * Serializable holder for a person's ID, number, name, surname, area IDs, department ID and a
 * flag, with private fields reached only through plain getters and setters that do no validation.
 */
package com.quanetia.zkbiosecurity.ai.vo;

import java.io.Serializable;

public class Ai4PersPersonItem implements Serializable {
	/**
	 * Fixed serial version, so serialized copies stay readable as long as the field set is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private String personId; //人员ID
	private String personPin; //人员编号
	private String personName; //人员名称
	private String personLastName; //人员姓氏
	/**
	 * Held as one String, not a collection; any separator format is left to callers.
	 */
	private String areaIds; //区域ID列表
	private String deptId; //部门ID
	/**
	 * Boxed Boolean, so it is null until set; callers that unbox it must check first.
	 */
	private Boolean updateAiSet;
	
	public String getPersonId() {
		return personId;
	}
	
	public String getPersonPin() {
		return personPin;
	}
	
	public String getPersonName() {
		return personName;
	}
	
	public String getPersonLastName() {
		return personLastName;
	}
	
	public String getAreaIds() {
		return areaIds;
	}
	
	public String getDeptId() {
		return deptId;
	}
	
	public Boolean getUpdateAiSet() {
		return updateAiSet;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setAreaIds(String areaIds) {
		this.areaIds = areaIds;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public void setUpdateAiSet(Boolean updateAiSet) {
		this.updateAiSet = updateAiSet;
	}
}
