/*
 * Serializable holder for one access time-zone authority entry, read field by field when the
 * tzAuths command is built. Equality and hash use only levelNo, so two entries with the same
 * number but different times or segments count as duplicates in a set or map.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.authlevel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * @Description: 门禁时区权限
 * @ClassName: CmdBestAuthLevel
 */
public class CmdBestAuthLevel implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long levelNo;
	private Date startTime;
	private Date endTime;
	private String threatLevel;
	private Long timeSegNo;

	public CmdBestAuthLevel() {
	}

	/**
	 * Leaves threatLevel null; set it separately when one must be sent.
	 */
	public CmdBestAuthLevel(Long levelNo, Date startTime, Date endTime, Long timeSegNo) {
		this.levelNo = levelNo;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeSegNo = timeSegNo;
	}

	public Long getLevelNo() {
		return levelNo;
	}

	public void setLevelNo(Long levelNo) {
		this.levelNo = levelNo;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getThreatLevel() {
		return threatLevel;
	}

	public void setThreatLevel(String threatLevel) {
		this.threatLevel = threatLevel;
	}

	public Long getTimeSegNo() {
		return timeSegNo;
	}

	public void setTimeSegNo(Long timeSegNo) {
		this.timeSegNo = timeSegNo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because the classes are compared with getClass, a subclass instance never equals a
		// CmdBestAuthLevel.
		if (o == null || getClass() != o.getClass())
			return false;
		CmdBestAuthLevel that = (CmdBestAuthLevel) o;
		return Objects.equals(levelNo, that.levelNo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(levelNo);
	}
}
