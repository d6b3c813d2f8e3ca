/*
 * Describes one row of the SIS_IED_TRANSACTION table, aliased t, for mail and grid use. Each
 * @Column field names the column it is read from, and each @GridColumn places the field in a
 * display grid by sortNo, with a label key and a width. The three @Condition fields are not output
 * columns but filters on t.EVENT_TIME, so a caller sets startTime, endTime or afterTime before a
 * query to narrow the rows, which come newest UPDATE_TIME first. Setters return this, so a query
 * item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

/**
 * Only the transaction table is read, with no join, so areaName and authAreaId come straight from
 * columns of that table rather than from an area table.
 */
@From(after = "SIS_IED_TRANSACTION t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisIEDTransactionMailItem extends BaseItem {

	/**
	 * The row key is loaded but given a zero-width hidden grid column, so code can use it without
	 * it being shown.
	 */
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(sortNo = 0, width = "0", show = false)
	private String id;
	@Column(name = "DEVICE_NAME")
	@GridColumn(label = "common_dev_name", sortNo = 1, width = "90")
	private String deviceName;
	@Column(name = "DEVICE_SN")
	@GridColumn(label = "common_dev_sn", sortNo = 2, width = "90")
	private String deviceSn;
	@Column(name = "DEVICE_IP")
    @GridColumn(label = "common_ipAddress", sortNo = 3, width = "90")
	private String deviceIp;
	@Column(name = "DEV_ID")
	private String devId;
	@Column(name = "AREA_NAME")
	@GridColumn(label = "base_area_name", sortNo = 4, width = "90")
	private String areaName;
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;
	@Column(name = "MODEL")
	@GridColumn(label = "sis_dev_model", sortNo = 5, width = "90")
	private String model;
	@Column(name = "CHANNEL")
	@GridColumn(label = "sis_device_channel", sortNo = 6, width = "90")
	private String channel;
	@Column(name = "STATE")
	@GridColumn(label = "sis_device_alarmState", sortNo = 7, width = "90")
	private String state;
	@Column(name = "ERRORCODE")
	@GridColumn(label = "sis_device_errorCode", sortNo = 8, width = "90")
	private String errorCode;
	@Column(name = "MATTER")
	@GridColumn(label = "sis_liquiddev_test_results", sortNo = 9, width = "90")
	private String matter;
	/**
	 * Rows are ordered by UPDATE_TIME while every filter below tests EVENT_TIME, so display order
	 * follows the last update of a row rather than its event time.
	 */
	@Column(name = "EVENT_TIME")
	@GridColumn(label = "sis_device_eventTime",sortNo=10, width = "90")
	private Timestamp eventTime;
    /**
     * startTime and endTime are inclusive bounds; with them set to 08:00 and 09:00, a row whose
     * EVENT_TIME is exactly 09:00 is kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private java.util.Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private java.util.Date endTime;

    /**
     * afterTime is a strict lower bound, unlike startTime: set to 09:00, it drops a row stamped
     * exactly 09:00, so passing the time of the last row already read does not return that row
     * again.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">")
    private java.util.Date afterTime;


	public SisIEDTransactionMailItem() {
		super();
	}

	public String getId() {
		return id;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceIp() {
		return deviceIp;
	}

	public String getDevId() {
		return devId;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getModel() {
		return model;
	}

	public String getChannel() {
		return channel;
	}

	public String getState() {
		return state;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMatter() {
		return matter;
	}

	public Timestamp getEventTime() {
		return eventTime;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public java.util.Date getAfterTime() {
		return afterTime;
	}

	/**
	 * Each setter assigns its field and returns this, so calls chain, for example new
	 * SisIEDTransactionMailItem().setDevId(x).setAfterTime(t).
	 */
	public SisIEDTransactionMailItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisIEDTransactionMailItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public SisIEDTransactionMailItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public SisIEDTransactionMailItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp;
		return this;
	}

	public SisIEDTransactionMailItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public SisIEDTransactionMailItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public SisIEDTransactionMailItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public SisIEDTransactionMailItem setModel(String model) {
		this.model = model;
		return this;
	}

	public SisIEDTransactionMailItem setChannel(String channel) {
		this.channel = channel;
		return this;
	}

	public SisIEDTransactionMailItem setState(String state) {
		this.state = state;
		return this;
	}

	public SisIEDTransactionMailItem setErrorCode(String errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public SisIEDTransactionMailItem setMatter(String matter) {
		this.matter = matter;
		return this;
	}

	public SisIEDTransactionMailItem setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public SisIEDTransactionMailItem setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisIEDTransactionMailItem setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public SisIEDTransactionMailItem setAfterTime(java.util.Date afterTime) {
		this.afterTime = afterTime;
		return this;
	}
}
