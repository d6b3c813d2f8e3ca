/*
 * Carries two Integer counts and a text duration with plain getters and void setters, and no logic
 * linking them.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;

public class AttApiTeamAbnormalItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Integer, not int, so an unset count reads as null rather than 0; callers unboxing it must
	 * check first.
	 */
	private Integer abnormalCount;
	private Integer teamCount;
	private String timeLong;

	public Integer getAbnormalCount() {
		return abnormalCount;
	}

	public Integer getTeamCount() {
		return teamCount;
	}

	public String getTimeLong() {
		return timeLong;
	}

	public void setAbnormalCount(Integer abnormalCount) {
		this.abnormalCount = abnormalCount;
	}

	public void setTeamCount(Integer teamCount) {
		this.teamCount = teamCount;
	}

	public void setTimeLong(String timeLong) {
		this.timeLong = timeLong;
	}

}
