/*
 * JPA entity for table IAS_LINKAGE_TRIGGER: each row is one trigger condition, with its display
 * name, belonging to an IasLinkage. This is the many side of that link, so the LINKAGE_ID foreign
 * key is written from the iasLinkage field. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ias.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IAS_LINKAGE_TRIGGER")
public class IasLinkageTrigger extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Both condition columns are declared NOT NULL, so code and name must be set before the row is
     * flushed, or the insert fails.
     */
    @Column(name = "TRIGGER_COND", nullable = false)
	private String triggerCond;				//触发条件
    @Column(name = "TRIGGER_COND_NAME", length = 100, nullable = false)
	private String triggerCondName;			//触发条件名称
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
	private IasLinkage iasLinkage;			//触发条件对应的联动
	
    public String getTriggerCond() {
		return triggerCond;
	}
	public String getTriggerCondName() {
		return triggerCondName;
	}
	public IasLinkage getIasLinkage() {
		return iasLinkage;
	}
	
	public IasLinkageTrigger setTriggerCond(String triggerCond) {
		this.triggerCond = triggerCond;
        return this;
    }
	public IasLinkageTrigger setTriggerCondName(String triggerCondName) {
		this.triggerCondName = triggerCondName;
        return this;
    }
	public IasLinkageTrigger setIasLinkage(IasLinkage linkage) {
		this.iasLinkage = linkage;
        return this;
    }
}
