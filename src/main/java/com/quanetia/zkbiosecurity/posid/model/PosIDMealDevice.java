/*
 * Persists one link between a device and a meal, storing the device as a required many-to-one
 * relation and the meal only as an id string of up to 50 characters.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_MEAL_DEVICE")
public class PosIDMealDevice extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable = false)
	private PosIDDevice posIDDevice;

	@Column(name = "MEAL_ID", length = 50)
	private String mealId;

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public PosIDMealDevice() {

	}

	/**
	 * Sets both sides of the link at once, so a new row is ready to persist without further setter
	 * calls.
	 */
	public PosIDMealDevice(PosIDDevice posIDDevice, String mealId) {
		this.posIDDevice = posIDDevice;
		this.mealId = mealId;
	}

	public PosIDDevice getPosIDDevice() {
		return posIDDevice;
	}

	public String getMealId() {
		return mealId;
	}

	public PosIDMealDevice setPosIDDevice(PosIDDevice posIDDevice) {
		this.posIDDevice = posIDDevice;
		return this;
	}

	public PosIDMealDevice setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}
}
