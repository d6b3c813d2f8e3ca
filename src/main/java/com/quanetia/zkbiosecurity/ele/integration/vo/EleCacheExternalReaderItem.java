/*
 * Holds one external reader's settings as a mutable record. The implicit-free public no-argument
 * constructor leaves every field null. Each setter stores its argument unchanged and returns the
 * same instance, so calls chain, e.g. new EleCacheExternalReaderItem().setId(a).setFloorNo(b).
 * Getters return exactly what was last set, with no validation, defaults or conversion in between.
 * Equality and hashing fall back to Object identity because none are declared here.
 */
package com.quanetia.zkbiosecurity.ele.integration.vo;

/**
 * 缓存同步 - 外召读头
 */
public class EleCacheExternalReaderItem {
    private String id;
    private String name;
    private String callType;
    /**
     * sourceSide is kept as a String, unlike the Short destinationSide in EleMessageItem, so
     * moving a side value between the two types needs an explicit conversion.
     */
    private String sourceSide;
    private String integrationDeviceId;
    private String deviceReaderId;
    private String deviceReaderName;
    private String manufacturer;
    private String terminalId;
    /**
     * floorId and floorNo are independent Strings; nothing here keeps them consistent, so setting
     * one leaves the other as it was.
     */
    private String floorId;
    private String floorNo;
    private String serviceConfigId;
    /**
     * The numeric fields are boxed Shorts, so an unset value stays null rather than 0. Short holds
     * -32768 to 32767 and no setter checks the range. Auto-unboxing a null from getOpenTimeout or
     * any other Short getter into a short throws NullPointerException.
     */
    private Short openTimeout;
    private String elevatorGroupId;
    private Short verificationLocation;
    private Short buttonAttribute;
    private Short callRegistrationMode;

    public EleCacheExternalReaderItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCallType() {
        return callType;
    }

    public String getSourceSide() {
        return sourceSide;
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

    public String getTerminalId() {
        return terminalId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public Short getOpenTimeout() {
        return openTimeout;
    }

    public String getElevatorGroupId() {
        return elevatorGroupId;
    }

    public Short getVerificationLocation() {
        return verificationLocation;
    }

    public Short getButtonAttribute() {
        return buttonAttribute;
    }

    public Short getCallRegistrationMode() {
        return callRegistrationMode;
    }

    /**
     * Setters return this rather than void, so java.beans.Introspector, which expects void write
     * methods, does not report them as property setters.
     */
    public EleCacheExternalReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCacheExternalReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleCacheExternalReaderItem setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public EleCacheExternalReaderItem setSourceSide(String sourceSide) {
        this.sourceSide = sourceSide;
        return this;
    }

    public EleCacheExternalReaderItem setIntegrationDeviceId(String integrationDeviceId) {
        this.integrationDeviceId = integrationDeviceId;
        return this;
    }

    public EleCacheExternalReaderItem setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleCacheExternalReaderItem setDeviceReaderName(String deviceReaderName) {
        this.deviceReaderName = deviceReaderName;
        return this;
    }

    public EleCacheExternalReaderItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EleCacheExternalReaderItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public EleCacheExternalReaderItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleCacheExternalReaderItem setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleCacheExternalReaderItem setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
        return this;
    }

    public EleCacheExternalReaderItem setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleCacheExternalReaderItem setElevatorGroupId(String elevatorGroupId) {
        this.elevatorGroupId = elevatorGroupId;
        return this;
    }

    public EleCacheExternalReaderItem setVerificationLocation(Short verificationLocation) {
        this.verificationLocation = verificationLocation;
        return this;
    }

    public EleCacheExternalReaderItem setButtonAttribute(Short buttonAttribute) {
        this.buttonAttribute = buttonAttribute;
        return this;
    }

    public EleCacheExternalReaderItem setCallRegistrationMode(Short callRegistrationMode) {
        this.callRegistrationMode = callRegistrationMode;
        return this;
    }
}
