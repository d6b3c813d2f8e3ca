/*
 * Carries one leave-post event row between the ESDC_LEAVE_POST_EVENT table and a data grid. The
 * @From and @OrderBy values read rows from that table under alias t, newest CREATE_TIME first.
 * Each @Column ties a field to a column of t, and each @GridColumn says how the field appears in
 * the grid. Every setter returns the item itself, so a caller can fill it in one chained
 * expression, and the getters only read fields back.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "ESDC_LEAVE_POST_EVENT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,
		idField = "id",
		operates = {
				@GridOperate(type = "edit", permission = "esdc:populationdensity:edit", url = "esdcPopulationDensity.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "esdc:populationdensity:del", url = "esdcPopulationDensity.do?del", label = "common_op_del") })
public class EsdcLeavePostEventItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public EsdcLeavePostEventItem() {}
	
	// Builds an item that holds only its key; every other field is a reference type and starts
	// null.
	public EsdcLeavePostEventItem(String id) {
		this.id = id;
	}
	

	// Each setter assigns one field and returns this, so calls chain, e.g. new
	// EsdcLeavePostEventItem(id).setEventCode(code).setEventLevel(2).
	public EsdcLeavePostEventItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcLeavePostEventItem setAuthId(String authId) {
		this.authId = authId;
		return this;
	}

	public EsdcLeavePostEventItem setEventCode(String eventCode) {
		this.eventCode = eventCode;
		return this;
	}

	public EsdcLeavePostEventItem setParentEventName(String parentEventName) {
		this.parentEventName = parentEventName;
		return this;
	}

	public EsdcLeavePostEventItem setEventTime(Date eventTime) {
		this.eventTime = eventTime;
		return this;
	}

	public EsdcLeavePostEventItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	public EsdcLeavePostEventItem setEventLevel(Integer eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public EsdcLeavePostEventItem setAuthName(String authName) {
		this.authName = authName;
		return this;
	}

	public EsdcLeavePostEventItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public EsdcLeavePostEventItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EsdcLeavePostEventItem setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
		return this;
	}

	public EsdcLeavePostEventItem setCaptureImage(String captureImage) {
		this.captureImage = captureImage;
		return this;
	}

	public EsdcLeavePostEventItem setOperate(String operate) {
		this.operate = operate;
		return this;
	}
	public EsdcLeavePostEventItem setTransactionConfigId(String transactionConfigId) {
		this.transactionConfigId = transactionConfigId;
		return this;
	}
	public EsdcLeavePostEventItem setEventEndTime(Date eventEndTime) {
		this.eventEndTime = eventEndTime;
		return this;
	}

	// Row key: it is the checkbox column, set to sort = "na" and show = false, and it is the field
	// named by idField above.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na",show = false)
	private String id;
	
	@Column(name = "t.AUTH_ID")
	@GridColumn(label = "esdc_population_density_auth_id", width = "100", show = false)
	private String authId;
	
	@Column(name = "t.EVENT_CODE")
	@GridColumn(label = "esdc_transaction_event_code", width = "120")
	private String eventCode;
	
	// Has no @Column, unlike the fields around it, so it is tied to no column of t. Within this
	// class only setParentEventName assigns it.
	@GridColumn(label = "esdc_transaction_event_type", width = "100")
	private String parentEventName;
	
	// Mapped from ALARM_TIME, not from a column named after the field. Rows are ordered by
	// CREATE_TIME, so grid order need not follow this time.
	@Column(name = "t.ALARM_TIME")
	@GridColumn(label = "esdc_transaction_event_time", width = "140")
	private Date eventTime;
	
	@Column(name = "t.EVENT_NAME")
	@GridColumn(label = "esdc_event_name", width = "100")
	private String eventName;
	
	// Stored as an Integer code. The grid column is custom and hands the value to the
	// convertEventLevel converter for display instead of showing the number.
	@Column(name = "t.EVENT_LEVEL")
	@GridColumn(label = "esdc_transaction_event_level", width = "80",columnType = "custom", convert = "convertEventLevel")
	private Integer eventLevel;
	
	@Column(name = "t.AUTH_NAME")
	@GridColumn(label = "esdc_transaction_event_area_name", width = "120")
	private String authName;
	
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "esdc_population_density_ip_address", width = "100", show = false)
	private String ipAddress;
	
	@Column(name = "t.DEVICE_ID")
	@GridColumn(label = "esdc_population_density_device_id", width = "100", show = false)
	private String deviceId;
	
	// The field is called deviceAlias, but its column is DEVICE_NAME.
	@Column(name = "t.DEVICE_NAME")
	@GridColumn(label = "esdc_transaction_event_device", width = "150")
	private String deviceAlias;
	
	@Column(name = "t.CAPTURE_IMAGE")
	@GridColumn(label = "esdc_population_density_capture_image", width = "110", align = "center")
	private String captureImage;
	
	// A grid-only column with no @Column; it gets a value only through setOperate.
	@GridColumn(label = "esdc_common_operate", width = "120")
	private String operate;
	
	// This field and eventEndTime below have neither a column nor a grid annotation. They travel
	// with the object only through their setters and getters.
	private String transactionConfigId;
	
	private Date eventEndTime;

	public String getId() {
		return id;
	}

	public String getAuthId() {
		return authId;
	}

	public String getEventCode() {
		return eventCode;
	}

	public String getParentEventName() {
		return parentEventName;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public String getEventName() {
		return eventName;
	}

	public Integer getEventLevel() {
		return eventLevel;
	}

	public String getAuthName() {
		return authName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public String getCaptureImage() {
		return captureImage;
	}

	public String getOperate() {
		return operate;
	}

	public String getTransactionConfigId() {
		return transactionConfigId;
	}

	public Date getEventEndTime() {
		return eventEndTime;
	}
	
	
}
