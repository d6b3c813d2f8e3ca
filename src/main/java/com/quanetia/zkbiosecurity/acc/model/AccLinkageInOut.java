/*
 * Maps one row of ACC_LINKAGE_INOUT. Each row pairs an input point (type and id) with an output
 * point (type and id), plus the action type and action time to apply, under an optional parent
 * AccLinkage. This entity is the inverse side of a one-to-many with AccLinkageTrigger. The
 * LINKAGE_INOUT_ID foreign key is written from AccLinkageTrigger.accLinkageInOut, and
 * CascadeType.REMOVE makes a JPA remove of this row also remove the triggers in its set. Setters
 * return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 联动输入输出点
 * 
 */
@Entity
@Table(name = "ACC_LINKAGE_INOUT")
public class AccLinkageInOut extends BaseModel implements Serializable {
	/** 默认序列ID */
	private static final long serialVersionUID = 1L;

	/** 联动实体对象 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private AccLinkage accLinkage;

	/** 输入点类型 */
	@Column(name = "INPUT_TYPE", length = 30, nullable = false)
	private String inputType;

	/** 输入点ID */
	@Column(name = "INPUT_ID", nullable = false)
	private String inputId;

	/** 输出点类型 */
	@Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
	private String outputType;

	/** 输出点ID */
	@Column(name = "OUTPUT_ID", nullable = false)
	private String outputId;

	/** 联动动作类型 */
	@Column(name = "ACTION_TYPE", nullable = false)
	private Short actionType;

	/** 动作时长 */
	@Column(name = "ACTION_TIME", nullable = false)
	private Short actionTime;

	/** 联动触发条件 */
	@OneToMany(mappedBy = "accLinkageInOut", cascade = { CascadeType.REMOVE })
	private Set<AccLinkageTrigger> accLinkageTriggerSet = new HashSet<>();

	/**
	 * 默认构造
	 */
	public AccLinkageInOut() {
	}

	/**
	 * 构造
	 * 
	 * @param linkage
	 *            联动
	 * @param inputId
	 *            输入点Id
	 * @param inputType
	 *            输入点类型
	 * @param outId
	 *            输出点Id
	 * @param outputType
	 *            输出点类型
	 * @param actionTime
	 *            输出时长
	 * @param actionType
	 *            输出类型
	 */
	public AccLinkageInOut(final AccLinkage linkage, final String inputId,
	                       final String inputType, final String outId,
	                       final String outputType, final Short actionTime,
	                       final Short actionType) {
		// The trigger set is not a constructor argument; it keeps the empty HashSet from its field
		// initializer.
		this.accLinkage = linkage;
		// Argument order differs from field order: inputId comes before inputType and outId before
		// outputType. All four are Strings, so a swapped call still compiles and stores values in
		// the wrong columns.
		this.inputId = inputId;
		this.inputType = inputType;
		this.outputId = outId;
		this.outputType = outputType;
		// Likewise actionTime comes before actionType and both are Short, so the compiler cannot
		// catch them being passed in the wrong order.
		this.actionTime = actionTime;
		this.actionType = actionType;
	}

	public AccLinkage getAccLinkage() {
		return accLinkage;
	}

	public String getInputType() {
		return inputType;
	}

	public String getInputId() {
		return inputId;
	}

	public String getOutputType() {
		return outputType;
	}

	public String getOutputId() {
		return outputId;
	}

	public Short getActionType() {
		return actionType;
	}

	public Short getActionTime() {
		return actionTime;
	}

	/**
	 * Returns the live set, so callers change the entity's collection directly. Adding a trigger
	 * here alone does not set its LINKAGE_INOUT_ID, which is written from the trigger's own
	 * accLinkageInOut field.
	 */
	public Set<AccLinkageTrigger> getAccLinkageTriggerSet() {
		return accLinkageTriggerSet;
	}

	public AccLinkageInOut setAccLinkage(AccLinkage accLinkage) {
		this.accLinkage = accLinkage;
		return this;
	}

	public AccLinkageInOut setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	public AccLinkageInOut setInputId(String inputId) {
		this.inputId = inputId;
		return this;
	}

	public AccLinkageInOut setOutputType(String outputType) {
		this.outputType = outputType;
		return this;
	}

	public AccLinkageInOut setOutputId(String outputId) {
		this.outputId = outputId;
		return this;
	}

	public AccLinkageInOut setActionType(Short actionType) {
		this.actionType = actionType;
		return this;
	}

	public AccLinkageInOut setActionTime(Short actionTime) {
		this.actionTime = actionTime;
		return this;
	}

	public AccLinkageInOut setAccLinkageTriggerSet(
			Set<AccLinkageTrigger> accLinkageTriggerSet) {
		// Passing null makes getAccLinkageTriggerSet return null instead of the initial empty set.
		this.accLinkageTriggerSet = accLinkageTriggerSet;
		return this;
	}
}
