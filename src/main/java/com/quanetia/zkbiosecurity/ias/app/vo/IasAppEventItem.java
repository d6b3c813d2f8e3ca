/*
 * Carries one event for an app-side view and can be serialized as a whole, since its ten fields
 * are strings or boxed numbers. Each setter returns the same instance, so an item can be built in
 * one chain of calls, such as new IasAppEventItem().setId(id).setEventName(name). No field is
 * required, and any field left unset stays null.
 */
package com.quanetia.zkbiosecurity.ias.app.vo;

import java.io.Serializable;

public class IasAppEventItem implements Serializable {

    private String id;
    private String eventTypeName;
    /**
     * Numeric event type kept beside eventTypeName. The class does not tie the two together, so a
     * caller that sets one must set the other to keep them in step.
     */
    private Short eventType;
    private String eventName;
    private String partitionName;
    private String eventTime;
    private String pointName;
    private String deviceName;
    private String deviceIp;
    /**
     * Boxed partition number, kept alongside the partitionName text. Like the other boxed field,
     * it reads back as null rather than zero when unset.
     */
    private Integer partitionCode;

    public String getId() {
        return id;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getPointName() {
        return pointName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public Integer getPartitionCode() {
        return partitionCode;
    }

    /**
     * Returns this rather than void, which lets calls chain. Tools that look only for void
     * setters, such as the java.beans introspector, will not see these as bean properties.
     */
    public IasAppEventItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasAppEventItem setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
        return this;
    }

    public IasAppEventItem setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public IasAppEventItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public IasAppEventItem setPartitionName(String partitionName) {
        this.partitionName = partitionName;
        return this;
    }

    public IasAppEventItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public IasAppEventItem setPointName(String pointName) {
        this.pointName = pointName;
        return this;
    }

    public IasAppEventItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasAppEventItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasAppEventItem setPartitionCode(Integer partitionCode) {
        this.partitionCode = partitionCode;
        return this;
    }
}
