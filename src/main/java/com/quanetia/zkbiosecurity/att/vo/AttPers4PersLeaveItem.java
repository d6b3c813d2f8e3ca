/*
 * Pairs an attendance flag with a group id. Both start null, so test the flag with
 * Boolean.TRUE.equals rather than unboxing it; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class AttPers4PersLeaveItem {
	
	/** 是否可考勤. */
	private Boolean isAttendance;
	
	/** 考勤分组ID. */
	private String groupId;

	public Boolean getIsAttendance() {
		return isAttendance;
	}

	public String getGroupId() {
		return groupId;
	}

	public AttPers4PersLeaveItem setIsAttendance(Boolean isAttendance) {
		this.isAttendance = isAttendance;
		return this;
	}

	public AttPers4PersLeaveItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}
	
}
