/*
 * Holds one input-to-output pair of a linkage configuration, together with the action to apply to
 * the output. Each setter returns this, so an item can be built in one chained expression, for
 * example new AccGetBolidLinkageInOutItem().setInputId(a).setOutputId(b). The class overrides
 * neither equals nor hashCode, so a set of these items tells them apart by instance.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

/**
 * 获取 联动配置 -> 输入输出配置 对象Item
 */
public class AccGetBolidLinkageInOutItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 输入点类型
     */
    private String inputType;

    /**
     * 输入点ID
     */
    private String inputId;

    /**
     * 输出点类型
     */
    private String outputType;

    /**
     * 输出点ID
     */
    private String outputId;

    /**
     * 动作类型
     */
    private Short actionType;

    /**
     * 动作延时
     */
    private Short actionTime;

    /**
     * 动作持续
     */
    private Short actionNo;

    /**
     * The getters return fields exactly as stored; nothing is defaulted or checked.
     */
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
     * actionTime is a boxed Short like actionType and actionNo, so null means unset. Callers that
     * unbox any of the three must check for null first.
     */
    public Short getActionTime() {
        return actionTime;
    }

    public Short getActionNo() {
        return actionNo;
    }

    /**
     * Returning this instead of void lets calls chain, but the setters no longer match the plain
     * void setter form.
     */
    public AccGetBolidLinkageInOutItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public AccGetBolidLinkageInOutItem setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public AccGetBolidLinkageInOutItem setOutputType(String outputType) {
        this.outputType = outputType;
        return this;
    }

    public AccGetBolidLinkageInOutItem setOutputId(String outputId) {
        this.outputId = outputId;
        return this;
    }

    /**
     * No range is enforced here; any Short value, or null, is stored as given.
     */
    public AccGetBolidLinkageInOutItem setActionType(Short actionType) {
        this.actionType = actionType;
        return this;
    }

    public AccGetBolidLinkageInOutItem setActionTime(Short actionTime) {
        this.actionTime = actionTime;
        return this;
    }

    public AccGetBolidLinkageInOutItem setActionNo(Short actionNo) {
        this.actionNo = actionNo;
        return this;
    }
}
