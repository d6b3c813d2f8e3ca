/*
 * Maps one output action of a global linkage to a row of IVS_GLOBALLINKAGE_ELEOUT. It holds the
 * same output id, output type, action time and action type as the other output tables, plus a
 * trigger delay. Many rows can reference one IvsGlobalLinkage through LINKAGE_ID. Values come in
 * through the six-argument constructor or the chained setters, and the getters read them back
 * unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_GLOBALLINKAGE_ELEOUT")
public class IvsGlobalLinkageEleOut extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 联动列表ID
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private IvsGlobalLinkage ivsGlobalLinkage;
	/**
	 * 输出板号ID
	 */
	@Column(name = "OUTPUT_ID", nullable = false)
	private String outputId;
	/**
	 * 输出板号类型
	 */
	@Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
	private String outputType;
	/**
	 * 触发延时
	 */
	@Column(name = "ACTION_DELAY", nullable = false)
	private Short actionDelay;
	/**
	 * 触发时间
	 */
	@Column(name = "ACTION_TIME", nullable = false)
	private Short actionTime;
	/**
	 * Non-null like the delay and time columns, so a row saved without all three of them breaks
	 * the column mapping.
	 */
	@Column(name = "ACTION_TYPE", nullable = false)
	private Short actionType;
	
	/**
	 * JPA uses this empty constructor when it materialises rows; all fields stay null until they
	 * are loaded or set.
	 */
	public IvsGlobalLinkageEleOut() {
		super();
	}
	/**
	 * The argument order matters because actionDelay, actionTime and actionType are all Short.
	 * Swapping two of them compiles without error but stores the values in the wrong columns.
	 */
	public IvsGlobalLinkageEleOut(IvsGlobalLinkage ivsGlobalLinkage, String outputId, String outputType,
			Short actionDelay, Short actionTime, Short actionType) {
		super();
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		this.outputId = outputId;
		this.outputType = outputType;
		this.actionDelay = actionDelay;
		this.actionTime = actionTime;
		this.actionType = actionType;
	}
	
	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}
	public String getOutputId() {
		return outputId;
	}
	public String getOutputType() {
		return outputType;
	}
	public Short getActionDelay() {
		return actionDelay;
	}
	public Short getActionTime() {
		return actionTime;
	}
	public Short getActionType() {
		return actionType;
	}
	
	/**
	 * The setters return this so that a caller can chain them. None of them checks its value, so
	 * the non-null column rules are only enforced when the row is written.
	 */
	public IvsGlobalLinkageEleOut setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}
	public IvsGlobalLinkageEleOut setOutputId(String outputId) {
		this.outputId = outputId;
		return this;
	}
	public IvsGlobalLinkageEleOut setOutputType(String outputType) {
		this.outputType = outputType;
		return this;
	}
	public IvsGlobalLinkageEleOut setActionDelay(Short actionDelay) {
		this.actionDelay = actionDelay;
		return this;
	}
	public IvsGlobalLinkageEleOut setActionTime(Short actionTime) {
		this.actionTime = actionTime;
		return this;
	}
	public IvsGlobalLinkageEleOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
	
	
}
