/*
 * Plain serializable holder for one output action of a global linkage: which output, on which
 * device serial number, with which number, action type and action time. Values come through the
 * seven-argument constructor or the setters. There are no query mapping annotations.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccGlobalLinkageOutputItem implements Serializable {
    /**
     * Fixed serialization id. Serialized instances stay readable as long as this value is
     * unchanged and other changes to the class remain compatible.
     */
    private static final long serialVersionUID = 6872807476061415175L;

    private String outputId;

    /**
     * actionTime and actionType are boxed Shorts, so unset values are null rather than zero.
     */
    private Short actionTime;

    private Short actionType;

    private String outputType;

    private String devSn;

    private Short number;

    private String outputName;

    public AccGlobalLinkageOutputItem() {
    }

    /**
     * Takes every field in declaration order, while the no-argument constructor leaves them all
     * null.
     */
    public AccGlobalLinkageOutputItem(String outputId, Short actionTime, Short actionType, String outputType, String devSn, Short number, String outputName) {
        this.outputId = outputId;
        this.actionTime = actionTime;
        this.actionType = actionType;
        this.outputType = outputType;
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
