/*
 * Holds one row of a meeting-records listing. Annotations tie each field to a column of the table
 * aliased o, order rows by o.CREATE_TIME descending, and describe the grid columns with their
 * labels, widths and display order. Getters read each field, and chained setters fill it, each
 * returning the same instance. Two Date fields carry comparison tags, >= on TIME_START and <= on
 * TIME_END, while conferenceTime is a grid column with no column mapping, so its value is whatever
 * a caller sets.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 描述： OfficeConferenceMeetingRecordsItem 会议记录表
 */
@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 680)
@From(after = "OFFICE_CONFERENCE_MEETING_RECORDS o")
@OrderBy(after = "o.CREATE_TIME DESC")
public class OfficeConferenceMeetingRecordsItem extends BaseItem {
	/**
	 * 主键
	 */
	@Column(name = "o.ID")
	@GridColumn(width = "40", show = false, sortNo = 0)
	private String id;

	/**
	 * 会议主题
	 */
	@Column(name = "o.THEME")
	@GridColumn(label = "office_conferen_application_theme", width = "150", sortNo = 1)
	private String conferenceTheme;

	/**
	 * 会议名称
	 */
	@Column(name = "o.NAME")
	@GridColumn(label = "office_conferen_general_name", width = "150", sortNo = 2)
	private String conferenceName;

	/**
	 * 申请人
	 */
	@Column(name = "o.APPLICATION_NAME")
	@GridColumn(label = "office_conferen_applicant", width = "150", sortNo = 3)
	private String applicationName;

	/**
	 * 操作人
	 */
	@Column(name = "o.OPERATOR")
	@GridColumn(label = "office_meeting_operator", width = "80", sortNo = 4)
	private String operator;

	/**
	 * 开始时间
	 */
	@Column(name = "o.TIME_START", equalTag = ">=")
	private Date timeStart;

	/**
	 * 结束时间
	 */
	@Column(name = "o.TIME_END", equalTag = "<=")
	private Date timeEnd;

	/**
	 * 会议时间
	 */
	@GridColumn(label = "office_meeting_time", width = "250", sortNo = 5)
	private String conferenceTime;

	/**
	 * 记录时间
	 */
	@Column(name = "o.OPERATION_TIME")
	@GridColumn(label = "office_meeting_operation_time", width = "150", sortNo = 6)
	private Date operationTime;

	/**
	 * 会议记录
	 */
	@Column(name = "o.MEETING_RECORDS")
	@GridColumn(label = "office_meeting_record", width = "180", sortNo = 7)
	private String meetingRecords;

	/**
	 * id maps to o.ID and is the grid's idField, but its grid column is hidden (show = false).
	 */
	public String getId() {
		return id;
	}

	public String getConferenceTheme() {
		return conferenceTheme;
	}

	public String getConferenceName() {
		return conferenceName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * timeStart maps to o.TIME_START with equalTag ">=" and has no grid column of its own.
	 */
	public Date getTimeStart() {
		return timeStart;
	}

	/**
	 * timeEnd mirrors timeStart: it maps to o.TIME_END with equalTag "<=" and has no grid column.
	 * Nothing in this class orders the two dates against each other.
	 */
	public Date getTimeEnd() {
		return timeEnd;
	}

	public String getConferenceTime() {
		return conferenceTime;
	}

	/**
	 * operationTime maps to o.OPERATION_TIME and, unlike the two time bounds, is also shown as a
	 * grid column.
	 */
	public Date getOperationTime() {
		return operationTime;
	}

	public String getMeetingRecords() {
		return meetingRecords;
	}

	/**
	 * Each setter returns this, so calls chain, e.g. new
	 * OfficeConferenceMeetingRecordsItem().setId(a).setConferenceName(b).
	 */
	public OfficeConferenceMeetingRecordsItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setConferenceTheme(String conferenceTheme) {
		this.conferenceTheme = conferenceTheme;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setConferenceName(String conferenceName) {
		this.conferenceName = conferenceName;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setApplicationName(String applicationName) {
		this.applicationName = applicationName;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setOperator(String operator) {
		this.operator = operator;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setConferenceTime(String conferenceTime) {
		this.conferenceTime = conferenceTime;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setOperationTime(Date operationTime) {
		this.operationTime = operationTime;
		return this;
	}

	public OfficeConferenceMeetingRecordsItem setMeetingRecords(String meetingRecords) {
		this.meetingRecords = meetingRecords;
		return this;
	}

	/**
	 * Reads every field through its getter in declaration order. A null field appears as the text
	 * null, because string concatenation renders null that way.
	 */
	public String toString() {
		return "OfficeConferenceMeetingRecordsItem(id=" + this.getId() + ", conferenceTheme="
				+ this.getConferenceTheme() + ", conferenceName=" + this.getConferenceName() + ", applicationName="
				+ this.getApplicationName() + ", operator=" + this.getOperator() + ", timeStart=" + this.getTimeStart()
				+ ", timeEnd=" + this.getTimeEnd() + ", conferenceTime=" + this.getConferenceTime() + ", operationTime="
				+ this.getOperationTime() + ", meetingRecords=" + this.getMeetingRecords() + ")";
	}
}
