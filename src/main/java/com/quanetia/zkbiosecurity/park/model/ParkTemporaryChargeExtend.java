/*
 * JPA entity for table PARK_TEMPORARY_CHARGE_EXTEND holding one billing period of a
 * ParkTemporaryCharge: its number, its time window as text with a cross-day flag, its cap, and
 * first-unit and per-unit time and charge values. This side owns the link to the parent tariff
 * through TEMPORARY_CHARGE_ID. Setters return the entity for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_TEMPORARY_CHARGE_EXTEND")
public class ParkTemporaryChargeExtend extends BaseModel implements
        Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Owning side of the parent relation: this field alone decides TEMPORARY_CHARGE_ID, and it
     * loads lazily on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TEMPORARY_CHARGE_ID")
    private ParkTemporaryCharge parkTemporaryCharge;

    /**
     * Period ordering number stored as a nullable Short; nothing in this class enforces uniqueness
     * or order.
     */
    @Column(name = "PERIOD_NUMBER")
    private Short               periodNumber;

    @Column(name = "MAXIMUM_CHARGE")
    private Double              maximumCharge;

    /**
     * 计费规则 0 - 万能停车场小时计费 1 - 万能停车场自定义计费
     */
    @Column(name = "PAY_PER_VIEW")
    private Short               payPerView;

    @Column(name = "HOUR_LONG")
    private Short               hourLong;

    @Column(name = "FIRST_UNITTIME")
    private Short               firstUnitTime;

    @Column(name = "FIRSTTIME_CHARGE")
    private Double              firstTimeCharge;

    @Column(name = "UNIT_TIME")
    private Short               unitTime;

    /**
     * Charge values are Doubles with no precision set, so they are stored as floating point.
     */
    @Column(name = "UNIT_TIME_CHARGE")
    private Double              unitTimeCharge;

    /**
     * 开始时间 HH:mm:ss 说明: 开始时间小于结束时间为当天 开始时间大于结束时间和结束日期跨天标志判断跨天
     */
    @Column(name = "START_TIME", length = 50)
    private String              startTime;

    /**
     * 结束时间 HH:mm:ss
     */
    @Column(name = "END_TIME", length = 50)
    private String              endTime;

    /**
     * 跨天标志:0 - 不跨天 1 - 跨一天
     */
    @Column(name = "CROSS_DAY")
    private Short               crossDay;

    /**
     * May return a lazy proxy; reading the parent's fields needs an open persistence context.
     */
    public ParkTemporaryCharge getParkTemporaryCharge() {
        return parkTemporaryCharge;
    }

    public Short getPeriodNumber() {
        return periodNumber;
    }

    public Double getMaximumCharge() {
        return maximumCharge;
    }

    public Short getPayPerView() {
        return payPerView;
    }

    public Short getHourLong() {
        return hourLong;
    }

    public Short getFirstUnitTime() {
        return firstUnitTime;
    }

    public Double getFirstTimeCharge() {
        return firstTimeCharge;
    }

    public Short getUnitTime() {
        return unitTime;
    }

    public Double getUnitTimeCharge() {
        return unitTimeCharge;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Short getCrossDay() {
        return crossDay;
    }

    /**
     * Sets only this side; the parent's in-memory period list is not updated and reflects the
     * change only after it is reloaded.
     */
    public ParkTemporaryChargeExtend setParkTemporaryCharge(ParkTemporaryCharge parkTemporaryCharge) {
        this.parkTemporaryCharge = parkTemporaryCharge;
        return this;
    }

    public ParkTemporaryChargeExtend setPeriodNumber(Short periodNumber) {
        this.periodNumber = periodNumber;
        return this;
    }

    public ParkTemporaryChargeExtend setMaximumCharge(Double maximumCharge) {
        this.maximumCharge = maximumCharge;
        return this;
    }

    public ParkTemporaryChargeExtend setPayPerView(Short payPerView) {
        this.payPerView = payPerView;
        return this;
    }

    public ParkTemporaryChargeExtend setHourLong(Short hourLong) {
        this.hourLong = hourLong;
        return this;
    }

    public ParkTemporaryChargeExtend setFirstUnitTime(Short firstUnitTime) {
        this.firstUnitTime = firstUnitTime;
        return this;
    }

    public ParkTemporaryChargeExtend setFirstTimeCharge(Double firstTimeCharge) {
        this.firstTimeCharge = firstTimeCharge;
        return this;
    }

    public ParkTemporaryChargeExtend setUnitTime(Short unitTime) {
        this.unitTime = unitTime;
        return this;
    }

    public ParkTemporaryChargeExtend setUnitTimeCharge(Double unitTimeCharge) {
        this.unitTimeCharge = unitTimeCharge;
        return this;
    }

    /**
     * Kept as plain text, so neither JPA nor this class checks the HH:mm:ss form.
     */
    public ParkTemporaryChargeExtend setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ParkTemporaryChargeExtend setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ParkTemporaryChargeExtend setCrossDay(Short crossDay) {
        this.crossDay = crossDay;
        return this;
    }
}
