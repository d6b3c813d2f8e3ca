/*
 * Describes one row of SIS_RT_DEV_API for a grid listing, newest first by t.CREATE_TIME. The
 * mapped fields carry the device identity, its URL, state, time and content. startTime and endTime
 * are not row values; they form a '>=' and '<=' condition pair on t.CREATE_TIME that bounds the
 * listing to a period. operations and devTypeStr exist only as grid columns. devState and
 * operations are custom columns whose cells go through named converter functions. Setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="SIS_RT_DEV_API t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig
public class SisRTDevApiItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	/**
	 * Shown only as the row-selection checkbox, with sorting off.
	 */
	@Column(name="t.ID")
	@GridColumn(width = "40", sort = "na", checkbox = true)
	private String id;
	@Column(name="t.DEV_ID")
	private String devId;
	@Column(name="DEV_SN")
	@GridColumn(label="common_dev_sn",width="200",sortNo=2)
	private String devSn;
	@Column(name="t.DEV_TYPE")
	private String devType;
	@Column(name="t.DEV_URl")
	@GridColumn(label="sis_devApi_devUrl",width="310",sortNo=2)
	private String devUrl;
	@Column(name="t.DEV_TIME")
	private String devTime;
	/**
	 * The state is stored as a String and shown through the convertToState converter instead of
	 * being printed as is.
	 */
	@Column(name="t.DEV_STATE")
	@GridColumn(label="sis_devApi_results",width="90",columnType = "custom", sortNo = 4, convert = "convertToState")
	private String devState;
	/**
	 * Shown first (sortNo 1). It is also the column that the default order and the startTime and
	 * endTime conditions use.
	 */
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="sis_pass_time",width="210",sortNo=1)
	private Date createTime;
	@Column(name="T.CONTENT")
	private String content;
	/**
	 * Both ends are inclusive. For example, startTime at a day's 00:00:00 and endTime at its
	 * 23:59:59 keep the rows created that day.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date endTime;
	
	@GridColumn(label="sis_warn_message_operations",width="150",sortNo=5,columnType="custom",convert="convertConnectState")
	private String operations;
	/**
	 * Also grid-only. This String is kept apart from the mapped devType field and is filled only
	 * through setDevTypeStr.
	 */
	@GridColumn(label="sis_devApi_devType",width="110",sortNo=3)
	private String devTypeStr;
	public String getId() {
		return id;
	}
	public String getDevId() {
		return devId;
	}
	public String getDevSn() {
		return devSn;
	}
	public String getDevType() {
		return devType;
	}
	public String getDevUrl() {
		return devUrl;
	}
	public String getDevTime() {
		return devTime;
	}
	public String getDevState() {
		return devState;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getContent() {
		return content;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getOperations() {
		return operations;
	}
	public String getDevTypeStr() {
		return devTypeStr;
	}
	public SisRTDevApiItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisRTDevApiItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}
	public SisRTDevApiItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}
	public SisRTDevApiItem setDevType(String devType) {
		this.devType = devType;
		return this;
	}
	public SisRTDevApiItem setDevUrl(String devUrl) {
		this.devUrl = devUrl;
		return this;
	}
	public SisRTDevApiItem setDevTime(String devTime) {
		this.devTime = devTime;
		return this;
	}
	public SisRTDevApiItem setDevState(String devState) {
		this.devState = devState;
		return this;
	}
	public SisRTDevApiItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
	public SisRTDevApiItem setContent(String content) {
		this.content = content;
		return this;
	}
	public SisRTDevApiItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public SisRTDevApiItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public SisRTDevApiItem setOperations(String operations) {
		this.operations = operations;
		return this;
	}
	public SisRTDevApiItem setDevTypeStr(String devTypeStr) {
		this.devTypeStr = devTypeStr;
		return this;
	}
	
}
