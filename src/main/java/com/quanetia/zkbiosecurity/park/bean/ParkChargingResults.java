/*
 * Serializable holder for a charging outcome: last entry time, final amount, fees already paid,
 * relief amount, free minutes and charging type. Each value is read by its getter and set through
 * a setter that returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.sql.Timestamp;

public class ParkChargingResults  implements Serializable {
	/**
	 * Pinned serial version, so a field change is not caught as a class mismatch when older
	 * serialized data is read. Fields missing from the stream come back null, not with the
	 * defaults below.
	 */
	private static final long serialVersionUID = 8508457651588857415L;
	private Timestamp lastCheckInTime;//最后一次入场时间
	/**
	 * The three amounts start at 0.0 rather than null, so a fresh instance reports no amount, no
	 * fees paid and no relief until set, and can be unboxed.
	 */
	private Double finalAmount = Double.valueOf("0");//最终应收金额
	private Double haveFees = Double.valueOf("0");//已交的费用
	private Double reliefAmount = Double.valueOf("0");//减免金额
	/**
	 * Short holds at most 32767, so larger minute counts cannot be stored here.
	 */
	private Short freeMinutes = Short.valueOf("0");//免费时长
	/**
	 * Defaults to 1, not 0, so an instance never given a charging type reports 1.
	 */
	private Short chargingType = Short.valueOf("1");//计费方式

	public Timestamp getLastCheckInTime() {
		return lastCheckInTime;
	}

	public Double getFinalAmount() {
		return finalAmount;
	}

	public Double getHaveFees() {
		return haveFees;
	}

	public Double getReliefAmount() {
		return reliefAmount;
	}

	public Short getFreeMinutes() {
		return freeMinutes;
	}

	public Short getChargingType() {
		return chargingType;
	}

	public ParkChargingResults setLastCheckInTime(Timestamp lastCheckInTime) {
		this.lastCheckInTime = lastCheckInTime;
		return this;
	}

	public ParkChargingResults setFinalAmount(Double finalAmount) {
		this.finalAmount = finalAmount;
		return this;
	}

	public ParkChargingResults setHaveFees(Double haveFees) {
		this.haveFees = haveFees;
		return this;
	}

	public ParkChargingResults setReliefAmount(Double reliefAmount) {
		this.reliefAmount = reliefAmount;
		return this;
	}

	public ParkChargingResults setFreeMinutes(Short freeMinutes) {
		this.freeMinutes = freeMinutes;
		return this;
	}

	public ParkChargingResults setChargingType(Short chargingType) {
		this.chargingType = chargingType;
		return this;
	}

	@Override
	public String toString() {
		return "ParkChargingResults(lastCheckInTime=" + this.getLastCheckInTime() + ", finalAmount=" + this.getFinalAmount() + ", haveFees=" + this.getHaveFees() + ", reliefAmount=" + this.getReliefAmount() + ", freeMinutes=" + this.getFreeMinutes() + ", chargingType=" + this.getChargingType() + ")";
	}
}
