/*
 * Maps one row of SYSTEM_MODULE_INFO: a module's name, code and version, its activation text, an
 * until time, and the id of a client-info record. No column is marked unique or NOT NULL. Each
 * setter stores its value and returns this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * SystemModuleInfo
 * 
 */
@Entity
@Table(name = "SYSTEM_MODULE_INFO")
public class SystemModuleInfo extends BaseModel {

    @Column(name = "NAME")
    private String name;

    @Column(name = "CODE")
    private String code;

    @Column(name = "VERSION")
    private String version;

    @Column(name = "ACTIVE_INFO")
    private String activeInfo;

    /**
     * The until time is a String, not a Date. No parsing or comparison happens here, and its
     * format is whatever the caller writes.
     */
    @Column(name = "UNTIL_TIME")
    private String untiltime;

    /**
     * This is a plain id string, not a mapped relation, so loading this entity does not load the
     * referenced record.
     */
    @Column(name = "SYSTEM_CLIENT_INFO_ID")
    private String systemClientInfoId;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getActiveInfo() {
        return activeInfo;
    }

    public String getUntiltime() {
        return untiltime;
    }

    public String getSystemClientInfoId() {
        return systemClientInfoId;
    }

    public SystemModuleInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SystemModuleInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public SystemModuleInfo setVersion(String version) {
        this.version = version;
        return this;
    }

    public SystemModuleInfo setActiveInfo(String activeInfo) {
        this.activeInfo = activeInfo;
        return this;
    }

    public SystemModuleInfo setUntiltime(String untiltime) {
        this.untiltime = untiltime;
        return this;
    }

    public SystemModuleInfo setSystemClientInfoId(String systemClientInfoId) {
        this.systemClientInfoId = systemClientInfoId;
        return this;
    }
}
