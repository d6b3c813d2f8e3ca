/*
 * Describes a leave-duration request for the API documentation, holding a person pin, start and
 * end datetime strings and a leave type number, with chaining setters and plain getters.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "AttApiApplyTimeLongItem")
public class AttApiApplyTimeLongItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The required flags and examples only feed the Swagger model. Nothing in this class rejects a
	 * null or empty value or checks that the end comes after the start.
	 */
	@ApiModelProperty(value = "人员编号", required = true, example = "'1'")
	private String personPin;

	/**
	 * The examples use a yyyy-MM-dd HH:mm:ss shape, but the field stays a plain string and is
	 * never parsed here.
	 */
	@ApiModelProperty(value = "开始时间",required = true, example = "2021-11-19 13:00:00")
	private String startDatetime;

	@ApiModelProperty(value = "结束时间",required = true, example = "2021-11-19 18:00:00")
	private String endDatetime;

	@ApiModelProperty(value = "假种编号（详见/api/attApply/getLeaveTypeList）", required = true, example = "L1")
	private String leaveTypeNo;

	public AttApiApplyTimeLongItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttApiApplyTimeLongItem setStartDatetime(String startDatetime) {
		this.startDatetime = startDatetime;
		return this;
	}

	public AttApiApplyTimeLongItem setEndDatetime(String endDatetime) {
		this.endDatetime = endDatetime;
		return this;
	}

	public AttApiApplyTimeLongItem setLeaveTypeNo(String leaveTypeNo) {
		this.leaveTypeNo = leaveTypeNo;
		return this;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getStartDatetime() {
		return startDatetime;
	}

	public String getEndDatetime() {
		return endDatetime;
	}

	public String getLeaveTypeNo() {
		return leaveTypeNo;
	}
}
