/*
 * Maps ACC_PERSONLIMIT_ZONE, one zone entry of an AccPersonLimit. It holds a required name of up
 * to 50 characters, the owning rule via RULE_ID, an AccZone via ZONE_ID, and its own validType and
 * validDateTime. This side holds RULE_ID, so setAccPersonLimit is what ties the row to a rule; the
 * rule's set only mirrors it.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 个人区域
 */
@Entity
@Table(name = "ACC_PERSONLIMIT_ZONE")
public class AccPersonLimitZone extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 分区名称
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    /**
     * 人员限制规则
     */
    @ManyToOne
    @JoinColumn(name = "RULE_ID")
    private AccPersonLimit accPersonLimit;

    /**
     * 区域
     */
    @ManyToOne
    @JoinColumn(name = "ZONE_ID")
    private AccZone accZone;



    public String getName() {
        return name;
    }

    public AccPersonLimit getAccPersonLimit() {
        return accPersonLimit;
    }

    public AccZone getAccZone() {
        return accZone;
    }

    public AccPersonLimitZone setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Must be called with the owning rule before saving: AccPersonLimit's cascade persists the
     * zone, but the foreign key comes from this field.
     */
    public AccPersonLimitZone setAccPersonLimit(AccPersonLimit accPersonLimit) {
        this.accPersonLimit = accPersonLimit;
        return this;
    }

    public AccPersonLimitZone setAccZone(AccZone accZone) {
        this.accZone = accZone;
        return this;
    }

    /**
     * Unlike AccPersonLimit.validType, this column is nullable. validDateTime is kept as raw text,
     * and this class does no parsing or format check on it.
     */
    @Column(name = "VALID_TYPE")
    private Short validType;

    @Column(name = "VALID_DATE_TIME")
    private String validDateTime;

    public Short getValidType() {
        return validType;
    }

    public AccPersonLimitZone setValidType(Short validType) {
        this.validType = validType;
        return this;
    }

    public String getValidDateTime() {
        return validDateTime;
    }

    public AccPersonLimitZone setValidDateTime(String validDateTime) {
        this.validDateTime = validDateTime;
        return this;
    }
}
