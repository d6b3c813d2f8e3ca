/*
 * Carries one attendance exception returned from the attendance cloud: its type code and name, the
 * date, start and end times, duration, sign time, and a task id and status. All nine fields are
 * Strings stored and returned as given, with no parsing or checks. It declares no
 * serialVersionUID, so one is computed from the class structure.
 */
package com.quanetia.zkbiosecurity.att.vo;

import java.io.Serializable;

/**
 * 考勤云获取异常
 */
public class AttCloudExceptionItem implements Serializable {

	//异常类型
	private String exceptionType;
	//异常类型名称
	private String exceptionName;
	//异常日期
	private String exceptionDate;
	//异常开始时间
	private String startTime;
	//异常结束时间
	private String endTime;
	//时长
	private String timeLong;
	//签到时间
	private String signTime;
	//任务ID
	private String taskId;
	//任务状态
	private String taskStatus;

	public String getExceptionType() {
		return exceptionType;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public String getExceptionDate() {
		return exceptionDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getTimeLong() {
		return timeLong;
	}

	public String getSignTime() {
		return signTime;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}

	public void setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
	}

	public void setExceptionDate(String exceptionDate) {
		this.exceptionDate = exceptionDate;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setTimeLong(String timeLong) {
		// timeLong is text, so no unit or number form is enforced; callers must agree on it.
		this.timeLong = timeLong;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}
}
