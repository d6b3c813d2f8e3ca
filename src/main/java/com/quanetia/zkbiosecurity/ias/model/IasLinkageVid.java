/*
 * JPA entity for table IAS_LINKAGE_VID: each row attaches one action, given as a numeric type and
 * a time, to an IasLinkage through the LINKAGE_ID foreign key. A row can be built in one step with
 * the three-argument constructor, or field by field with the chaining setters.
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
@Table(name = "IAS_LINKAGE_VID")
public class IasLinkageVid extends BaseModel implements Serializable  {

	private static final long serialVersionUID = 1L; 

    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
	private IasLinkage iasLinkage;
    @Column(name = "ACTION_TIME", nullable = false)
    private Integer actionTime;
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;
    
    /**
     * JPA needs this no-argument constructor to create instances when it loads rows.
     */
    public IasLinkageVid() {    	
    }
    /**
     * ACTION_TIME and ACTION_TYPE are NOT NULL columns, so neither argument may be null when the
     * row is saved.
     */
    public IasLinkageVid(IasLinkage iasLinkage, Integer actionTime, Short actionType) {
		this.iasLinkage = iasLinkage;
		this.actionTime = actionTime;
		this.actionType = actionType;
    }

	public IasLinkage getIasLinkage() {
		return iasLinkage;
	}
	public Integer getActionTime() {
		return actionTime;
	}
	public Short getActionType() {
		return actionType;
	}
	
	public IasLinkageVid setIasLinkage(IasLinkage iasLinkage) {
		this.iasLinkage = iasLinkage;
        return this;
    }
	public IasLinkageVid setActionTime(Integer actionTime) {
		this.actionTime = actionTime;
        return this;
    }
	public IasLinkageVid setActionType(Short actionType) {
		this.actionType = actionType;
        return this;
    }
}
