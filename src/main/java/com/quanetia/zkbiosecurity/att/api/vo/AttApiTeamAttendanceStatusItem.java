/*
 * Groups nine Integer counts for a team, each with a plain getter and a void setter.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamAttendanceStatusItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All nine counts are independent. Nothing computes normalCount or actualSign from the others,
	 * or checks that they stay within shouldSign, so any totals must be made consistent by the
	 * code that fills this object.
	 */
	private Integer shouldSign;
	private Integer actualSign;
	private Integer lateCount;
	private Integer leaveCount;
	private Integer earlyCount;
	private Integer leakageCount;
	private Integer tripCount;
	private Integer outCount;
	/**
	 * Because these are Integer fields, any count left unset reads as null; auto-unboxing it, for
	 * example in getNormalCount() + 1, throws NullPointerException.
	 */
	private Integer normalCount;

	public Integer getShouldSign() {
		return shouldSign;
	}

	public Integer getActualSign() {
		return actualSign;
	}

	public Integer getLateCount() {
		return lateCount;
	}

	public Integer getLeaveCount() {
		return leaveCount;
	}

	public Integer getEarlyCount() {
		return earlyCount;
	}

	public Integer getLeakageCount() {
		return leakageCount;
	}

	public Integer getTripCount() {
		return tripCount;
	}

	public Integer getOutCount() {
		return outCount;
	}

	public Integer getNormalCount() {
		return normalCount;
	}

	public void setShouldSign(Integer shouldSign) {
		this.shouldSign = shouldSign;
	}

	public void setActualSign(Integer actualSign) {
		this.actualSign = actualSign;
	}

	public void setLateCount(Integer lateCount) {
		this.lateCount = lateCount;
	}

	public void setLeaveCount(Integer leaveCount) {
		this.leaveCount = leaveCount;
	}

	public void setEarlyCount(Integer earlyCount) {
		this.earlyCount = earlyCount;
	}

	public void setLeakageCount(Integer leakageCount) {
		this.leakageCount = leakageCount;
	}

	public void setTripCount(Integer tripCount) {
		this.tripCount = tripCount;
	}

	public void setOutCount(Integer outCount) {
		this.outCount = outCount;
	}

	public void setNormalCount(Integer normalCount) {
		this.normalCount = normalCount;
	}

}
