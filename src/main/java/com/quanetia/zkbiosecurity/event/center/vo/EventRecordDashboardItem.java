/*
 * Describes one row of an event-record listing. The class annotations declare the source as
 * EVENT_RECORD (alias t) left-joined to EVENT_STRUCTURED on its EVENT_RECORD_ID, sorted newest
 * event first, and each field pairs a t column with a grid column. Instances are plain carriers:
 * the setters return the same object so calls can be chained, and toString reads every field back
 * through the getters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig(operate = true, idField = "id")
@From(after = "EVENT_RECORD t LEFT JOIN EVENT_STRUCTURED p ON t.id=p.EVENT_RECORD_ID")
public class EventRecordDashboardItem extends BaseItem implements Serializable {

	/**
	 * Explicit serial version, so Java serialization does not derive one from the class shape;
	 * changing it makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	@GridColumn(checkbox = true, isExportExcel = false, columnType = "ra", width = "40", sort = "na")
	@Column(name = "t.ID")
	private String id;

	/**
	 * The equalTag of "=" marks this filter as an exact match on OBJ_KEY.
	 */
	@GridColumn(label = "event_center_objKey", width = "150", sort = "na")
	@Column(name = "t.OBJ_KEY", equalTag = "=")
	private String objKey;

	@GridColumn(label = "event_center_objName", width = "150", sort = "na")
	@Column(name = "t.OBJ_NAME")
	private String objName;

	/**
	 * With i18n set, the stored value is a message key to be translated rather than display text;
	 * the level name and source module columns are marked the same way.
	 */
	@GridColumn(label = "event_center_eventName", width = "150", sort = "na", i18n = true)
	@Column(name = "t.EVENT_NAME_KEY")
	private String eventNameKey;

	@GridColumn(label = "event_center_eventLevelName", width = "80", i18n = true, sort = "na")
	@Column(name = "t.LEVEL_NAME")
	private String eventLevelName;

	@GridColumn(label = "event_center_eventTime", width = "150")
	@Column(name = "t.EVENT_TIME")
	private Date eventTime;

	@GridColumn(label = "event_center_sourceName", width = "150", sort = "na")
	@Column(name = "t.SOURCE_NAME")
	private String sourceName;

	@GridColumn(label = "event_center_areaName", width = "100", sort = "na")
	@Column(name = "t.AREA_NAME")
	private String areaName;

	/**
	 * The equalTag "in" compares SOURCE_MODULE against a set of values rather than a single one.
	 */
	@GridColumn(label = "event_center_sourceModule", width = "80", sort = "na", i18n = true)
	@Column(name = "t.SOURCE_MODULE", equalTag = "in")
	private String sourceModule;

	/**
	 * Hidden from the grid by show = false, though it still maps TYPE_CODE.
	 */
	@GridColumn(label = "event_center_eventTypeName", width = "100", sort = "na", show = false)
	@Column(name = "t.TYPE_CODE")
	private String eventTypeCode;

	/**
	 * The format pairs stored states with label keys, so a PROCESS_STATE of "1" is shown as
	 * event_center_processState1 and "2" as base_rt_event_normal.
	 */
	@GridColumn(label = "event_center_processState", width = "80", sort = "na", format = "0=event_center_processState0,1=event_center_processState1,2=base_rt_event_normal")
	@Column(name = "t.PROCESS_STATE")
	private String processState;

	@GridColumn(label = "event_center_processor", width = "80", sort = "na")
	@Column(name = "t.UPDATER_CODE")
	private String updaterCode;

	@GridColumn(label = "event_center_eventRemark", width = "150", sort = "na")
	@Column(name = "t.EVENT_REMARK")
	private String eventRemark;

	/**
	 * No-argument constructor; every field stays null until a setter fills it.
	 */
	public EventRecordDashboardItem() {
	}

	/**
	 * Creates an item that holds only its row id, with every other field null.
	 */
	public EventRecordDashboardItem(String id) {
		this.id = id;
	}

	/**
	 * Each setter stores its value and returns this, so an item can be built in one expression,
	 * e.g. new EventRecordDashboardItem(id).setObjKey(k).setProcessState("0").
	 */
	public EventRecordDashboardItem setId(String id) {
		this.id = id;
		return this;
	}

	public EventRecordDashboardItem setObjKey(String objKey) {
		this.objKey = objKey;
		return this;
	}

	public EventRecordDashboardItem setObjName(String objName) {
		this.objName = objName;
		return this;
	}

	public EventRecordDashboardItem setEventNameKey(String eventNameKey) {
		this.eventNameKey = eventNameKey;
		return this;
	}

	public EventRecordDashboardItem setEventLevelName(String eventLevelName) {
		this.eventLevelName = eventLevelName;
		return this;
	}

	public EventRecordDashboardItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EventRecordDashboardItem setSourceName(String sourceName) {
		this.sourceName = sourceName;
		return this;
	}

	public EventRecordDashboardItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public EventRecordDashboardItem setSourceModule(String sourceModule) {
		this.sourceModule = sourceModule;
		return this;
	}

	public EventRecordDashboardItem setEventTypeCode(String eventTypeCode) {
		this.eventTypeCode = eventTypeCode;
		return this;
	}

	public EventRecordDashboardItem setProcessState(String processState) {
		this.processState = processState;
		return this;
	}

	public EventRecordDashboardItem setUpdaterCode(String updaterCode) {
		this.updaterCode = updaterCode;
		return this;
	}

	public EventRecordDashboardItem setEventRemark(String eventRemark) {
		this.eventRemark = eventRemark;
		return this;
	}

	public String getId() {
		return this.id;
	}

	public String getObjKey() {
		return this.objKey;
	}

	public String getObjName() {
		return this.objName;
	}

	public String getEventNameKey() {
		return this.eventNameKey;
	}

	public String getEventLevelName() {
		return this.eventLevelName;
	}

	public Date getEventTime() {
		return this.eventTime;
	}

	public String getSourceName() {
		return this.sourceName;
	}

	public String getAreaName() {
		return this.areaName;
	}

	public String getSourceModule() {
		return this.sourceModule;
	}

	public String getEventTypeCode() {
		return this.eventTypeCode;
	}

	public String getProcessState() {
		return this.processState;
	}

	public String getUpdaterCode() {
		return this.updaterCode;
	}

	public String getEventRemark() {
		return this.eventRemark;
	}

	/**
	 * Lists every field through its getter; Java string concatenation prints a null field as the
	 * text null, and eventTime is printed by Date.toString.
	 */
	public String toString() {
		return "EventRecordDashboardItem(id=" + getId() + ", objKey=" + getObjKey() + ", objName=" + getObjName()
				+ ", eventNameKey=" + getEventNameKey() + ", eventLevelName=" + getEventLevelName() + ", eventTime="
				+ getEventTime() + ", sourceName=" + getSourceName() + ", areaName=" + getAreaName() + ", sourceModule="
				+ getSourceModule() + ", eventTypeCode=" + getEventTypeCode() + ", processState=" + getProcessState()
				+ ", updaterCode=" + getUpdaterCode() + ", eventRemark=" + getEventRemark() + ")";
	}
}
