/*
 * JPA entity for table PARK_TEMPORARY_CHARGE holding one temporary-parking tariff for a car type:
 * free minutes, daily cap, rolling-billing limit, cross-day setting and charge mode. Its time
 * periods are ParkTemporaryChargeExtend rows that are fetched eagerly whenever a tariff is loaded.
 * The child side owns the foreign key, so a new period is linked only when its own
 * parkTemporaryCharge is set and it is saved itself. Removing a tariff through the entity manager
 * cascades the remove to its loaded periods.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_TEMPORARY_CHARGE")
public class ParkTemporaryCharge extends BaseModel implements Serializable {

    private static final long  serialVersionUID       = 1L;

    /**
     * Name is the one field that the full constructor does not set; it stays null unless setName
     * is called.
     */
    @Column(name = "NAME", length = 100)
    private String             name;

    /**
     * Lazy link to the car type this tariff applies to, written to CAR_TYPE_ID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CAR_TYPE_ID")
    private ParkCarType        parkCarType;

    /**
     * 每日最高收费
     */
    @Column(name = "MAXFEE_PREDAY")
    private Double             maxfeePreday;

    /**
     * 免费时长
     */
    @Column(name = "FREE_MINUTES")
    private Short              freeMinutes;

    /**
     * 断点是否包含均免费时 即断点时为0时免费时间为0
     */
    @Column(name = "INCLUDING_FLAG")
    private Short              includingFlag;

    /**
     * 最长跨越时间
     */
    @Column(name = "BESTRADDLE_TIME")
    private Short              bestraddleTime;

    /**
     * 出场免费时长
     */
    @Column(name = "CYS_FREEMINUTE")
    private Short              cysFreeminute;

    /**
     * 计费模式 0 - 默认计费规则 1 - 特殊计费模式 用户自定义
     */
    @Column(name = "CHARGE_MODE")
    private Short              chargeMode;

    /**
     * 是否支持滚动计费 0 - 不启用滚动计费 1 - 启用滚动计费
     */
    @Column(name = "ENABLE_SCROLLING_BILLING")
    private Short              enableScrollingBilling;

    /**
     * 滚动计费最高限制
     */
    @Column(name = "ROLLING_CHARGE_LIMIT")
    private Double             rollingChargeLimit;

    /**
     * 跨天重新计费:0点-24点时间段跨天0天 6-6点跨天1天
     */
    @Column(name = "NATURAL_DAYS")
    private Short              naturalDays;

    /**
     * 初始化标识
     */
    @Column(name = "INIT_FLAG")
    private Boolean            initFlag;

    /**
     * mappedBy makes ParkTemporaryChargeExtend.parkTemporaryCharge the owner of
     * TEMPORARY_CHARGE_ID, so adding a period to this list alone writes nothing. Only REMOVE
     * cascades; persisting or merging the tariff does not save new periods. The list starts empty,
     * so a new tariff returns an empty list rather than null.
     */
    @OneToMany(mappedBy = "parkTemporaryCharge", cascade = { CascadeType.REMOVE }, fetch = FetchType.EAGER)
    private List<ParkTemporaryChargeExtend> parkTemporaryChargeExtendList = new ArrayList<>();

    /**
     * No-argument constructor that JPA uses to create instances when it loads rows.
     */
    public ParkTemporaryCharge() {

    }

    /**
     * Sets every column except name, in the order of the parameters; mixing up the several Short
     * arguments still compiles, so each value must sit in its own position.
     */
    public ParkTemporaryCharge(ParkCarType parkCarType, Short freeMinutes, Short includingFlag, Short bestraddleTime, Double maxfeePreday, Short cysFreeminute, Short chargeMode, Short enableScrollingBilling,
            Double rollingChargeLimit, Short naturalDays, Boolean initFlag,
            List<ParkTemporaryChargeExtend> parkTemporaryChargeExtendList) {
        this.parkCarType = parkCarType;
        this.freeMinutes = freeMinutes;
        this.includingFlag = includingFlag;
        this.bestraddleTime = bestraddleTime;
        this.maxfeePreday = maxfeePreday;
        this.cysFreeminute = cysFreeminute;
        this.chargeMode = chargeMode;
        this.enableScrollingBilling = enableScrollingBilling;
        this.rollingChargeLimit = rollingChargeLimit;
        this.naturalDays = naturalDays;
        this.initFlag = initFlag;
        // Stores the caller's list itself, replacing the empty default; passing null leaves the
        // getter returning null.
        this.parkTemporaryChargeExtendList = parkTemporaryChargeExtendList;
    }

    public String getName() {
        return name;
    }

    public ParkCarType getParkCarType() {
        return parkCarType;
    }

    public Double getMaxfeePreday() {
        return maxfeePreday;
    }

    public Short getFreeMinutes() {
        return freeMinutes;
    }

    public Short getIncludingFlag() {
        return includingFlag;
    }

    public Short getBestraddleTime() {
        return bestraddleTime;
    }

    public Short getCysFreeminute() {
        return cysFreeminute;
    }

    public Short getChargeMode() {
        return chargeMode;
    }

    public Short getEnableScrollingBilling() {
        return enableScrollingBilling;
    }

    public Double getRollingChargeLimit() {
        return rollingChargeLimit;
    }

    public Short getNaturalDays() {
        return naturalDays;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    /**
     * Returns the live list that the entity holds, so changing it changes this entity's in-memory
     * periods.
     */
    public List<ParkTemporaryChargeExtend> getParkTemporaryChargeExtendList() {
        return parkTemporaryChargeExtendList;
    }

    public ParkTemporaryCharge setName(String name) {
        this.name = name;
        return this;
    }

    public ParkTemporaryCharge setParkCarType(ParkCarType parkCarType) {
        this.parkCarType = parkCarType;
        return this;
    }

    public ParkTemporaryCharge setMaxfeePreday(Double maxfeePreday) {
        this.maxfeePreday = maxfeePreday;
        return this;
    }

    public ParkTemporaryCharge setFreeMinutes(Short freeMinutes) {
        this.freeMinutes = freeMinutes;
        return this;
    }

    public ParkTemporaryCharge setIncludingFlag(Short includingFlag) {
        this.includingFlag = includingFlag;
        return this;
    }

    public ParkTemporaryCharge setBestraddleTime(Short bestraddleTime) {
        this.bestraddleTime = bestraddleTime;
        return this;
    }

    public ParkTemporaryCharge setCysFreeminute(Short cysFreeminute) {
        this.cysFreeminute = cysFreeminute;
        return this;
    }

    public ParkTemporaryCharge setChargeMode(Short chargeMode) {
        this.chargeMode = chargeMode;
        return this;
    }

    public ParkTemporaryCharge setEnableScrollingBilling(Short enableScrollingBilling) {
        this.enableScrollingBilling = enableScrollingBilling;
        return this;
    }

    public ParkTemporaryCharge setRollingChargeLimit(Double rollingChargeLimit) {
        this.rollingChargeLimit = rollingChargeLimit;
        return this;
    }

    public ParkTemporaryCharge setNaturalDays(Short naturalDays) {
        this.naturalDays = naturalDays;
        return this;
    }

    public ParkTemporaryCharge setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    /**
     * Like the constructor, this stores the given list by reference, and the periods in it still
     * need their own back-reference set before saving.
     */
    public ParkTemporaryCharge setParkTemporaryChargeExtendList(List<ParkTemporaryChargeExtend> parkTemporaryChargeExtendList) {
        this.parkTemporaryChargeExtendList = parkTemporaryChargeExtendList;
        return this;
    }
}
