/*
 * Persists one action row attached to a global linkage record in ELE_GLOBALLINKAGE_VID. Each row
 * holds an action time and an action type, and the database requires both to be present. Instances
 * are built either empty or with the three-argument constructor, and each setter returns the same
 * object so calls can be chained.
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
@Table(name = "ELE_GLOBALLINKAGE_VID")
public class EleGlobalLinkageVid extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the link, so the LINKAGE_ID foreign key is written from this field; the
     * column allows null because no nullable flag is set, unlike the two action columns.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private EleGlobalLinkage eleGlobalLinkage;

    @Column(name = "ACTION_TIME", nullable = false)
    private Integer actionTime;

    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    /**
     * No-argument constructor that JPA uses to build the rows it loads.
     */
    public EleGlobalLinkageVid() {
    }

    public EleGlobalLinkageVid(EleGlobalLinkage eleGlobalLinkage, Integer actionTime, Short actionType) {
        this.eleGlobalLinkage = eleGlobalLinkage;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public EleGlobalLinkage getEleGlobalLinkage() {
        return this.eleGlobalLinkage;
    }

    public Integer getActionTime() {
        return this.actionTime;
    }

    public Short getActionType() {
        return this.actionType;
    }

    public EleGlobalLinkageVid setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
        this.eleGlobalLinkage = eleGlobalLinkage;
        return this;
    }

    public EleGlobalLinkageVid setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public EleGlobalLinkageVid setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
