/*
 * Maps VMS_GLOBALLINKAGE_ELEOUT rows, each an output entry of one VmsGlobalLinkage. A row holds
 * the output point id, its type, and Short codes for the action delay, action time and action
 * type. This entity holds the LINKAGE_ID foreign key, so the row joins a linkage only through its
 * own vmsGlobalLinkage field. It also has one more column, ACTION_DELAY, than the access output
 * entity.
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
@Table(name="VMS_GLOBALLINKAGE_ELEOUT")
public class VmsGlobalLinkageEleOut extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This side owns the join column, so the link is saved from here and not from the parent's
     * inverse list.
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

    //动作延时
    @Column(name = "ACTION_DELAY", nullable = false)
    private Short actionDelay;

    //动作时间
    @Column(name = "ACTION_TIME", nullable = false)
    private Short actionTime;

    //动作类型
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    /**
     * JPA needs a no-argument constructor to create instances when loading rows.
     */
    public VmsGlobalLinkageEleOut() {
    }

    /**
     * actionDelay comes before actionTime and both are Short, so swapping the two arguments
     * compiles without error and silently stores the wrong values. Every field except the parent
     * is declared non-null.
     */
    public VmsGlobalLinkageEleOut(VmsGlobalLinkage vmsGlobalLinkage, String outputId, String outputType, Short actionDelay, Short actionTime, Short actionType) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.outputId = outputId;
        this.outputType = outputType;
        this.actionDelay = actionDelay;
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

    public Short getActionDelay() {
        return actionDelay;
    }

    public Short getActionTime() {
        return actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    /**
     * Changing the parent here moves the row on the next flush. Neither parent's list is updated
     * by this call.
     */
    public VmsGlobalLinkageEleOut setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }
    public VmsGlobalLinkageEleOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public VmsGlobalLinkageEleOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public VmsGlobalLinkageEleOut setActionDelay(Short actionDelay) {
        this.actionDelay = actionDelay;
        return this;
    }

    public VmsGlobalLinkageEleOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public VmsGlobalLinkageEleOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
