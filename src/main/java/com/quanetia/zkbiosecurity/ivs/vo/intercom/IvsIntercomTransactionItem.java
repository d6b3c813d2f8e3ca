/*
 * Maps one row of the intercom call log for listing, filtering and export. @From reads
 * IVS_INTERCOM_TRANSACTION under alias t, and @OrderBy lists the latest calls first. Fields with
 * @Column name the row's columns, and fields with @GridColumn appear in the grid ordered by
 * sortNo. The two @Condition fields and areaNameIn carry comparison tags and hold filter values
 * rather than row data. Accessors are plain field reads and writes with no checks.
 */
package com.quanetia.zkbiosecurity.ivs.vo.intercom;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="IVS_INTERCOM_TRANSACTION t ")
@OrderBy(after="t.CALL_TIME DESC")
@GridConfig
public class IvsIntercomTransactionItem extends BaseItem {
	
	@Column(name="t.ID")
	@GridColumn(width="0", sortNo=0, show=false)
	private String id;
	
	@Column(name="area_name")
	@GridColumn(label="base_area_name",sortNo=6)
	private String areaName;
	
	/**
	 * Held as a Short. The format map turns codes -1 to 4 into label keys, so 2 shows as the
	 * not-answered label and -1 as the abnormal one.
	 */
	@Column(name="t.CALL_TYPE")
	@GridColumn(label="ivs_intercom_callType",width="150",sortNo=1,format="-1=ivs_intercom_callTypeAbnormal,0=ivs_intercom_callTypeOnHold,1=ivs_intercom_callTypeAnswered,2=ivs_intercom_callTypeNotAnswer,3=ivs_intercom_callTypeRefused,4=ivs_intercom_callTypeCanceled")
	private Short callType;
	
	@Column(name="t.CALL_TIME")
	@GridColumn(label="ivs_intercom_callTime",width="125",sortNo=2)
	private Date callTime;

	@Column(name="t.START_TIME")
	@GridColumn(label="common_op_startTime",width="125",sortNo=3)
	private Date startTime;
	
	@Column(name="t.END_TIME")
	@GridColumn(label="common_op_endTime",width="125",sortNo=4)
	private Date endTime;
	
	/**
	 * Declared as an Integer rather than an int, so it can hold null when no duration is known.
	 */
	@Column(name="DURATION_TIME")
	@GridColumn(label="ivs_intercom_duration",width="125",sortNo=5)
	private Integer durationTime;

	@Column(name="t.DEV_ALIAS")
	@GridColumn(label="common_dev_name",width="130",sortNo=7)
	private String devAlias;
	
	/**
	 * Kept out of the grid. It maps the same column as captureFiles below.
	 */
	@Column(name="t.START_CAPTURE_PATH")
	private String startCapturePath;
	
	@Column(name="t.DEV_ID")
	private String devId;
	
	@Column(name="t.DEV_SN")
	private String devSn;
	
	@GridColumn(label="common_opUser",width="130",sortNo=8)
	@Column(name="t.OPERATOR")
	private String operator;
	
	/**
	 * Reads the same column as startCapturePath, but it is displayed through the convertToPhoto
	 * converter and left out of Excel exports.
	 */
	@Column(name="t.START_CAPTURE_PATH")
	@GridColumn(label="common_mediaFile", width="80", convert="convertToPhoto", columnType="custom", sort="na", isExportExcel=false)
	private String captureFiles;
	
	/**
	 * Both bounds are inclusive. With callTimeFrom at 09:00 and callTimeTo at 10:00, calls at
	 * exactly 09:00 and exactly 10:00 both fall within the range.
	 */
	@Condition(value="t.CALL_TIME",equalTag=">=")
	private Date callTimeFrom;
	
	@Condition(value="t.CALL_TIME",equalTag="<=")
	private Date callTimeTo;
	
	/**
	 * Tagged with "in", so it is matched against t.AREA_NAME as a set of area names instead of a
	 * single value.
	 */
	@Column(name="t.AREA_NAME", equalTag="in")
	private String areaNameIn;
	
	
	/**
	 * Sets only the id, and every other field stays null.
	 */
	public IvsIntercomTransactionItem(String id) {
		this.id = id;
	}

	public IvsIntercomTransactionItem() {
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
