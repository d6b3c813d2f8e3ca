/*
 * Maps an internal card reader in ELE_INTERNAL_READER: a name, an elevator id, a device id, a
 * device reader id, a brand type, an open timeout and a free-text remark. Elevator and device are
 * kept as string identifiers rather than JPA relations, so loading a reader never fetches those
 * records and nothing in the mapping checks that the ids exist. Setters return the same instance
 * so a reader can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 内部读卡器
 */
@Entity
@Table(name = "ELE_INTERNAL_READER")
public class EleInternalReader extends BaseModel implements Serializable {

    private static final long serialVersionUID = 4618429688579199196L;

    @Column(name = "READER_NAME")
    private String readerName;

    @Column(name = "ELEVATOR_ID")
    private String elevatorId;

    @Column(name = "DEVICE_ID")
    private String deviceId;

    @Column(name = "DEVICE_READER_ID")
    private String deviceReaderId;

    @Column(name = "BRAND_TYPE")
    private String brandType;

    /**
     * A Short wrapper, so an unset timeout reads back as null rather than 0, and callers must
     * check before unboxing.
     */
    @Column(name = "OPEN_TIMEOUT")
    private Short openTimeout;

    @Lob
    @Column(name = "REMARK")
    private String remark;

    public String getReaderName() {
        return readerName;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceReaderId() {
        return deviceReaderId;
    }

    public String getBrandType() {
        return brandType;
    }

    public Short getOpenTimeout() {
        return openTimeout;
    }

    public String getRemark() {
        return remark;
    }

    public EleInternalReader setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }

    public EleInternalReader setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleInternalReader setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EleInternalReader setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleInternalReader setBrandType(String brandType) {
        this.brandType = brandType;
        return this;
    }

    public EleInternalReader setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleInternalReader setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
