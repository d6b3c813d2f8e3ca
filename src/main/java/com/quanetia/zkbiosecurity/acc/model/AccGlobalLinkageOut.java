/*
 * Maps one row of ACC_GLOBALLINKAGE_OUT, an output action attached to an AccGlobalLinkage through
 * LINKAGE_ID and described by an output id, an output type, an action time and an action type.
 * Values go in through the constructor or the chainable setters without checks, and only the
 * column mappings constrain them.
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
@Table(name = "ACC_GLOBALLINKAGE_OUT")
public class AccGlobalLinkageOut extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 联动key
     *
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private AccGlobalLinkage accGlobalLinkage;


    /**
     * 输出id
     */
    @Column(name = "OUTPUT_ID", nullable = false)
    private String outputId;

    /**
     * 类型
     */
    @Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
    private String outputType;

    /**
     * 动作延时
     */
    @Column(name = "ACTION_TIME", nullable = false)
    private Short actionTime;

    /**
     * 动作类型
     */
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    public AccGlobalLinkageOut() {
    }

    /**
     * All four value arguments map to non-nullable columns, so none may be null when the row is
     * saved, and outputType is limited to 30 characters. The linkage is mapped without optional =
     * false or nullable = false, so this mapping allows a row with no linkage.
     */
    public AccGlobalLinkageOut(AccGlobalLinkage accGlobalLinkage, String outputId, String outputType, Short actionTime, Short actionType) {
        this.accGlobalLinkage = accGlobalLinkage;
        this.outputId = outputId;
        this.outputType = outputType;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    public AccGlobalLinkage getAccGlobalLinkage() {
        return accGlobalLinkage;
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

    public AccGlobalLinkageOut setAccGlobalLinkage(AccGlobalLinkage accGlobalLinkage) {
        this.accGlobalLinkage = accGlobalLinkage;
        return this;
    }

    public AccGlobalLinkageOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public AccGlobalLinkageOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    /**
     * actionTime is a Short, so it holds at most 32767. A larger int must be range-checked before
     * the cast, because (short) 40000, for example, becomes -25536.
     */
    public AccGlobalLinkageOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public AccGlobalLinkageOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
