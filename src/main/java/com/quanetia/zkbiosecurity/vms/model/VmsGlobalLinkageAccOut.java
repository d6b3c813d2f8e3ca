/*
 * Maps VMS_GLOBALLINKAGE_ACCOUT rows, each an output entry of one VmsGlobalLinkage. A row holds
 * the output point id, its type, and Short codes for the action time and action type. This entity
 * holds the foreign key, so setting vmsGlobalLinkage is what ties the row to its linkage.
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
@Table(name="VMS_GLOBALLINKAGE_ACCOUT")
public class VmsGlobalLinkageAccOut extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This side owns the LINKAGE_ID column, and the parent's list only mirrors it, so the link is
     * saved from here.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private VmsGlobalLinkage vmsGlobalLinkage;

    //输出点ID
    @Column(name = "OUTPUT_ID", nullable = false)
    private String outputId;

    //输出点类型
    @Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
    private String outputType;

    //动作时间
    @Column(name = "ACTION_TIME", nullable = false)
    private Short actionTime;

    //动作类型
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    /**
     * JPA needs a no-argument constructor to create instances when loading rows. Fields stay null
     * until they are set.
     */
    public VmsGlobalLinkageAccOut() {
    }

    /**
     * Sets every mapped field at once. outputId, outputType, actionTime and actionType are
     * declared nullable = false, so passing null for any of them yields a row the column rules
     * forbid.
     */
    public VmsGlobalLinkageAccOut(VmsGlobalLinkage vmsGlobalLinkage, String outputId, String outputType, Short actionTime, Short actionType) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.outputId = outputId;
        this.outputType = outputType;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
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

    /**
     * Pointing this at another linkage moves the row there on the next flush. The old and new
     * parents' lists are not updated by this call.
     */
    public VmsGlobalLinkageAccOut setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }
    public VmsGlobalLinkageAccOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public VmsGlobalLinkageAccOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public VmsGlobalLinkageAccOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public VmsGlobalLinkageAccOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
