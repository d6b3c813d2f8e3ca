/*
 * JPA entity mapped to IAS_LINKAGE_OUT that ties one output to a linkage, together with the output
 * type, an action type and an action duration. It owns the relation behind IasLinkage's output
 * list. IasLinkageOutput copies four of its fields into a flat view alongside device details.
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
@Table(name = "IAS_LINKAGE_OUT")
public class IasLinkageOut extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 关联提交父表（IasLinkage）
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private IasLinkage iasLinkage;

    /**
     * 输出口ID
     */
    @Column(name = "OUTPUT_ID", nullable = false)
    private String outputId;

    /**
     * 输出口类型
     */
    @Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
    private String outputType;

    /**
     * 触发动作持续时间
     */
    @Column(name = "ACTION_TIME", nullable = false)
    private Short actionTime;

    /**
     * 触发类型
     */
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;

    public IasLinkageOut() {
    }

    /**
     * The four values after the linkage are all mapped NOT NULL, so a null among them lets the
     * object be built but fails when the row is inserted. The LINKAGE_ID join column is nullable,
     * so an output row can exist without a parent.
     */
    public IasLinkageOut(IasLinkage iasLinkage, String outputId, String outputType, Short actionTime, Short actionType) {
        this.iasLinkage = iasLinkage;
        this.outputId = outputId;
        this.outputType = outputType;
        this.actionTime = actionTime;
        this.actionType = actionType;
    }

    /**
     * Returns the parent whose output list holds this row once both are loaded from the database.
     */
    public IasLinkage getIasLinkage() {
        return iasLinkage;
    }

    public String getOutputId() {
        return outputId;
    }

    public String getOutputType() {
        return outputType;
    }

    /**
     * actionTime and actionType are Short, so they hold only -32768 to 32767; a duration of, for
     * example, 40000 cannot be stored here.
     */
    public Short getActionTime() {
        return actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    /**
     * Changing the parent moves the row to another linkage on flush, but neither parent's
     * in-memory list is adjusted.
     */
    public IasLinkageOut setIasLinkage(IasLinkage iasLinkage) {
        this.iasLinkage = iasLinkage;
        return this;
    }

    public IasLinkageOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public IasLinkageOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public IasLinkageOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public IasLinkageOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }
}
