/*
 * Maps one row of SYSTEM_DEVICE_EVENT, which pairs a system-side event number with a device-side
 * event number under a protocol, with an optional level, source module and name. The six mapped
 * fields are its only state. Each setter stores its argument without checks and returns the same
 * instance, so a row can be built in one chain, e.g. new
 * SystemDeviceEvent().setSysEventNo(a).setDevEventNo(b).setProtocol(p).
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * When the schema is generated from this mapping, the database rejects a second row with the same
 * system event number, device event number and protocol. A given pair of event numbers can
 * therefore appear once for each protocol.
 */
@Entity
@Table(name = "SYSTEM_DEVICE_EVENT", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"SYS_EVENT_NO", "DEV_EVENT_NO", "PROTOCOL"})
})
public class SystemDeviceEvent extends BaseModel implements Serializable{

    /**
     * 默认序列号
     */
    private static final long serialVersionUID = 1L;

    // The three key columns are declared NOT NULL, but the setters accept null. A missing value is
    // therefore caught only when the row is written, not when it is set.
    @Column(name = "SYS_EVENT_NO", nullable = false)
    private String sysEventNo;
    
    @Column(name = "DEV_EVENT_NO", nullable = false)
    private String devEventNo;
    
    @Column(name = "PROTOCOL", nullable = false)
    private Short protocol;
        
    @Column(name = "EVENT_LEVEL")
    private Short eventLevel;
    
    @Column(name = "SOURCE_MODULE")
    private String sourceModule;
    
    @Column(name = "EVENT_NAME")
    private String eventName;

    public String getSysEventNo() {
        return sysEventNo;
    }

    public String getDevEventNo() {
        return devEventNo;
    }

    public Short getProtocol() {
        return protocol;
    }

    public Short getEventLevel() {
        return eventLevel;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getEventName() {
        return eventName;
    }

    public SystemDeviceEvent setSysEventNo(String sysEventNo) {
        this.sysEventNo = sysEventNo;
        return this;
    }

    public SystemDeviceEvent setDevEventNo(String devEventNo) {
        this.devEventNo = devEventNo;
        return this;
    }

    public SystemDeviceEvent setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }
    
    public SystemDeviceEvent setEventLevel(Short eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public SystemDeviceEvent setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public SystemDeviceEvent setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }
}
