/*
 * Row type for patrol alarm reports read from VID_PATROLALARM_REPORT, aliased t, and ordered
 * newest first by CREATE_TIME. Each field is bound to one column of t, and fields that carry a
 * GridColumn also define a grid column. Lombok generates the getters, the no-argument constructor
 * and the setters; because of the chain accessor setting, each setter returns this.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@From(after = "VID_PATROLALARM_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id")
@Accessors(chain = true)
@Getter
@Setter
@NoArgsConstructor
public class VidSimplePatrolAlarmReportItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The grid hides this column, but GridConfig names it as idField, so it still identifies each
	 * row.
	 */
	@Column(name = "t.ID")
	@GridColumn(show=false)
	private String id;
	@Column(name = "t.PLAN_ID")
	private String planId;
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_time",width="125")
	private Date createTime;
	@Column(name = "t.USER_NAME")
	@GridColumn(label = "vid_vidPatrolAlarm_person",width="100")
	private String userName;
	@Column(name = "t.SHIFT_ID")
	private String shiftId;
	@Column(name = "t.SHIFT_NAME")
	@GridColumn(label = "vid_patrolReport_shiftTime",width="100")
	private String shiftName;
	/**
	 * The value is held as a string, and the format string maps only 0 and 1 to the important and
	 * not-important label keys.
	 */
	@Column(name = "t.ALARM_LEVEL")
	@GridColumn(label = "vid_vidPatrolAlarm_warning",width="85",format="0=vid_patrolReport_important,1=vid_patrolReport_noimportant")
	private String alarmLevel;
	/**
	 * The column type is custom, so the cell is built by the vidPatrolReport.capturePhotoToIcon
	 * converter instead of showing the stored path.
	 */
	@Column(name = "t.PHOTO_PATH")
	@GridColumn(label = "vid_patrolReport_viewCapturePhoto",convert="vidPatrolReport.capturePhotoToIcon",columnType="custom")
	private String photoPath;
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "vid_vidPatrolAlarm_content",i18n=true)
	private String description;
	/**
	 * The report date is kept as a String, unlike createTime, and has no grid column.
	 */
	@Column(name = "t.REPORT_DATE")
	private String reportDate;
	@Column(name = "t.DEVICE_SN")
	private String deviceSn;

}
