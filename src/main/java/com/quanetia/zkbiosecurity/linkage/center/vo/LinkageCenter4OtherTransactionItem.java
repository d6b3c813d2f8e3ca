/*
 * Describes one event that another module pushes to the linkage center through
 * pushTransactionToLinkageCenter: the source module's identifier, the event number and name, the
 * id and name of the input that reported it, and the device name. There is no constructor logic
 * and no validation, so any field left unset stays null.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

public class LinkageCenter4OtherTransactionItem {
    /**
     * 其他模块标识
     */
    private String module;

    /**
     * 事件编号
     */
    private String eventNo;

    /**
     * 事件名称
     */
    private String eventName;

    /**
     * 事件上报联动输入ID
     */
    private String inputId;

    /**
     * 事件上报联动输入名称
     */
    private String inputName;

    /**
     * 上报事件设备名称
     */
    private String deviceName;

    public String getModule() {
        return module;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public String getInputId() {
        return inputId;
    }

    public String getInputName() {
        return inputName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Stores the argument unchanged, null included, and returns this, so the whole event can be
     * filled in a single chain before it is pushed.
     */
    public LinkageCenter4OtherTransactionItem setModule(String module) {
        this.module = module;
        return this;
    }

    public LinkageCenter4OtherTransactionItem setEventNo(String eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public LinkageCenter4OtherTransactionItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public LinkageCenter4OtherTransactionItem setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }

    public LinkageCenter4OtherTransactionItem setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }

    public LinkageCenter4OtherTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
}
