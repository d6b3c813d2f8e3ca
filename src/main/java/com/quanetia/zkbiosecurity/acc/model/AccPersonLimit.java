/*
 * Maps ACC_PERSONLIMIT, a named limit rule with an optional AccZone, a required validType and
 * three optional values: an expiry Date, a day count and a count of times. It also holds two
 * inverse collections: AccPersonLimitZone rows that point back through RULE_ID, and
 * AccPersonPersonLimit rows that point back through their accPersonLimit field. This class does
 * not check which optional value goes with a given validType; the setters store every value as
 * given.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 单个人员的限制
 */
@Entity
@Table(name = "ACC_PERSONLIMIT")
public class AccPersonLimit extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    /**
     * 区域id
     */
    @ManyToOne
    @JoinColumn(name = "ZONE_ID")
    private AccZone accZone;

    /**
     * 有效类型
     */
    @Column(name = "VALID_TYPE", nullable = false)
    private Short validType;

    /**
     * 过期时间
     */
    @Column(name = "VALID_DATE")
    private Date validDate;

    /**
     * 有效天数
     */
    @Column(name = "VALID_DAYS")
    private Integer validDays;

    /**
     * 有效次数
     */
    @Column(name = "VALID_TIMES")
    private Integer validTimes;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;


    /**
     * Persisting a new AccPersonLimit also persists the zones in this set, but removal is not
     * cascaded, so deleting the rule leaves its zone rows to be handled separately. Each zone
     * still needs setAccPersonLimit(this), because RULE_ID is written from the zone's side, not
     * from this set.
     */
    @OneToMany(mappedBy = "accPersonLimit",cascade = CascadeType.PERSIST)
    private Set<AccPersonLimitZone> accPersonLimitZoneSet = new HashSet<>();


    /**
     * This collection has no cascade, so AccPersonPersonLimit rows are neither saved nor removed
     * together with the limit.
     */
    @OneToMany(mappedBy = "accPersonLimit")
    private Set<AccPersonPersonLimit> accPersonPersonLimitSet = new HashSet<>();

    public String getName() {
        return name;
    }

    public AccZone getAccZone() {
        return accZone;
    }

    public Short getValidType() {
        return validType;
    }

    public Date getValidDate() {
        return validDate;
    }

    public Integer getValidDays() {
        return validDays;
    }

    public Integer getValidTimes() {
        return validTimes;
    }

    public String getRemark() {
        return remark;
    }

    public Set<AccPersonLimitZone> getAccPersonLimitZoneSet() {
        return accPersonLimitZoneSet;
    }

    public Set<AccPersonPersonLimit> getAccPersonPersonLimitSet() {
        return accPersonPersonLimitSet;
    }

    public AccPersonLimit setName(String name) {
        this.name = name;
        return this;
    }

    public AccPersonLimit setAccZone(AccZone accZone) {
        this.accZone = accZone;
        return this;
    }

    public AccPersonLimit setValidType(Short validType) {
        this.validType = validType;
        return this;
    }

    public AccPersonLimit setValidDate(Date validDate) {
        this.validDate = validDate;
        return this;
    }

    public AccPersonLimit setValidDays(Integer validDays) {
        this.validDays = validDays;
        return this;
    }

    public AccPersonLimit setValidTimes(Integer validTimes) {
        this.validTimes = validTimes;
        return this;
    }

    public AccPersonLimit setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Replaces the collection reference. The set passed in is the one whose members get persisted
     * with a new rule, and each member still needs its accPersonLimit field set.
     */
    public AccPersonLimit setAccPersonLimitZoneSet(Set<AccPersonLimitZone> accPersonLimitZoneSet) {
        this.accPersonLimitZoneSet = accPersonLimitZoneSet;
        return this;
    }

    public AccPersonLimit setAccPersonPersonLimitSet(Set<AccPersonPersonLimit> accPersonPersonLimitSet) {
        this.accPersonPersonLimitSet = accPersonPersonLimitSet;
        return this;
    }
}
