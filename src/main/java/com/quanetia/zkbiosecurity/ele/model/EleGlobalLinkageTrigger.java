/*
 * Persists one row of ELE_GLOBALLINKAGE_TRIGGER: a required Short condition code and a display
 * name of up to 100 characters, owned by a parent linkage through LINKAGE_ID. With no constructor
 * declared, instances come from the implicit default constructor plus the chained setters.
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
@Table(name = "ELE_GLOBALLINKAGE_TRIGGER")
public class EleGlobalLinkageTrigger extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	

	/**触发条件*/
	@Column(name = "TRIGGER_COND", nullable = false)
	private Short triggerCond;

	/**触发条件名称*/
	@Column(name = "TRIGGER_COND_NAME", length = 100, nullable = false)
	private String triggerCondName;

	/**
	 * This side owns the relation; the parent's eleGlobalLinkageTriggerList only mirrors it.
	 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private EleGlobalLinkage eleGlobalLinkage;

	public Short getTriggerCond() {
		return triggerCond;
	}

	public String getTriggerCondName() {
		return triggerCondName;
	}

	public EleGlobalLinkage getEleGlobalLinkage() {
		return eleGlobalLinkage;
	}

	/**
	 * Returns this for chaining, for example new
	 * EleGlobalLinkageTrigger().setTriggerCond(c).setTriggerCondName(n).setEleGlobalLinkage(l).
	 */
	public EleGlobalLinkageTrigger setTriggerCond(Short triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public EleGlobalLinkageTrigger setTriggerCondName(String triggerCondName) {
		this.triggerCondName = triggerCondName;
		return this;
	}

	public EleGlobalLinkageTrigger setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		return this;
	}
}
