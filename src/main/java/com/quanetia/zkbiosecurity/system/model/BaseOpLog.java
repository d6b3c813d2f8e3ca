/*
 * Maps one row of the BASE_OPLOG table. Each row records who performed an operation (user id,
 * username, IP, system), its type and object, when it happened, its content, cost time, result and
 * a remark. Each setter assigns its field and returns the same instance, so a record can be filled
 * in one chained expression before it is persisted. Indexes on the CREATE_TIME and UPDATE_TIME
 * columns are declared at table level.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "BASE_OPLOG", indexes = {
	@Index(name = "BASE_OPLOG_CREATE_TIME_IDX", columnList = "CREATE_TIME"),
	@Index(name = "BASE_OPLOG_UPDATE_TIME_IDX", columnList = "UPDATE_TIME") })
public class BaseOpLog extends BaseModel implements Serializable {
	// Changing this value makes instances serialized under the old value fail to deserialize with
	// an InvalidClassException.
	private static final long serialVersionUID = 1L;

	/**
	 * 操作类型
	 */
	@Column(name = "OP_TYPE", length = 200)
	private String opType;

	/**
	 * 操作对象
	 */
	@Column(name = "OP_OBJECT", length = 200)
	private String opObject;

	/**
	 * 操作系统
	 */
	@Column(name = "OP_SYS", length = 40)
	private String opSys;

	/**
	 * 操作IP
	 */
	@Column(name = "OP_IP", length = 40)
	private String opIp;

	/**
	 * 操作人用户ID
	 */
	@Column(name = "OP_USER_ID", length = 50)
	private String opUserId;

	/**
	 * 操作用户名称
	 */
	@Column(name = "OP_USERNAME", length = 30)
	private String opUsername;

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
	 * 耗时
	 */
	@Column(name = "COST_TIME")
	private Integer costTime;

	/**
	 * 操作结果
	 */
	@Column(name = "OP_RESULT")
	private Short opResult;

	/**
	 * 备注内容
	 */
	@Column(name = "REMARK", length = 50)
	private String remark;

	public String getOpType() {
		return opType;
	}

	public String getOpObject() {
		return opObject;
	}

	public String getOpSys() {
		return opSys;
	}

	public String getOpIp() {
		return opIp;
	}

	public String getOpUserId() {
		return opUserId;
	}

	public String getOpUsername() {
		return opUsername;
	}

	public Date getOpTime() {
		return opTime;
	}

	public String getContent() {
		return content;
	}

	public Integer getCostTime() {
		return costTime;
	}

	public Short getOpResult() {
		return opResult;
	}

	public String getRemark() {
		return remark;
	}

	public BaseOpLog setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public BaseOpLog setOpObject(String opObject) {
		this.opObject = opObject;
		return this;
	}

	public BaseOpLog setOpSys(String opSys) {
		this.opSys = opSys;
		return this;
	}

	public BaseOpLog setOpIp(String opIp) {
		this.opIp = opIp;
		return this;
	}

	public BaseOpLog setOpUserId(String opUserId) {
		this.opUserId = opUserId;
		return this;
	}

	// OP_USERNAME is declared with only 30 characters, fewer than OP_USER_ID's 50, so a longer
	// username does not fit the column as mapped.
	public BaseOpLog setOpUsername(String opUsername) {
		this.opUsername = opUsername;
		return this;
	}

	// Mapped as a TIMESTAMP, so the time of day is stored along with the date; passing null leaves
	// OP_TIME empty.
	public BaseOpLog setOpTime(Date opTime) {
		this.opTime = opTime;
		return this;
	}

	// CONTENT is a large object with no declared length, unlike the other text columns, so long
	// operation text fits here.
	public BaseOpLog setContent(String content) {
		this.content = content;
		return this;
	}

	public BaseOpLog setCostTime(Integer costTime) {
		this.costTime = costTime;
		return this;
	}

	public BaseOpLog setOpResult(Short opResult) {
		this.opResult = opResult;
		return this;
	}

	// REMARK holds at most 50 characters.
	public BaseOpLog setRemark(String remark) {
		this.remark = remark;
		return this;
	}

}
