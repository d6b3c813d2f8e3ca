/*
 * Holds one internal reader's settings as a mutable record tied to an elevator group and an
 * elevator. Unlike EleCacheExternalReaderItem, it has no sourceSide, terminalId, floorId, floorNo
 * or verificationLocation field. Instances start with all thirteen fields null. Each setter stores
 * its argument as given and returns this for chaining, and each getter returns the stored value
 * unchanged. No validation or defaulting happens anywhere in the class.
 */
package com.quanetia.zkbiosecurity.ele.integration.vo;

/**
 * 缓存同步 - 内召读头
 */
public class EleCacheInternalReaderItem {

    private String id;
    private String name;
    /**
     * elevatorGroupId and elevatorId are separate Strings; nothing checks that the elevator
     * belongs to the group.
     */
    private String elevatorGroupId;
    private String elevatorId;
    private String callType;
    private String integrationDeviceId;
    private String deviceReaderId;
    private String deviceReaderName;
    private String manufacturer;
    /**
     * serviceConfigId is a plain String, not an EleCacheServiceConfigItem reference, so resolving
     * it to a configuration is up to the caller.
     */
    private String serviceConfigId;
    private Short openTimeout;
    /**
     * buttonAttribute and callRegistrationMode are boxed Shorts, so null is distinct from 0.
     * Unboxing a null one into a short throws NullPointerException.
     */
    private Short buttonAttribute;
    private Short callRegistrationMode;

    public EleCacheInternalReaderItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getElevatorGroupId() {
        return elevatorGroupId;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getCallType() {
        return callType;
    }

    public String getIntegrationDeviceId() {
        return integrationDeviceId;
    }

    public String getDeviceReaderId() {
        return deviceReaderId;
    }

    public String getDeviceReaderName() {
        return deviceReaderName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public Short getOpenTimeout() {
        return openTimeout;
    }

    public Short getButtonAttribute() {
        return buttonAttribute;
    }

    public Short getCallRegistrationMode() {
        return callRegistrationMode;
    }

    public EleCacheInternalReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCacheInternalReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleCacheInternalReaderItem setElevatorGroupId(String elevatorGroupId) {
        this.elevatorGroupId = elevatorGroupId;
        return this;
    }

    public EleCacheInternalReaderItem setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleCacheInternalReaderItem setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public EleCacheInternalReaderItem setIntegrationDeviceId(String integrationDeviceId) {
        this.integrationDeviceId = integrationDeviceId;
        return this;
    }

    public EleCacheInternalReaderItem setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleCacheInternalReaderItem setDeviceReaderName(String deviceReaderName) {
        this.deviceReaderName = deviceReaderName;
        return this;
    }

    public EleCacheInternalReaderItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EleCacheInternalReaderItem setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
        return this;
    }

    public EleCacheInternalReaderItem setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleCacheInternalReaderItem setButtonAttribute(Short buttonAttribute) {
        this.buttonAttribute = buttonAttribute;
        return this;
    }

    public EleCacheInternalReaderItem setCallRegistrationMode(Short callRegistrationMode) {
        this.callRegistrationMode = callRegistrationMode;
        return this;
    }
}
