/*
 * Represents one record from SIS_IED_TRANSACTION for a grid, ordered by UPDATE_TIME with the most
 * recently updated first. Each @Column field maps one column of that single table, and only fields
 * with @GridColumn are described as grid columns. deviceName, deviceIp, authAreaId, state and
 * errorCode are loaded without one. startTime and endTime are not columns but filters on
 * EVENT_TIME, and the setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "SIS_IED_TRANSACTION t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisNarcoticsExplosiveTransactionItem  extends BaseItem {
	
	/**
	 * Compared with an explicit "=", so an id filter selects one record; the grid shows it as a
	 * 40-wide checkbox column with sort set to na.
	 */
	@Column(name = "t.ID" , equalTag = "=")
	@GridColumn(checkbox=true, width = "40",sortNo=0,sort="na")
	private String id;
	
	@Column(name = "t.DEVICE_NAME") 
	private String deviceName;
	
	/**
	 * Stored as Timestamp while the range filters below use Date; Timestamp extends Date, so both
	 * work on the same EVENT_TIME column.
	 */
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "sis_device_eventTime", width="90")
	private Timestamp eventTime;
	
	@Column(name = "t.MODEL")
	@GridColumn(label = "sis_dev_model", width="90")
	private String model;
	
	@Column(name = "t.DEVICE_SN")
	@GridColumn(label = "common_dev_sn", width = "90")
	private String deviceSn;
	 
	@Column(name = "t.DEVICE_IP") 
	private String deviceIp;
	
	/**
	 * Unlike the other columns, this name carries no t. prefix; SIS_IED_TRANSACTION is the only
	 * table in the query, so it still resolves to that table.
	 */
	@Column(name = "AREA_NAME") 
	@GridColumn(label = "base_area_name", width = "90")
	private String areaName;
	
	@Column(name = "AUTH_AREA_ID") 
	private String authAreaId;
	
	@Column(name = "t.STATE")
	private String state;
	
	@Column(name = "t.ERRORCODE")
	private String errorCode;
	
	@Column(name = "t.MATTER") 
	@GridColumn(label = "sis_device_matter", width = "90")
	private String matter;
	
	/**
	 * Inclusive lower bound: with startTime 08:00, an event at exactly 08:00 is kept.
	 */
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * Inclusive upper bound; with startTime 08:00 and endTime 18:00, events at 08:00 and at 18:00
     * both match, while one at 18:00:01 does not.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
	
	public String getId() {
		return id;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public Timestamp getEventTime() {
		return eventTime;
	}
	public String getModel() {
		return model;
	}
	public String getDeviceSn() {
		return deviceSn;
	}
	public String getDeviceIp() {
		return deviceIp;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getAuthAreaId() {
		return authAreaId;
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
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	
	public SisNarcoticsExplosiveTransactionItem setId(String id) {
		this.id = id ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setDeviceName(String deviceName) {
		this.deviceName = deviceName ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setEventTime(Timestamp eventTime) {
		this.eventTime = eventTime ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setModel(String model) {
		this.model = model ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setDeviceIp(String deviceIp) {
		this.deviceIp = deviceIp ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setAreaName(String areaName) {
		this.areaName = areaName ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setState(String state) {
		this.state = state ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setErrorCode(String errorCode) {
		this.errorCode = errorCode ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setMatter(String matter) {
		this.matter = matter ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setStartTime(Date startTime) {
		this.startTime = startTime ;
		return this;
	}
	public SisNarcoticsExplosiveTransactionItem setEndTime(Date endTime) {
		this.endTime = endTime ;
		return this;
	}
}
