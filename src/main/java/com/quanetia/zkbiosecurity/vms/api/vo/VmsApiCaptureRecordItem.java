/*
 * A serializable value object for one capture record: when and on which device the capture
 * happened, its record type, the matched person's pin and names, and the photo. All fields are
 * strings with no parsing or checks. Setters return the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.vms.api.vo;

import java.io.Serializable;

public class VmsApiCaptureRecordItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String captureTime;
    private String deviceName;
    /**
     * The type is kept as a string and not parsed here; any numeric meaning is left to the code
     * that reads it.
     */
    private String recordType;
    private String pin;
    private String name;
    private String lastName;
    private String capturePhoto;

    public String getId() {
        return this.id;
    }

    public String getCaptureTime() {
        return this.captureTime;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getRecordType() {
        return this.recordType;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getCapturePhoto() {
        return this.capturePhoto;
    }

    /**
     * Setters return this instead of void, so a record can be filled in one chained expression.
     */
    public VmsApiCaptureRecordItem setId(final String id) {
        this.id = id;
        return this;
    }

    public VmsApiCaptureRecordItem setCaptureTime(final String captureTime) {
        this.captureTime = captureTime;
        return this;
    }

    public VmsApiCaptureRecordItem setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VmsApiCaptureRecordItem setRecordType(final String recordType) {
        this.recordType = recordType;
        return this;
    }

    public VmsApiCaptureRecordItem setPin(final String pin) {
        this.pin = pin;
        return this;
    }

    public VmsApiCaptureRecordItem setName(final String name) {
        this.name = name;
        return this;
    }

    public VmsApiCaptureRecordItem setLastName(final String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VmsApiCaptureRecordItem setCapturePhoto(final String capturePhoto) {
        this.capturePhoto = capturePhoto;
        return this;
    }
}
