/*
 * Holds one linkage event record read from LINKAGE_CENTER_TRANSACTION under alias t, newest first
 * by t.EVENT_TIME, and also defines the grid that lists these records. Most fields pair a @Column
 * with a @GridColumn, so the same value is read from the table and shown in the list.
 * vidLinkageData is shown but has no column, and vidLinkageHandle is read but not shown. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "LINKAGE_CENTER_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class LinkageCenterTransactionItem extends BaseItem {

	/**
	 * Width "0" and show false keep id as the row key without a visible column.
	 */
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0, width = "0",show = false)
	private String id;
	/**
	 * java.util.Date is mutable and is stored by reference, so changing a Date passed to
	 * setEventTime or returned by getEventTime also changes this item.
	 */
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "common_time", width = "150")
	private Date eventTime;
	@Column(name = "t.LINKAGE_NAME")
	@GridColumn(label = "common_linkIO_linkageName", width = "100")
	private String linkageName;
	/**
	 * The format maps stored values to label keys: a row holding "all" shows linkageConfig_all and
	 * a row holding "one" shows linkageConfig_any.
	 */
	@Column(name = "t.LINKAGE_TYPE")
	@GridColumn(label = "linkageConfig_type", width = "120", format = "all=linkageConfig_all,one=linkageConfig_any")
	private String linkageType;
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "common_dev_name", width = "190")
	private String deviceName;
	@Column(name = "t.EVENT_POINT_NAME")
	@GridColumn(label = "common_eventPoint", width = "150")
	private String eventPointName;
	@GridColumn(label = "common_mediaFile", width = "120",convert = "convertLinkageCenterVidLinkageData",columnType = "custom",isExportExcel = false,sort = "na")
	private String vidLinkageData;
	@Column(name = "t.TRIGGER_CONDITION")
	@GridColumn(label = "common_linkIO_conditions", width = "*")
	private String triggerCondition;
	@Column(name = "t.VID_LINKAGE_HANDLE")
	private String vidLinkageHandle;

	public LinkageCenterTransactionItem setId(String id) {
		this.id = id;
		return this;
	}

	public LinkageCenterTransactionItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public LinkageCenterTransactionItem setLinkageName(String linkageName) {
		this.linkageName = linkageName;
		return this;
	}

	public LinkageCenterTransactionItem setLinkageType(String linkageType) {
		this.linkageType = linkageType;
		return this;
	}

	public LinkageCenterTransactionItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public LinkageCenterTransactionItem setEventPointName(String eventPointName) {
		this.eventPointName = eventPointName;
		return this;
	}

	public LinkageCenterTransactionItem setVidLinkageData(String vidLinkageData) {
		this.vidLinkageData = vidLinkageData;
		return this;
	}

	public LinkageCenterTransactionItem setTriggerCondition(String triggerCondition) {
		this.triggerCondition = triggerCondition;
		return this;
	}
	
	public LinkageCenterTransactionItem setVidLinkageHandle(String vidLinkageHandle) {
		this.vidLinkageHandle = vidLinkageHandle;
		return this;
	}
	
	public String getId() {
		return id;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getLinkageName() {
		return linkageName;
	}

	public String getLinkageType() {
		return linkageType;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getEventPointName() {
		return eventPointName;
	}

	public String getVidLinkageData() {
		return vidLinkageData;
	}

	public String getTriggerCondition() {
		return triggerCondition;
	}
	
	public String getVidLinkageHandle() {
		return vidLinkageHandle;
	}
}
