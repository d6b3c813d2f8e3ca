/*
 * Persists one entry of an overtime charge rule, tying a ParkOvertimeCharge and a ParkCarType to a
 * retention time, an includeRetentionTime value and an amount. This side owns the join column
 * PARK_OVERTIME_CHARGE_ID, so setting parkOvertimeCharge here is what stores the relation.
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
@Table(name = "PARK_OVERTIME_CHARGE_EXTEND")
public class ParkOvertimeChargeExtend extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With lazy fetch this field is loaded on first access, which needs the persistence context to
	 * still be open; reading it after that context closes can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PARK_OVERTIME_CHARGE_ID")
	private ParkOvertimeCharge parkOvertimeCharge;//规则

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CAR_TYPE_ID")
	private ParkCarType parkCarType;//车辆类型

	/**
	 * Short caps the value at 32767, and this class does not fix its unit.
	 */
	@Column(name = "RETENTION_TIME", unique = false, nullable = true, precision = 0)
	private Short retentionTime; //滞留时间
	@Column(name = "INCLUDE_RETENTION_TIME", unique = false, nullable = true, precision = 0)
	private Short includeRetentionTime; //包含滞留时间
	/**
	 * Boxed, so null means no amount has been set, which is distinct from zero.
	 */
	@Column(name = "AMOUNT", unique = false, nullable = true, precision = 0)
	private Double amount; //金额

	public ParkOvertimeCharge getParkOvertimeCharge() {
		return parkOvertimeCharge;
	}

	public ParkCarType getParkCarType() {
		return parkCarType;
	}

	public Short getRetentionTime() {
		return retentionTime;
	}

	public Short getIncludeRetentionTime() {
		return includeRetentionTime;
	}

	public Double getAmount() {
		return amount;
	}

	public ParkOvertimeChargeExtend setParkOvertimeCharge(ParkOvertimeCharge parkOvertimeCharge) {
		this.parkOvertimeCharge = parkOvertimeCharge;
		return this;
	}

	public ParkOvertimeChargeExtend setParkCarType(ParkCarType parkCarType) {
		this.parkCarType = parkCarType;
		return this;
	}

	public ParkOvertimeChargeExtend setRetentionTime(Short retentionTime) {
		this.retentionTime = retentionTime;
		return this;
	}

	public ParkOvertimeChargeExtend setIncludeRetentionTime(Short includeRetentionTime) {
		this.includeRetentionTime = includeRetentionTime;
		return this;
	}

	public ParkOvertimeChargeExtend setAmount(Double amount) {
		this.amount = amount;
		return this;
	}
}
