/*
 * Holds one row of the PARK_DEVICE_OPRECORD table, aliased t, for the list of barrier device
 * exceptions and operations, with rows ordered by OP_TIME, newest first. Each @Column field names
 * the column it maps to, and fields that also carry @GridColumn appear as grid columns. The only
 * grid operation is a delete, guarded by park:deviceOpRecord:del, whose url passes devName as
 * names. Two extra fields bound OP_TIME as a time range. The count and data fields carry values
 * that have no column at all.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @要实现的功能： 车场-道闸异常、操作记录
 */

@From(after = "PARK_DEVICE_OPRECORD t ")
@OrderBy(after = "t.OP_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
		@GridOperate(type = "del", permission = "park:deviceOpRecord:del", url = "parkDeviceOpRecord.do?del&names=(devName)", label = "common_op_del") })
public class ParkDeviceOpRecordItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	// Primary key, shown first (sortNo 0) as a checkbox column of width 40.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;							/* ID */
	@Column(name = "t.DEV_IPADDRESS")
	@GridColumn(label = "common_ipAddress", width = "150")
	private String devIpAddress;					/* ip地址 */
	@Column(name = "t.DEV_NAME")
	@GridColumn(label = "park_device_name", width = "150")
	private String devName;						/* 设备名称 */
	@Column(name = "t.OP_TIME")
	@GridColumn(label = "park_blackWhite_createTime", width = "150")
	private Date opTime;							/* 操作记录时间 */
	// Has no @GridColumn, so the list does not show the raw type. It shows opTypeName instead, as
	// a dictionary column keyed parkDeviceOpType.
	@Column(name = "t.OP_TYPE")
	private String opType;							/* 操作类型 */
	@Column(name = "t.OP_TYPE_NAME")
	@GridColumn(label = "park_offlineSet_operate", columnType = "dic", key = "parkDeviceOpType", width = "150")
	private String opTypeName;						/* 操作类型名称 */
	// Starts at 0, so getOpRet returns 0 rather than null until a setter replaces it. Like opType,
	// it has no grid column; opRetName is the one displayed.
	@Column(name = "t.OP_RET")
	private Integer opRet = 0;						/* 操作结果状态ID */
	@Column(name = "t.OP_RET_NAME")
	@GridColumn(label = "park_offlineSet_message", width = "150")
	private String opRetName;						/* 操作结果状态名称 */
	// Has no grid column. The matching opNames is shown at width 250, the widest column here.
	@Column(name = "t.OP_IDS")
	private String opIds;							/* 操作作业号 */
	@Column(name = "t.OP_NAMES")
	@GridColumn(label = "base_opLog_opObject", width = "250")
	private String opNames;							/* 操作作业名称集合 */
	// Both timeBegin and timeEnd map to t.OP_TIME, tagged >= and <=, so setting both bounds the
	// record time on each side inclusively. For example, a begin of 08:00 and an end of 18:00
	// admit a record stamped exactly 18:00.
	@Column(name = "t.OP_TIME", equalTag = ">=")
	private Date timeBegin;							/* 操作时间段--开始 */
	@Column(name = "t.OP_TIME", equalTag = "<=")
	private Date timeEnd;							/* 操作时间段--结束 */
	// Neither count nor data carries @Column, so neither is bound to any table column. Like opRet,
	// count starts at 0 rather than null.
	private Integer count = 0;				/* 根据操作结果显示总数 */
	private Object data;			/* 表格数据对象 */

	public ParkDeviceOpRecordItem() {

	}

	// Hands the flag unchanged to the BaseItem constructor and sets no field of its own.
	public ParkDeviceOpRecordItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem, the same as the Boolean constructor given true, and then fills only
	// id.
	public ParkDeviceOpRecordItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getDevIpAddress() {
		return devIpAddress;
	}

	public String getDevName() {
		return devName;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getOpType() {
		return opType;
	}

	public String getOpTypeName() {
		return opTypeName;
	}

	public Integer getOpRet() {
		return opRet;
	}

	public String getOpRetName() {
		return opRetName;
	}

	public String getOpIds() {
		return opIds;
	}

	public String getOpNames() {
		return opNames;
	}

	public Date getTimeBegin() {
		return timeBegin;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	public Integer getCount() {
		return count;
	}

	public Object getData() {
		return data;
	}

	// Each setter returns this, so calls chain, e.g. new
	// ParkDeviceOpRecordItem().setDevName(n).setOpTime(t).
	public ParkDeviceOpRecordItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkDeviceOpRecordItem setDevIpAddress(String devIpAddress) {
		this.devIpAddress = devIpAddress;
		return this;
	}

	public ParkDeviceOpRecordItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public ParkDeviceOpRecordItem setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public ParkDeviceOpRecordItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public ParkDeviceOpRecordItem setOpTypeName(String opTypeName) {
		this.opTypeName = opTypeName;
		return this;
	}

	public ParkDeviceOpRecordItem setOpRet(Integer opRet) {
		this.opRet = opRet;
		return this;
	}

	public ParkDeviceOpRecordItem setOpRetName(String opRetName) {
		this.opRetName = opRetName;
		return this;
	}

	public ParkDeviceOpRecordItem setOpIds(String opIds) {
		this.opIds = opIds;
		return this;
	}

	public ParkDeviceOpRecordItem setOpNames(String opNames) {
		this.opNames = opNames;
		return this;
	}

	public ParkDeviceOpRecordItem setTimeBegin(Date timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	public ParkDeviceOpRecordItem setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public ParkDeviceOpRecordItem setCount(Integer count) {
		this.count = count;
		return this;
	}

	public ParkDeviceOpRecordItem setData(Object data) {
		this.data = data;
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters, so it shows current values. The data object is rendered by its
		// own toString, and unset fields print as null.
		return "ParkDeviceOpRecordItem(id=" + getId() + ", devIpAddress=" + getDevIpAddress() + ", devName=" + getDevName() + ", opTime=" + getOpTime() + ", opType=" + getOpType() + ", opTypeName=" + getOpTypeName() + ", opRet=" + getOpRet() + ", opRetName=" + getOpRetName() + ", opIds=" + getOpIds() + ", opNames=" + getOpNames() + ", timeBegin=" + getTimeBegin() + ", timeEnd=" + getTimeEnd() + ", count=" + getCount() + ", data=" + getData() + ")";
	}
}
