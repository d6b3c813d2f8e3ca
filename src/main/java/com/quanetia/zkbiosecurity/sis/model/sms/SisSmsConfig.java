/*
 * Persists one SMS configuration row holding a name, an SMS type, an app id and key pair, and a
 * remark, each a string column sized to 50 characters. The key field id comes from BaseModel. The
 * table is indexed on CREATE_TIME and UPDATE_TIME, so queries that filter or sort by those times
 * can use an index. Every setter returns the same instance, so a row can be filled in one chained
 * expression before saving.
 */
package com.quanetia.zkbiosecurity.sis.model.sms;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * @desc 短信基础信息表
 */
@Entity
@Table(name = "SIS_SMS_CONFIG", indexes = {
        @Index(name = "SMS_CONFIG_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "SMS_CONFIG_UPT_IDX", columnList = "UPDATE_TIME") })
public class SisSmsConfig extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "SMS_TYPE", length = 50)
    private String smsType;

    @Column(name = "SMS_APP_ID", length = 50)
    private String smsAppId;

    @Column(name = "SMS_APP_KEY", length = 50)
    private String smsAppKey;

    @Column(name = "REMARK", length = 50)
    private String remark;

    public SisSmsConfig() {
    }

    // Sets only the inherited key. Every other field stays null until a setter fills it.
    public SisSmsConfig(String id) {
        this.id = id;
    }

    // Returns this rather than void, so calls chain, for example new
    // SisSmsConfig().setName(n).setSmsType(t). Because of the non-void return type, java.beans
    // introspection does not treat these methods as property setters.
    public SisSmsConfig setName(String name) {
        this.name = name;
        return this;
    }

    public SisSmsConfig setSmsType(String smsType) {
        this.smsType = smsType;
        return this;
    }

    public SisSmsConfig setSmsAppId(String smsAppId) {
        this.smsAppId = smsAppId;
        return this;
    }

    public SisSmsConfig setSmsAppKey(String smsAppKey) {
        this.smsAppKey = smsAppKey;
        return this;
    }

    public SisSmsConfig setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public String getSmsType() {
        return this.smsType;
    }

    public String getSmsAppId() {
        return this.smsAppId;
    }

    public String getSmsAppKey() {
        return this.smsAppKey;
    }

    public String getRemark() {
        return this.remark;
    }
}
