package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * Reader on a floor, attached to a physical device. Device, floor and terminal are referenced by
 * ID strings only, so the mapping neither checks nor cascades any of them.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_EXTERNAL_READER")
public class EleExternalReader extends BaseModel implements Serializable {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 4618429688579199196L;

    /**
     * Name of the reader
     */
    @Column(name = "READER_NAME")
    private String readerName;

    /**
     * Call type of the reader
     */
    @Column(name = "CALL_TYPE")
    private String callType;

    /**
     * DOP side of the reader
     */
    @Column(name = "DOP_SIDE")
    private Short dopSide;

    /**
     * Device ID
     */
    @Column(name = "DEVICE_ID")
    private String deviceId;

    /**
     * Reader ID on the physical device
     */
    @Column(name = "DEVICE_READER_ID")
    private String deviceReaderId;

    /**
     * Brand of the reader
     */
    @Column(name = "BRAND_TYPE")
    private String brandType;

    /**
     * Terminal ID
     */
    @Column(name = "TERMINAL_ID")
    private String terminalId;

    /**
     * Floor to which the reader belongs
     */
    @Column(name = "FLOOR_ID")
    private String floorId;

    /**
     * Door opening timeout
     */
    @Column(name = "OPEN_TIMEOUT")
    private Short openTimeout;

    /**
     * Reader remarks
     */
    @Lob
    @Column(name = "REMARK")
    private String remark;

    /**
     * No-argument constructor the persistence provider needs. It must stay if other constructors
     * are added.
     */
    public EleExternalReader() {
    }

    /**
     * Get reader's name
     *
     * @return reader's name
     */
    public String getReaderName() {
        return readerName;
    }

    /**
     * Get call type of the reader
     *
     * @return call type of the reader
     */
    public String getCallType() {
        return callType;
    }

    /**
     * Get DOP side of the reader
     *
     * @return DOP side of the reader
     */
    public Short getDopSide() {
        return dopSide;
    }

    /**
     * Get device ID of the reader
     *
     * @return device ID of the reader
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Get the reader ID on the physical device
     *
     * @return reader ID on the physical device
     */
    public String getDeviceReaderId() {
        return deviceReaderId;
    }

    /**
     * Get brand of the reader
     *
     * @return brand of the reader
     */
    public String getBrandType() {
        return brandType;
    }

    /**
     * Terminal ID as stored in TERMINAL_ID. It may be null.
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Get floor to which the reader belongs
     *
     * @return floor to which the reader belongs
     */
    public String getFloorId() {
        return floorId;
    }

    /**
     * Get the door opening timeout
     *
     * @return door opening timeout
     */
    public Short getOpenTimeout() {
        return openTimeout;
    }

    /**
     * Get the reader remarks
     *
     * @return reader remarks
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Set name of the reader
     *
     * @param readerName name of the reader
     * @return An EleExternalReader object with name of the reader
     */
    public EleExternalReader setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    /**
     * Set call type of the reader
     *
     * @param callType call type of the reader
     * @return An EleExternalReader object with call type of the reader
     */
    public EleExternalReader setCallType(String callType) {
        // Call type is free text, and this class enforces no set of values.
        this.callType = callType;
        return this;
    }

    /**
     * Set DOP side of the reader
     *
     * @param dopSide DOP side of the reader
     * @return An EleExternalReader object with DOP side of the reader
     */
    public EleExternalReader setDopSide(Short dopSide) {
        // DOP side is a Short code with no range check in this class.
        this.dopSide = dopSide;
        return this;
    }

    /**
     * Set device ID of the reader
     *
     * @param deviceId device ID of the reader
     * @return An EleExternalReader object with device ID of the reader
     */
    public EleExternalReader setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Set the reader ID on the physical device
     *
     * @param deviceReaderId reader ID on the physical device
     * @return An EleExternalReader object with reader ID on the physical device
     */
    public EleExternalReader setDeviceReaderId(String deviceReaderId) {
        // This is the reader's ID on the physical device, distinct from this row's own ID and from
        // deviceId.
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    /**
     * Set brand of the reader
     *
     * @param brandType brand of the reader
     * @return An EleExternalReader object with brand of the reader
     */
    public EleExternalReader setBrandType(String brandType) {
        this.brandType = brandType;
        return this;
    }

    public EleExternalReader setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    /**
     * Set floor to which the reader belongs
     *
     * @param floorId floor to which the reader belongs
     * @return An EleExternalReader object with floor to which the reader belongs
     */
    public EleExternalReader setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    /**
     * Set the door opening timeout
     *
     * @param openTimeout door opening timeout
     * @return An EleExternalReader object with the door opening timeout
     */
    public EleExternalReader setOpenTimeout(Short openTimeout) {
        // Timeout is a Short with no unit or range enforced here. Null means not set.
        this.openTimeout = openTimeout;
        return this;
    }

    /**
     * Set the reader remarks
     *
     * @param remark reader remarks
     * @return An EleExternalReader object with the reader remarks
     */
    public EleExternalReader setRemark(String remark) {
        // Remark is mapped with @Lob, so it is stored as a large-object column and may exceed the
        // usual string column length.
        this.remark = remark;
        return this;
    }

}
