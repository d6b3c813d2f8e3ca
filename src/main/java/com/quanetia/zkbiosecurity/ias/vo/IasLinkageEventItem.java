/*
 * Plain holder for the parts of a linkage trigger: device IP, input type, input code and trigger
 * condition, all kept as strings. It neither extends BaseItem nor carries mapping annotations, so
 * it maps no table. The setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.ias.vo;

/**
 * IAS联动触发事件vo类
 */
public class IasLinkageEventItem {
    /**
     * 设备IP
     */
    private String deviceIp;

    /**
     * 输入点类型
     */
    private String inputType;

    /**
     * 输入点号
     */
    private String inputCode;

    /**
     * 触发条件
     */
    private String triggerCond;

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getTriggerCond() {
        return triggerCond;
    }

    /**
     * Returns this so the four setters can be chained in one expression.
     */
    public IasLinkageEventItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasLinkageEventItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public IasLinkageEventItem setInputCode(String inputCode) {
        this.inputCode = inputCode;
        return this;
    }

    public IasLinkageEventItem setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }
}
