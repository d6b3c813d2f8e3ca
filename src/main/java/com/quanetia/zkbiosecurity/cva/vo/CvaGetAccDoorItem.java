/*
 * Holds one door's fields and is the type of both the filter argument and the result items of the
 * door lookup service. Every field starts null, and setters store values unchanged with no checks,
 * so an unset field reads back as null. Each setter returns the same instance, which lets callers
 * build an item in one chained expression.
 */
package com.quanetia.zkbiosecurity.cva.vo;

public class CvaGetAccDoorItem {

    private String id;
    private String name;
    private String authAreaName;
	private String deviceAlias;
	private String deviceSn;
    private String activeTimeSegName;
    /**
     * Boxed Short rather than short, so this and verifyMode can stay null when no value was given;
     * unboxing a null into a short would throw NullPointerException.
     */
    private Short doorSensorStatus;
    private Short verifyMode;

    //indicate which id is included or not included
    private String inId;
    private String notId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getActiveTimeSegName() {
        return activeTimeSegName;
    }

	public Short getDoorSensorStatus() {
		return doorSensorStatus;
	}

	public Short getVerifyMode() {
		return verifyMode;
	}

    public String getInId() {
        return inId;
    }

    public String getNotId() {
        return notId;
    }

	/**
	 * Returning this allows chaining: new CvaGetAccDoorItem().setId(a).setNotId(b) yields one item
	 * with both fields set.
	 */
	public CvaGetAccDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public CvaGetAccDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public CvaGetAccDoorItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public CvaGetAccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public CvaGetAccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public CvaGetAccDoorItem setActiveTimeSegName(String activeTimeSegName) {
        this.activeTimeSegName = activeTimeSegName;
        return this;
    }

    public CvaGetAccDoorItem setDoorSensorStatus(Short doorSensorStatus) {
        this.doorSensorStatus = doorSensorStatus;
        return this;
    }

    public CvaGetAccDoorItem setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

	public CvaGetAccDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
	}

	public CvaGetAccDoorItem setNotId(String notId) {
        this.notId = notId;
        return this;
	}
}
