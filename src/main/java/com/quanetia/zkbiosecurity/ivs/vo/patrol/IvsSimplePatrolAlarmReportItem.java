/*
 * Maps one row of the patrol alarm report table for display in a grid, newest rows first by
 * creation time. Each column field reads one table column, and the grid annotations give the label
 * keys, widths and value formatting of the visible columns. The id is hidden but names the row
 * key, with row operations turned on. Plan id, shift id and report date are read from the table
 * but shown in no grid column.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 *
 * @ClassName: IvsSimplePatrolAlarmReportItem
 * @Description: 巡查简单报警item
 */
@From(after="IVS_PATROLALARM_REPORT t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id")
public class IvsSimplePatrolAlarmReportItem extends BaseItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hidden from the grid, yet it is the idField the grid uses to identify each row.
	 */
	@Column(name="t.ID")
	@GridColumn(show=false)
	private String id;
	
	@Column(name="t.PLAN_ID")
	private String planId;
	
	@Column(name="t.CREATE_TIME")
	@GridColumn(width="125",label="common_time")
	private Date createTime;
	
	@Column(name="t.USER_NAME")
	@GridColumn(label="ivs_ivsPatrolAlarm_person",width="100")
	private String userName;
	
	@Column(name="t.SHIFT_ID")
	private String shiftId;
	
	@Column(name="t.SHIFT_NAME")
	@GridColumn(label="ivs_patrolReport_shiftTime",width="100")
	private String shiftName;
	
	/**
	 * Alarm level is stored as a code string and the grid format turns 0 to 3 into four label
	 * keys; a stored "2", for example, shows the text for ivs_important. A code outside 0 to 3 has
	 * no entry in this mapping.
	 */
	@Column(name="t.ALARM_LEVEL")
	@GridColumn(label="ivs_ivsPatrolAlarm_warning",format="0=ivs_prompt,1=ivs_general,2=ivs_important,3=ivs_urgent",width="85")
	private String alarmLevel;
	
	/**
	 * The raw path is not displayed; the grid passes it through ivsPatrolReport.capturePhotoToIcon
	 * and renders the result as a custom column.
	 */
	@Column(name="t.PHOTO_PATH")
	@GridColumn(label="ivs_patrolReport_viewCapturePhoto",convert="ivsPatrolReport.capturePhotoToIcon",columnType="custom")
	private String photoPath;
	
	/**
	 * The only column flagged i18n=true, so the grid treats the stored description as translatable
	 * text.
	 */
	@Column(name="t.DESCRIPTION")
	@GridColumn(i18n=true,label="ivs_ivsPatrolAlarm_content")
	private String description;
	
	/**
	 * Report date stays a String, unlike the Date createTime above.
	 */
	@Column(name="t.REPORT_DATE")
	private String reportDate;
	
	
	public String getId() {
		return id;
	}

	public String getPlanId() {
		return planId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getUserName() {
		return userName;
	}

	public String getShiftId() {
		return shiftId;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getAlarmLevel() {
		return alarmLevel;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getDescription() {
		return description;
	}

	public String getReportDate() {
		return reportDate;
	}

	public IvsSimplePatrolAlarmReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setPlanId(String planId) {
		this.planId = planId;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setShiftId(String shiftId) {
		this.shiftId = shiftId;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setAlarmLevel(String alarmLevel) {
		this.alarmLevel = alarmLevel;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public IvsSimplePatrolAlarmReportItem setReportDate(String reportDate) {
		this.reportDate = reportDate;
		return this;
	}

}
