/*
 * Maps one row of VMS_GLOBALLINKAGE_VIDOUT, a linkage action with an action type and a duration.
 * It is attached to a parent VmsGlobalLinkage by the LINKAGE_ID foreign key, which this
 * many-to-one side writes. Each setter returns the instance for chaining.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_GLOBALLINKAGE_VIDOUT")
public class VmsGlobalLinkageVidOut extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** LINKAGE_ID 联动ID */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private VmsGlobalLinkage vmsGlobalLinkage;

    /** ACTION_TIME 动作持续时间 */
    @Column(name = "ACTION_TIME", nullable = false)
    private Integer actionTime;

    /** ACTION_TYPE 联动动作类型 */
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    public VmsGlobalLinkageVidOut() {}

    /**
     * Fills the parent link and both action values. actionTime and actionType map to non-nullable
     * columns, so neither may be null at flush, and no range check is made here on the duration.
     */
    public VmsGlobalLinkageVidOut(VmsGlobalLinkage vmsGlobalLinkage, Integer actionTime, Short actionType) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
    }

    public Integer getActionTime() {
        return actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    /**
     * Changing the parent here moves this row to another linkage when it is flushed, because this
     * side holds the key.
     */
    public VmsGlobalLinkageVidOut setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }

    public VmsGlobalLinkageVidOut setActionTime(Integer actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public VmsGlobalLinkageVidOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }

}
