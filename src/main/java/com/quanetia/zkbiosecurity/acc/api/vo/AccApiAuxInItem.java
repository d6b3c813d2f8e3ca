/*
 * Carries one auxiliary input's name, device name, status and trigger status as plain strings for
 * the access-control API. Setters return the same instance, so values can be set in one chained
 * expression. Any field left unset reads back as null. Implementing Serializable lets all four
 * String fields go through default Java serialization.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * <p>
 * 辅助输入
 * </p>
 */
public class AccApiAuxInItem implements Serializable {
    /**
     * 辅助输入名称
     */
    private String name;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 状态
     */
    private String status;

    /**
     * 触发状态
     */
    private String triggerStatus;

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getTriggerStatus() {
        return triggerStatus;
    }

    public AccApiAuxInItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiAuxInItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccApiAuxInItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public AccApiAuxInItem setTriggerStatus(String triggerStatus) {
        this.triggerStatus = triggerStatus;
        return this;
    }
}
