/*
 * Serializable flat view of one linkage output. It combines the action settings of an
 * IasLinkageOut entity with a device serial, a number and an output name that the caller supplies.
 * The object can be built field by field through the no-arg constructor and setters, or in one
 * step through the four-argument constructor.
 */
package com.quanetia.zkbiosecurity.ias.bean;

import com.quanetia.zkbiosecurity.ias.model.IasLinkageOut;

import java.io.Serializable;

public class IasLinkageOutput implements Serializable {
    private String outputId;
    private Short actionTime;
    private Short actionType;
    private String outputType;
    private String devSn;
    private Short number;
    private String outputName;

    public IasLinkageOutput(){};

    /**
     * Copies outputId, actionTime, actionType and outputType from out once, at construction, so
     * later changes to out do not show here. The parent linkage of out is not carried over. A null
     * out throws NullPointerException on the first getter call.
     */
    public IasLinkageOutput(IasLinkageOut out,String devSn,Short number, String outputName){
         this.outputId = out.getOutputId();
         this.actionTime = out.getActionTime();
         this.actionType = out.getActionType();
         this.outputType = out.getOutputType();
         this.devSn = devSn;
         this.number = number;
         this.outputName = outputName;
    }

    public String getOutputId() {
        return outputId;
    }

    public void setOutputId(String outputId) {
        this.outputId = outputId;
    }

    public Short getActionTime() {
        return actionTime;
    }

    public void setActionTime(Short actionTime) {
        this.actionTime = actionTime;
    }

    public Short getActionType() {
        return actionType;
    }

    public void setActionType(Short actionType) {
        this.actionType = actionType;
    }

    public String getOutputType() {
        return outputType;
    }

    public void setOutputType(String outputType) {
        this.outputType = outputType;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public Short getNumber() {
        return number;
    }

    public void setNumber(Short number) {
        this.number = number;
    }

    public String getOutputName() {
        return outputName;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }
}
