/*
 * Persists one row of ELE_GLOBALLINKAGE_OUT: an output point id and a type string of up to 30
 * characters, tied to a parent linkage through LINKAGE_ID, plus an optional action duration and
 * action type. EleGlobalLinkageOutput copies these four values when it pairs a row with the floor
 * or auxiliary output it targets.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_GLOBALLINKAGE_OUT")
public class EleGlobalLinkageOut extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	

	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private EleGlobalLinkage eleGlobalLinkage;

	/**输出点*/
	@Column(name = "OUTPUT_ID", nullable = false)
	private String outputId;

	/**输出类型*/
	@Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
	private String outputType;

	/**持续时间*/
	@Column(name = "ACTION_TIME")
	private Short actionTime;

	/**动作类型*/
	@Column(name = "ACTION_TYPE")
	private Short actionType;

	/**
	 * JPA needs a no-argument constructor to build entities when it loads rows.
	 */
	public EleGlobalLinkageOut() {}

	/**
	 * Fills every field. outputId and outputType must be non-null before saving; the two Shorts
	 * may be null.
	 */
	public EleGlobalLinkageOut(EleGlobalLinkage eleGlobalLinkage, String outputId, String outputType, Short actionTime, Short actionType) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		this.outputId = outputId;
		this.outputType = outputType;
		this.actionTime = actionTime;
		this.actionType = actionType;
	}

	public EleGlobalLinkage getEleGlobalLinkage() {
		return eleGlobalLinkage;
	}

	public String getOutputId() {
		return outputId;
	}

	public String getOutputType() {
		return outputType;
	}

	public Short getActionTime() {
		return actionTime;
	}

	public Short getActionType() {
		return actionType;
	}

	public EleGlobalLinkageOut setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		return this;
	}

	public EleGlobalLinkageOut setOutputId(String outputId) {
		this.outputId = outputId;
		return this;
	}

	public EleGlobalLinkageOut setOutputType(String outputType) {
		this.outputType = outputType;
		return this;
	}

	public EleGlobalLinkageOut setActionTime(Short actionTime) {
		this.actionTime = actionTime;
		return this;
	}

	public EleGlobalLinkageOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}
}
