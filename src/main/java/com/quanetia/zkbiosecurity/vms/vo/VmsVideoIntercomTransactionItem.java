/*
 * Describes one video intercom call record read from the VMS_VIDEOINTERCOM_TRANSACTION table under
 * the alias t, with rows ordered newest call first. Each field's @Column names the column that
 * fills it, and @GridColumn sets its label, width and position in the grid. The @Condition fields
 * hold call-time filter bounds rather than record data. The class has no logic beyond getters and
 * setters, so all of the mapping lives in the annotations.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "VMS_VIDEOINTERCOM_TRANSACTION t ")
@OrderBy(after = "t.CALL_TIME DESC")
@GridConfig
public class VmsVideoIntercomTransactionItem extends BaseItem {

	/**
	 * The record key sits at sortNo 0 but is hidden with zero width, so rows keep their id without
	 * showing it.
	 */
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0, show = false, width="0")
	private String id;

	@Column(name = "area_name")
	@GridColumn(label = "base_area_name", sortNo = 6)
	private String areaName;

	/**
	 * The format string maps each stored code to a label key, for example 1 to
	 * vms_videoIntercom_callTypeAnswered and -1 to vms_videoIntercom_callTypeAbnormal; it lists
	 * codes -1 through 4 only.
	 */
	@Column(name = "t.CALL_TYPE")
	@GridColumn(sortNo = 1,label = "vms_videoIntercom_callType", width = "150",format = "-1=vms_videoIntercom_callTypeAbnormal,0=vms_videoIntercom_callTypeOnHold,1=vms_videoIntercom_callTypeAnswered,2=vms_videoIntercom_callTypeNotAnswer,3=vms_videoIntercom_callTypeRefused,4=vms_videoIntercom_callTypeCanceled")
	private Short callType;

	@Column(name = "t.CALL_TIME")
	@GridColumn(sortNo = 2,label = "vms_videoIntercom_callTime", width = "125")
	private Date callTime;

	@Column(name = "t.START_TIME")
	@GridColumn(sortNo = 3,label = "common_op_startTime", width = "125")
	private Date startTime;

	@Column(name = "t.END_TIME")
	@GridColumn(sortNo = 4,label = "common_op_endTime", width = "125")
	private Date endTime;

	/**
	 * sortNo values fix the column order, so duration at 5 sits between end time at 4 and area at
	 * 6.
	 */
	@Column(name = "DURATION_TIME")
	@GridColumn(sortNo = 5,label = "vms_videoIntercom_duration", width = "125")
	private Integer durationTime;

	@Column(name = "t.DEV_ALIAS")
	@GridColumn(sortNo = 7,label = "common_dev_name", width = "130")
	private String devAlias;

	@Column(name = "t.START_CAPTURE_PATH")
	private String startCapturePath;

	@Column(name = "t.DEV_ID")
	private String devId;

	@Column(name = "t.DEV_SN")
	private String devSn;

	@Column(name = "t.OPERATOR")
	@GridColumn(sortNo = 8,label = "common_opUser", width = "130")
	private String operator;

	/**
	 * This field reads the same column as startCapturePath and shows it through the convertToPhoto
	 * custom cell; it is left out of Excel export and has sorting set to na.
	 */
	@Column(name = "t.START_CAPTURE_PATH")
	@GridColumn(isExportExcel =false,label="common_mediaFile", width = "80", convert = "convertToPhoto", columnType = "custom", sort = "na")
	private String captureFiles;

	/**
	 * This bound and callTimeTo compare with >= and <=, so both ends are inclusive; a range from
	 * 08:00 to 09:00 keeps a call made at exactly 09:00.
	 */
	@Condition(value = "t.CALL_TIME", equalTag = ">=")
	private Date callTimeFrom;

	@Condition(value = "t.CALL_TIME", equalTag = "<=")
	private Date callTimeTo;

	/**
	 * Compared against t.AREA_NAME with equalTag in, so it holds the set of area names to match.
	 */
	@Column(name = "t.AREA_NAME", equalTag = "in")
	private String areaNameIn;

	public VmsVideoIntercomTransactionItem() {}

	/**
	 * Sets only the id and leaves every other field null.
	 */
	public VmsVideoIntercomTransactionItem(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getAreaName() {
		return areaName;
	}

	public Short getCallType() {
		return callType;
	}

	public Date getCallTime() {
		return callTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Integer getDurationTime() {
		return durationTime;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getStartCapturePath() {
		return startCapturePath;
	}

	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getOperator() {
		return operator;
	}

	public String getCaptureFiles() {
		return captureFiles;
	}

	public Date getCallTimeFrom() {
		return callTimeFrom;
	}

	public Date getCallTimeTo() {
		return callTimeTo;
	}

	public String getAreaNameIn() {
		return areaNameIn;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setCallType(Short callType) {
		this.callType = callType;
	}

	public void setCallTime(Date callTime) {
		this.callTime = callTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setDurationTime(Integer durationTime) {
		this.durationTime = durationTime;
	}

	public void setDevAlias(String devAlias) {
		this.devAlias = devAlias;
	}

	public void setStartCapturePath(String startCapturePath) {
		this.startCapturePath = startCapturePath;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setCaptureFiles(String captureFiles) {
		this.captureFiles = captureFiles;
	}

	public void setCallTimeFrom(Date callTimeFrom) {
		this.callTimeFrom = callTimeFrom;
	}

	public void setCallTimeTo(Date callTimeTo) {
		this.callTimeTo = callTimeTo;
	}

	public void setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
	}
}
