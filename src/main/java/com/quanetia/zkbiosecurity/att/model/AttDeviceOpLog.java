/*
 * Stores one operation log entry for a device in ATT_DEVICE_OP_LOG. An entry holds the device
 * serial, the time of the operation, its type and content, the operator's PIN and name, the
 * target, and three value slots, each paired with a descriptive text. An entry points to a device
 * only through the DEV_SN string, not through a JPA relationship to AttDevice, so a log row can
 * exist without a matching device row. Every setter returns this so an entry can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * The two indexes cover CREATE_TIME and UPDATE_TIME, which are not fields of this class and so
 * come from the inherited mapping. They help queries that filter or sort log rows by those times,
 * not by OP_TIME, which has no index.
 */
@Entity
@Table(name = "ATT_DEVICE_OP_LOG", indexes = {
		@Index(name = "ATT_DEVICE_OP_LOG_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "ATT_DEVICE_OP_LOG_UPT_IDX", columnList = "UPDATE_TIME")
})
public class AttDeviceOpLog extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	// Unlike in ATT_DEVICE, DEV_SN has no unique constraint here, so one device can have any
	// number of log rows.
	@Column(name = "DEV_SN", length = 50)
	private String devSn;

	// opTime is its own column, separate from the inherited creation time, so the time an
	// operation happened and the time its row was written can differ.
	@Column(name = "OP_TIME")
	private Date opTime;

	@Column(name = "OP_TYPE", length = 50)
	private String opType;

	@Column(name = "OP_CONTENT", length = 100)
	private String opContent;

	// The field is named operator but maps to OPERATOR_PIN, so setOperator and getOperator carry
	// the operator's PIN, while the name goes to OPERATOR_NAME.
	@Column(name = "OPERATOR_PIN", length = 50)
	private String operator;

	@Column(name = "OPERATOR_NAME", length = 50)
	private String operatorName;

	@Column(name = "OP_WHO_VALUE", length = 50)
	private String opWhoValue;

	@Column(name = "OP_WHO_CONTENT", length = 100)
	private String opWhoContent;

	// Value columns hold 50 characters and their content columns 100. Only three fixed slots
	// exist, so an operation with more than three values cannot fit in one row.
	@Column(name = "OP_VALUE1", length = 50)
	private String opValue1;

	@Column(name = "OP_VALUE_CONTENT1", length = 100)
	private String opValueContent1;

	@Column(name = "OP_VALUE2", length = 50)
	private String opValue2;

	@Column(name = "OP_VALUE_CONTENT2", length = 100)
	private String opValueContent2;

	@Column(name = "OP_VALUE3", length = 50)
	private String opValue3;

	@Column(name = "OP_VALUE_CONTENT3", length = 100)
	private String opValueContent3;

	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;

	// JPA needs this no-argument constructor to create log entries when it loads rows.
	public AttDeviceOpLog() {
	}

	// Only the inherited id field is set; every other column stays null until the setters fill it.
	public AttDeviceOpLog(String id) {
		this.id = id;
	}

	public AttDeviceOpLog setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AttDeviceOpLog setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public AttDeviceOpLog setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public AttDeviceOpLog setOpContent(String opContent) {
		this.opContent = opContent;
		return this;
	}

	public AttDeviceOpLog setOperator(String operator) {
		this.operator = operator;
		return this;
	}

	public AttDeviceOpLog setOperatorName(String operatorName) {
		this.operatorName = operatorName;
		return this;
	}

	public AttDeviceOpLog setOpWhoValue(String opWhoValue) {
		this.opWhoValue = opWhoValue;
		return this;
	}

	public AttDeviceOpLog setOpWhoContent(String opWhoContent) {
		this.opWhoContent = opWhoContent;
		return this;
	}

	public AttDeviceOpLog setOpValue1(String opValue1) {
		this.opValue1 = opValue1;
		return this;
	}

	public AttDeviceOpLog setOpValueContent1(String opValueContent1) {
		this.opValueContent1 = opValueContent1;
		return this;
	}

	public AttDeviceOpLog setOpValue2(String opValue2) {
		this.opValue2 = opValue2;
		return this;
	}

	public AttDeviceOpLog setOpValueContent2(String opValueContent2) {
		this.opValueContent2 = opValueContent2;
		return this;
	}

	public AttDeviceOpLog setOpValue3(String opValue3) {
		this.opValue3 = opValue3;
		return this;
	}

	public AttDeviceOpLog setOpValueContent3(String opValueContent3) {
		this.opValueContent3 = opValueContent3;
		return this;
	}

	public AttDeviceOpLog setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public String getDevSn() {
		return devSn;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getOpType() {
		return opType;
	}

	public String getOpContent() {
		return opContent;
	}

	public String getOperator() {
		return operator;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getOpWhoValue() {
		return opWhoValue;
	}

	public String getOpWhoContent() {
		return opWhoContent;
	}

	public String getOpValue1() {
		return opValue1;
	}

	public String getOpValueContent1() {
		return opValueContent1;
	}

	public String getOpValue2() {
		return opValue2;
	}

	public String getOpValueContent2() {
		return opValueContent2;
	}

	public String getOpValue3() {
		return opValue3;
	}

	public String getOpValueContent3() {
		return opValueContent3;
	}

	public String getAreaId() {
		return areaId;
	}
}
