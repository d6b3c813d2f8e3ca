/*
 * Holds one import row pairing a person pin with a car-numbers string, as two labelled grid
 * columns; it has no @Column or @Condition mapping and implements Serializable directly instead of
 * extending BaseItem.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;

public class ParkCarNumberImportItem implements Serializable {
	private static final long serialVersionUID = 1L;

	@GridColumn(label="pers_person_pin",width="120")
	private String persPersonPin;
	
	@GridColumn(label="park_carNumber_importTip",width="300")
	private String carNumbers;

	public String getPersPersonPin() {
		return persPersonPin;
	}

	public String getCarNumbers() {
		return carNumbers;
	}

	/**
	 * Setters return this, so both values can be set in one chain.
	 */
	public ParkCarNumberImportItem setPersPersonPin(String persPersonPin) {
		this.persPersonPin = persPersonPin;
		return this;
	}

	public ParkCarNumberImportItem setCarNumbers(String carNumbers) {
		this.carNumbers = carNumbers;
		return this;
	}

	public String toString() {
		return "ParkCarNumberImportItem(persPersonPin=" + this.getPersPersonPin() + ", carNumbers=" + this.getCarNumbers() + ")";
	}
	
}
