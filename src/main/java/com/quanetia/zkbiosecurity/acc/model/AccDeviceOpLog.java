/*
 * Persists one record of an operation run against an access-control device as a row of the
 * ACC_DEVICE_OPLOG table through JPA. It stores who ran the operation, which device it targeted
 * (name, IP and serial number), when it ran, how long it took, its result and its content. Three
 * free extension columns and a remark sit alongside three sync-related strings. Each setter
 * returns the entity itself, so a record can be filled in one chained expression before it is
 * saved. None of the columns is declared non-null, so any field left unset is stored as SQL NULL.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 设备操作记录
 */
@Entity
@Table(name = "ACC_DEVICE_OPLOG")
public class AccDeviceOpLog extends BaseModel implements Serializable {
	/**
	 * The serial version is pinned so serialized instances keep a stable stream identifier. Change
	 * it only when older serialized copies should stop deserializing.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 操作类型
	 */
	@Column(name = "OP_TYPE")
	private String opType;
	/**
	 * 操作类型名
	 */
	@Column(name = "OP_TYPE_NAME")
	private String opTypeName;
	/**
	 * 操作用户名
	 */
	@Column(name = "OP_USERNAME")
	private String opUsername;
	/**
	 * 操作对象
	 */
	@Column(name = "OP_OBJECT")
	private String opObject;
	/**
	 * 操作设备名
	 */
	@Column(name = "OP_DEVICE_NAME")
	private String opDeviceName;
	/**
	 * 操作设备IP
	 */
	@Column(name = "OP_DEVICE_IP")
	private String opDeviceIp;
	/**
	 * 操作设备SN
	 */
	@Column(name = "OP_DEVICE_SN")
	private String opDeviceSn;
	/**
	 * 操作时间
	 */
	@Column(name = "OP_TIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date opTime;
	/**
	 * 操作内容
	 */
	@Column(name = "CONTENT")
	@Lob
	private String content;
	/**
	 * 执行时间
	 */
	@Column(name = "COST_TIME")
	private Integer costTime;
	/**
	 * 操作结果
	 */
	@Column(name = "OP_RESULT")
	private Short opResult;
	/**
	 * 扩展字段 
	 */
	@Column(name = "VALUE1")
	private String value1;
	/**
	 * VALUE2 and VALUE3 give no length, so schema generation uses the JPA default of 255
	 * characters for these string columns.
	 */
	@Column(name = "VALUE2")
	private String value2;
	@Column(name = "VALUE3")
	private String value3;
	/**
	 * The generated column holds 50 characters and the entity does no truncation, so callers must
	 * keep remarks within that size.
	 */
	@Column(name="REMARK", length=50)
	private String remark;
	/**
	 * 同步返回码
	 */
	@Column(name="SRET")
	private String sret;
	/**
	 * 同步人员号码
	 */
	@Column(name="SORI")
	private String sori;
	/**
	 * 同步控制器序列号
	 */
	@Column(name="SDEST")
	private String sdest;

	public String getOpType() {
		return opType;
	}

	public String getOpTypeName() {
		return opTypeName;
	}

	public String getOpUsername() {
		return opUsername;
	}

	public String getOpObject() {
		return opObject;
	}

	public String getOpDeviceName() {
		return opDeviceName;
	}

	public String getOpDeviceIp() {
		return opDeviceIp;
	}

	public String getOpDeviceSn() {
		return opDeviceSn;
	}

	/**
	 * Returns the Date object held by the entity rather than a copy, so changing it through the
	 * returned reference also changes this record's OP_TIME.
	 */
	public Date getOpTime() {
		return opTime;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Returns null when no duration was set. The code fixes no unit for this value.
	 */
	public Integer getCostTime() {
		return costTime;
	}

	/**
	 * A Short wrapper is used, so an unset result reads back as null rather than 0.
	 */
	public Short getOpResult() {
		return opResult;
	}

	public String getValue1() {
		return value1;
	}

	public String getValue2() {
		return value2;
	}

	public String getValue3() {
		return value3;
	}

	public String getRemark() {
		return remark;
	}

	public String getSret() {
		return sret;
	}

	public String getSori() {
		return sori;
	}

	public String getSdest() {
		return sdest;
	}

	/**
	 * Every setter returns this, for example new AccDeviceOpLog().setOpType(t).setOpTime(now).
	 * Setters do no validation, and null is accepted.
	 */
	public AccDeviceOpLog setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public AccDeviceOpLog setOpTypeName(String opTypeName) {
		this.opTypeName = opTypeName;
		return this;
	}

	public AccDeviceOpLog setOpUsername(String opUsername) {
		this.opUsername = opUsername;
		return this;
	}

	public AccDeviceOpLog setOpObject(String opObject) {
		this.opObject = opObject;
		return this;
	}

	public AccDeviceOpLog setOpDeviceName(String opDeviceName) {
		this.opDeviceName = opDeviceName;
		return this;
	}

	public AccDeviceOpLog setOpDeviceIp(String opDeviceIp) {
		this.opDeviceIp = opDeviceIp;
		return this;
	}

	public AccDeviceOpLog setOpDeviceSn(String opDeviceSn) {
		this.opDeviceSn = opDeviceSn;
		return this;
	}

	/**
	 * Stores the caller's Date reference as is. Mutating that Date later, before the entity is
	 * flushed, alters the persisted time.
	 */
	public AccDeviceOpLog setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	public AccDeviceOpLog setContent(String content) {
		this.content = content;
		return this;
	}

	public AccDeviceOpLog setCostTime(Integer costTime) {
		this.costTime = costTime;
		return this;
	}

	public AccDeviceOpLog setOpResult(Short opResult) {
		this.opResult = opResult;
		return this;
	}

	public AccDeviceOpLog setValue1(String value1) {
		this.value1 = value1;
		return this;
	}

	public AccDeviceOpLog setValue2(String value2) {
		this.value2 = value2;
		return this;
	}

	public AccDeviceOpLog setValue3(String value3) {
		this.value3 = value3;
		return this;
	}

	public AccDeviceOpLog setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AccDeviceOpLog setSret(String sret) {
		this.sret = sret;
		return this;
	}

	public AccDeviceOpLog setSori(String sori) {
		this.sori = sori;
		return this;
	}

	public AccDeviceOpLog setSdest(String sdest) {
		this.sdest = sdest;
		return this;
	}

}
