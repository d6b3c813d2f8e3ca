/*
 * Stores one trigger condition of a global linkage in IVS_GLOBALLINKAGE_TRIGGER as a numeric code
 * plus a display name of up to 100 characters. Both of these are mapped as non-null, while the
 * LINKAGE_ID link is not. Many triggers can belong to one IvsGlobalLinkage.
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
@Table(name = "IVS_GLOBALLINKAGE_TRIGGER")
public class IvsGlobalLinkageTrigger extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 事件编码
     */
    @Column(name = "TRIGGER_COND", nullable = false)
    private Short triggerCond;
    /**
     * 事件名称
     */
    @Column(name = "TRIGGER_COND_NAME", length = 100, nullable = false)
    private String triggerCondName;
    /**
     * 联动列表ID
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private IvsGlobalLinkage ivsGlobalLinkage;

    /**
     * JPA uses this empty constructor when it loads rows.
     */
    public IvsGlobalLinkageTrigger(){}

    /**
     * Unlike the output entities, this constructor takes the linkage last, after the code and its
     * name.
     */
    public IvsGlobalLinkageTrigger(Short triggerCond, String triggerCondName, IvsGlobalLinkage ivsGlobalLinkage) {
        this.triggerCond = triggerCond;
        this.triggerCondName = triggerCondName;
        this.ivsGlobalLinkage = ivsGlobalLinkage;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public IvsGlobalLinkage getIvsGlobalLinkage() {
        return ivsGlobalLinkage;
    }

    /**
     * The setters do not keep the code and the name in step, so changing one of them leaves the
     * other unchanged.
     */
    public IvsGlobalLinkageTrigger setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public IvsGlobalLinkageTrigger setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
        return this;
    }

    public IvsGlobalLinkageTrigger setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
        this.ivsGlobalLinkage = ivsGlobalLinkage;
        return this;
    }
}
