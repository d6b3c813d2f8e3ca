/*
 * Gathers in one mutable object what a single elevator-control message carries: the person and the
 * floors they may reach, the reader and elevator involved, and destination floors per car side.
 * Many reader fields repeat the names and types of EleCacheExternalReaderItem and
 * EleCacheInternalReaderItem, so a message can carry data from either kind of reader. Which fields
 * are filled therefore depends on the reader type. Every setter stores the reference it is given
 * and returns this for chaining. No constructor is declared, so the implicit one leaves all fields
 * null.
 */
package com.quanetia.zkbiosecurity.ele.integration.vo;

import java.util.List;

/**
 * 梯控消息
 */
public class EleMessageItem {
    // person 信息
    private String pin;
    private String personName;
    private String personLastName;
    /**
     * List fields are stored and returned by reference, not copied. Changing the list after
     * calling setLevelFloors, or the one returned by getLevelFloors, changes what this message
     * holds.
     */
    private List<Integer> levelFloors;

    // 与楼层相关的信息
    private String floorNoEx;
    private String defaultFloorNo;
    private String defaultFloorName;

    // 目的楼层的面信息
    private Short destinationSide;
    private String personCallType;

    // 与梯组相关的信息
    private List<Byte> lifts;
    /**
     * nonstopOperation is a Boolean that may be null; unboxing an unset value in a condition
     * throws NullPointerException.
     */
    private Boolean nonstopOperation;

    // 与读头相关的信息
    private String name;
    private String manufacturer;
    private String callType;
    private String sourceSide;

    // 与梯相关信息
    private String elevatorGroupId;
    private String elevatorGroupNo;
    private String elevatorId;
    private String elevatorNo;

    /**
     * These fields have no group comment. integrationDeviceId, deviceReaderId, serviceConfigId and
     * openTimeout exist in both reader items, while terminalId and floorNo exist only in
     * EleCacheExternalReaderItem.
     */
    private String integrationDeviceId;
    private String deviceReaderId;
    private String terminalId;
    private String floorNo;
    private String serviceConfigId;
    private Short openTimeout;
    /**
     * verificationType has no field of the same name in either reader item.
     */
    private Short verificationType;

    // 外召读
    private Short verificationLocation;

    // 内召读头
    private Short buttonAttribute;
    /**
     * buttonAttribute and callRegistrationMode mirror EleCacheInternalReaderItem.
     * EleCacheExternalReaderItem also declares both, so they are not exclusive to internal
     * readers.
     */
    private Short callRegistrationMode;


    // 两侧停靠
    private List<Integer> frontDestinationFloors;
    private List<Integer> rearDestinationFloors;


    public String getPin() {
        return pin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public List<Integer> getLevelFloors() {
        return levelFloors;
    }

    public String getFloorNoEx() {
        return floorNoEx;
    }

    public String getDefaultFloorNo() {
        return defaultFloorNo;
    }

    public String getDefaultFloorName() {
        return defaultFloorName;
    }

    public Short getDestinationSide() {
        return destinationSide;
    }

    public String getPersonCallType() {
        return personCallType;
    }

    public List<Byte> getLifts() {
        return lifts;
    }

    public Boolean getNonstopOperation() {
        return nonstopOperation;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getCallType() {
        return callType;
    }

    public String getSourceSide() {
        return sourceSide;
    }

    public String getElevatorGroupId() {
        return elevatorGroupId;
    }

    public String getElevatorGroupNo() {
        return elevatorGroupNo;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorNo() {
        return elevatorNo;
    }

    public String getIntegrationDeviceId() {
        return integrationDeviceId;
    }

    public String getDeviceReaderId() {
        return deviceReaderId;
    }

    public String getTerminalId() {
        return terminalId;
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

    public Short getVerificationType() {
        return verificationType;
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

    public List<Integer> getFrontDestinationFloors() {
        return frontDestinationFloors;
    }

    public List<Integer> getRearDestinationFloors() {
        return rearDestinationFloors;
    }

    /**
     * pin is stored as given; an empty string and null are both accepted and kept distinct.
     */
    public EleMessageItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleMessageItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EleMessageItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EleMessageItem setLevelFloors(List<Integer> levelFloors) {
        this.levelFloors = levelFloors;
        return this;
    }

    public EleMessageItem setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
        return this;
    }

    public EleMessageItem setDefaultFloorNo(String defaultFloorNo) {
        this.defaultFloorNo = defaultFloorNo;
        return this;
    }

    public EleMessageItem setDefaultFloorName(String defaultFloorName) {
        this.defaultFloorName = defaultFloorName;
        return this;
    }

    public EleMessageItem setDestinationSide(Short destinationSide) {
        this.destinationSide = destinationSide;
        return this;
    }

    public EleMessageItem setPersonCallType(String personCallType) {
        this.personCallType = personCallType;
        return this;
    }

    /**
     * Stores the caller's list itself, so a null argument clears the field and later edits to that
     * list show through getLifts.
     */
    public EleMessageItem setLifts(List<Byte> lifts) {
        this.lifts = lifts;
        return this;
    }

    public EleMessageItem setNonstopOperation(Boolean nonstopOperation) {
        this.nonstopOperation = nonstopOperation;
        return this;
    }

    public EleMessageItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleMessageItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EleMessageItem setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public EleMessageItem setSourceSide(String sourceSide) {
        this.sourceSide = sourceSide;
        return this;
    }

    public EleMessageItem setElevatorGroupId(String elevatorGroupId) {
        this.elevatorGroupId = elevatorGroupId;
        return this;
    }

    public EleMessageItem setElevatorGroupNo(String elevatorGroupNo) {
        this.elevatorGroupNo = elevatorGroupNo;
        return this;
    }

    public EleMessageItem setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleMessageItem setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
        return this;
    }

    public EleMessageItem setIntegrationDeviceId(String integrationDeviceId) {
        this.integrationDeviceId = integrationDeviceId;
        return this;
    }

    public EleMessageItem setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleMessageItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public EleMessageItem setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleMessageItem setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
        return this;
    }

    public EleMessageItem setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleMessageItem setVerificationType(Short verificationType) {
        this.verificationType = verificationType;
        return this;
    }

    public EleMessageItem setVerificationLocation(Short verificationLocation) {
        this.verificationLocation = verificationLocation;
        return this;
    }

    public EleMessageItem setButtonAttribute(Short buttonAttribute) {
        this.buttonAttribute = buttonAttribute;
        return this;
    }

    public EleMessageItem setCallRegistrationMode(Short callRegistrationMode) {
        this.callRegistrationMode = callRegistrationMode;
        return this;
    }

    public EleMessageItem setFrontDestinationFloors(List<Integer> frontDestinationFloors) {
        this.frontDestinationFloors = frontDestinationFloors;
        return this;
    }

    public EleMessageItem setRearDestinationFloors(List<Integer> rearDestinationFloors) {
        this.rearDestinationFloors = rearDestinationFloors;
        return this;
    }
}
