/*
 * JPA entity for the PARK_CHARGING_PARAMETER table. It records, for one car number of up to 20
 * characters, the Timestamp of its last check-in and a Double fee amount, and its setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_CHARGING_PARAMETER")
public class ParkChargingParameter extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "CAR_NUMBER", length = 20)
	private String carNumber;
	@Column(name = "LAST_CHECK_IN_TIME")
	private Timestamp lastCheckInTime;
	/**
	 * Boxed Double, so a row with no value gives null rather than 0.0.
	 */
	@Column(name = "HAVE_FEES")
	private Double haveFees;

	public String getCarNumber() {
		return carNumber;
	}

	public Timestamp getLastCheckInTime() {
		return lastCheckInTime;
	}

	public Double getHaveFees() {
		return haveFees;
	}

	public ParkChargingParameter setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkChargingParameter setLastCheckInTime(Timestamp lastCheckInTime) {
		this.lastCheckInTime = lastCheckInTime;
		return this;
	}

	public ParkChargingParameter setHaveFees(Double haveFees) {
		this.haveFees = haveFees;
		return this;
	}

}
