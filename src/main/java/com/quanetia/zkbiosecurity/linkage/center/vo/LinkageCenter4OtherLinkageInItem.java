/*
 * Holds one linkage input point as exchanged with the linkage center: the trigger event's id and
 * number, the input point's id and name, and the name of its device. It is also the condition
 * argument of getInputPointItems. Fields are unvalidated nullable strings that stay null until
 * set.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

/**
 * 联动对象实体类
 */
public class LinkageCenter4OtherLinkageInItem {
    /**
     * 联动事件ID
     */
    private String triggerEventId;

    /**
     * 联动事件编号
     */
    private String triggerEventNo;

    /**
     * 联动输入点ID
     */
    private String inputPointId;

    /**
     * 联动输入点名称
     */
    private String inputPointName;

    /**
     * 输入点所属设备名称
     */
    private String deviceName;

    public String getTriggerEventId() {
        return triggerEventId;
    }

    public String getTriggerEventNo() {
        return triggerEventNo;
    }

    public String getInputPointId() {
        return inputPointId;
    }

    public String getInputPointName() {
        return inputPointName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns this rather than void, so a condition or result can be filled in one chained
     * expression; null is stored as given.
     */
    public LinkageCenter4OtherLinkageInItem setTriggerEventId(String triggerEventId) {
        this.triggerEventId = triggerEventId;
        return this;
    }

    public LinkageCenter4OtherLinkageInItem setTriggerEventNo(String triggerEventNo) {
        this.triggerEventNo = triggerEventNo;
        return this;
    }

    public LinkageCenter4OtherLinkageInItem setInputPointId(String inputPointId) {
        this.inputPointId = inputPointId;
        return this;
    }

    public LinkageCenter4OtherLinkageInItem setInputPointName(String inputPointName) {
        this.inputPointName = inputPointName;
        return this;
    }

    public LinkageCenter4OtherLinkageInItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
}
