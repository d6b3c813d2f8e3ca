/*
 * Maps ACC_GLOBALLINKAGE_VID, a video action attached to an AccGlobalLinkage through LINKAGE_ID.
 * It holds an action time and an action type, both non-nullable, and neither the constructor nor
 * the chainable setters check them. Unlike AccGlobalLinkageOut, actionTime here is an Integer, so
 * it is not limited to the Short range.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_GLOBALLINKAGE_VID")
public class AccGlobalLinkageVid extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 联动
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private AccGlobalLinkage accGlobalLinkage;

    /**
     * 动作后视频持续时间
     */
    @Column(name = "ACTION_TIME", nullable = false)
    private Integer actionTime;

    /**
     * 动作类型
     */
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    public AccGlobalLinkageVid() {
    }

    /**
     * Fills every field at once. actionTime and actionType must be non-null for the row to be
     * saved, while this mapping allows the linkage to be null.
     */
    public AccGlobalLinkageVid(AccGlobalLinkage accGlobalLinkage, Integer actionTime, Short actionType) {
        this.accGlobalLinkage = accGlobalLinkage;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public AccGlobalLinkage getAccGlobalLinkage() {
        return accGlobalLinkage;
    }

    public Integer getActionTime() {
        return actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    public AccGlobalLinkageVid setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
        this.accGlobalLinkage = accGlobalLinkage;
        return this;
    }

    public AccGlobalLinkageVid setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public AccGlobalLinkageVid setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
