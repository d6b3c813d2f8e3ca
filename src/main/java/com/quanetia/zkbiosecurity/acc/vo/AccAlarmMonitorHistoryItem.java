/*
 * Row and filter model for a grid of alarm monitor history entries. The @From clause reads each
 * history row h and left-joins its alarm monitor t through h.alarm_monitor_id, so the event,
 * device and point columns come from t and are null when no monitor row matches. The id, time,
 * status, operator and acknowledgement columns come from h, and rows are ordered newest first by
 * h.CREATE_TIME. @Column fields name the selected columns, @GridColumn sets label keys, widths and
 * order, and @Condition fields hold filter values rather than displayed data. setStatus also fills
 * the localized statusStr.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.Serializable;
import java.util.Date;

@From(after = " ACC_ALARMMONITOR_HISTORY h LEFT JOIN ACC_ALARM_MONITOR t ON t.id=h.alarm_monitor_id")
@OrderBy(after = "h.CREATE_TIME DESC")
@GridConfig
public class AccAlarmMonitorHistoryItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This hidden checkbox column at position 0 carries the history row id for selection.
	 */
	@Column(name = "h.ID")
	@GridColumn(checkbox=true,sortNo=0,width= "40",show=false)
	private String id;
	@Column(name = "t.EVENT_NUM")
	@GridColumn(label = "common_event_number")	
	private Long eventNum;
	@Column(name = "h.create_time")
	@GridColumn(label="common_createdTime",width="120",sortNo=1)
	private Date createTime;
	@Column(name = "t.DEV_ALIAS")	
	@GridColumn(label="common_dev_name",width="120",sortNo=2)
	private String deviceName;
	@Column(name = "t.DEV_SN")	
	private String devSn;
	@Column(name = "t.EVENT_POINT_NAME")	
	@GridColumn(label="common_eventPoint",width="120",sortNo=3)
	private String eventPoint;
	/**
	 * Filtering on eventName uses the "in" tag, the same tag the areaNameIn condition uses.
	 */
	@Column(name = "t.EVENT_NAME",equalTag="in")	
	@GridColumn(label="common_eventDescription",width="120",sortNo=4,i18n=true,sort="na")
	private String eventName;
	/**
	 * The grid format maps 1 and 2 to the same i18n keys that setStatus uses for statusStr.
	 */
	@Column(name = "h.status")
	@GridColumn(label="common_inOutStatus",width="120",sortNo=5,format="1=acc_alarm_inProcess,2=acc_alarm_acknowledged")
	private Short status;
	private String statusStr;
	@Column(name = "h.CREATER_CODE")	
	@GridColumn(label="common_opUser",width="120",sortNo=6)
	private String createrCode;
	@Column(name = "h.ACKNOWLEDGEMENT")	
	@GridColumn(label="acc_alarm_acknowledgement",sortNo=7)
	private String acknowledgement;
	
	/**
	 * startTime and endTime bound h.create_time inclusively, with >= and <= respectively.
	 */
	@Condition(value = "h.create_time",equalTag=">=")
	private Date startTime; 
	@Condition(value = "h.create_time",equalTag="<=")
	private Date endTime;
	@Condition(value = "t.AREA_NAME",equalTag="in")	
	private String areaNameIn;
	
	public Short getStatus() {
		return status;
	}

	/**
	 * Stores the status and, for 1 or 2, sets statusStr to the localized text of
	 * acc_alarm_inProcess or acc_alarm_acknowledged; for example, setStatus((short) 2) stores 2
	 * and resolves acc_alarm_acknowledged. Any other value leaves statusStr as it was, so earlier
	 * text can remain. The switch unboxes the Short, so a null status throws NullPointerException
	 * after status has already been set to null.
	 */
	public void setStatus(Short status) {
		this.status=status;
		switch (status) {
		case 1:
			statusStr=I18nUtil.i18nCode("acc_alarm_inProcess");
			break;
		case 2:
			statusStr=I18nUtil.i18nCode("acc_alarm_acknowledged");
			break;
		default:
			break;
		}
	}
	
	public String getId() {
		return id;
	}

	public Long getEventNum() {
		return eventNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getEventPoint() {
		return eventPoint;
	}

	public String getEventName() {
		return eventName;
	}

	

	public String getStatusStr() {
		return statusStr;
	}

	public String getCreaterCode() {
		return createrCode;
	}

	public String getAcknowledgement() {
		return acknowledgement;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getAreaNameIn() {
		return areaNameIn;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setEventNum(Long eventNum) {
		this.eventNum = eventNum;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	public void setEventPoint(String eventPoint) {
		this.eventPoint = eventPoint;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	

	/**
	 * This overwrites what setStatus derived, and a later setStatus call with 1 or 2 replaces it
	 * again.
	 */
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
	}

	public void setAcknowledgement(String acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setAreaNameIn(String areaNameIn) {
		this.areaNameIn = areaNameIn;
	}
	
	
	

	
	
}
