/*
 * JPA entity for the BOLID_LINKAGE_INOUT table, one rule tying an input channel to an output
 * channel within a linkage, with an action type, time and action number. Its bolidLinkage field is
 * the owning side of BolidLinkage's in/out set, and its LINKAGE_ID column is what actually links
 * the row to its parent. Every rule column is non-null, so all must be set before the row is
 * saved.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BOLID_LINKAGE_INOUT")
public class BolidLinkageInOut extends BaseModel implements Serializable {
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;
    /**
     * LINKAGE_ID is not declared non-null here, unlike in BolidLinkageMedia, so a rule row can be
     * stored without a parent.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private BolidLinkage bolidLinkage;
    //输入类型
    @Column(name = "INPUT_TYPE", length = 30, nullable = false)
    private String inputType;
    //输入通道
    @Column(name = "INPUT_ID", nullable = false)
    private String inputId;
    //输出类型
    @Column(name = "OUTPUT_TYPE", length = 30, nullable = false)
    private String outputType;
    //输出通道
    @Column(name = "OUTPUT_ID", nullable = false)
    private String outputId;
    //动作类型
    @Column(name = "ACTION_TYPE", nullable = false)
    private Short actionType;
    //时间
    @Column(name = "ACTION_TIME", nullable = false)
    private Short actionTime;
    //动作编号
    @Column(name = "ACTION_NO", nullable = false)
    private Short actionNo;

    /**
     * No-argument constructor that JPA needs when loading rows.
     */
    public BolidLinkageInOut() {

    }


    /**
     * Argument order differs from the field order: ids come before types, and time comes before
     * actionType and actionNo; e.g. new BolidLinkageInOut(l, "5", "A", "7", "B", (short) 10,
     * (short) 1, (short) 2) stores inputId 5, inputType A, outputId 7, outputType B, actionTime
     * 10, actionType 1 and actionNo 2.
     */
    public BolidLinkageInOut(BolidLinkage bolidLinkage, String inputId, String inputType, String outputId, String outputType, Short time, Short actionType, Short actionNo) {
        this.bolidLinkage = bolidLinkage;
        this.inputId = inputId;
        this.inputType = inputType;
        this.outputId = outputId;
        this.outputType = outputType;
        this.actionTime = time;
        this.actionType = actionType;
        this.actionNo = actionNo;
    }

    public BolidLinkage getBolidLinkage() {
        return bolidLinkage;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputId() {
        return inputId;
    }

    public String getOutputType() {
        return outputType;
    }

    public String getOutputId() {
        return outputId;
    }

    public Short getActionType() {
        return actionType;
    }

    /**
     * Action time is a Short, so it holds values up to 32767.
     */
    public Short getActionTime() {
        return actionTime;
    }

    public Short getActionNo() {
        return actionNo;
    }

    /**
     * Sets only this side; the parent's in/out set is not updated, so an already loaded
     * BolidLinkage shows the rule only after a reload or if it is added there too.
     */
    public BolidLinkageInOut setBolidLinkage(BolidLinkage bolidLinkage) {
        this.bolidLinkage = bolidLinkage;
        return this;
    }

    public BolidLinkageInOut setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public BolidLinkageInOut setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public BolidLinkageInOut setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public BolidLinkageInOut setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    public BolidLinkageInOut setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }

    public BolidLinkageInOut setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public BolidLinkageInOut setActionNo(Short actionNo) {
        this.actionNo = actionNo;
        return this;
    }
}
