/*
 * Maps ACC_LINKAGE_TRIGGER, where each row records a trigger condition code and a linkage index
 * for one AccLinkage and one AccLinkageInOut. This entity owns the LINKAGE_INOUT_ID foreign key
 * that AccLinkageInOut's trigger set is mapped by, so the link is written from here. Both foreign
 * keys are non-null, so both references must be set before persisting.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 联动触发条件
 * 
 */
@Entity
@Table(name = "ACC_LINKAGE_TRIGGER")
public class AccLinkageTrigger extends BaseModel implements Serializable {
	/** 默认序列ID */
	private static final long serialVersionUID = 1L;

	/** 触发类型 */
	@Column(name = "TRIGGER_COND", nullable = false)
	private Short triggerCond;

	/** 联动条件索引值 */
	@Column(name = "LINKAGE_INDEX", nullable = false)
	private Integer linkageIndex;

	/** 联动对象 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID", nullable = false)
	private AccLinkage accLinkage;

	/** 联动动作 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_INOUT_ID", nullable = false)
	private AccLinkageInOut accLinkageInOut;

	/**
	 * 默认构造
	 */
	public AccLinkageTrigger() {
		// Leaves every field null, although all four columns are declared non-null.
		super();
	}

	/**
	 * 构造
	 * 
	 * @param linkage
	 *            联动实体对象
	 * @param linkageInOut
	 *            联动动作
	 * @param linkageIndex
	 *            联动索引值
	 * @param triggerCond
	 *            触发类型
	 */
	public AccLinkageTrigger(final AccLinkage linkage,
	                         final AccLinkageInOut linkageInOut,
	                         final Integer linkageIndex, final Short triggerCond) {
		// Parameter order is linkage, in-out, linkageIndex, triggerCond, which differs from the
		// field declaration order.
		this.accLinkage = linkage;
		this.accLinkageInOut = linkageInOut;
		this.triggerCond = triggerCond;
		this.linkageIndex = linkageIndex;
	}

	public Short getTriggerCond() {
		return triggerCond;
	}

	public Integer getLinkageIndex() {
		return linkageIndex;
	}

	public AccLinkage getAccLinkage() {
		return accLinkage;
	}

	public AccLinkageInOut getAccLinkageInOut() {
		return accLinkageInOut;
	}

	public AccLinkageTrigger setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public AccLinkageTrigger setLinkageIndex(Integer linkageIndex) {
		this.linkageIndex = linkageIndex;
		return this;
	}

	public AccLinkageTrigger setAccLinkage(AccLinkage accLinkage) {
		this.accLinkage = accLinkage;
		return this;
	}

	/**
	 * Changing this reference is what moves the row to another AccLinkageInOut. That entity's
	 * trigger set is not updated here, so callers must keep both sides in step themselves.
	 */
	public AccLinkageTrigger setAccLinkageInOut(
			AccLinkageInOut accLinkageInOut) {
		this.accLinkageInOut = accLinkageInOut;
		return this;
	}
}
