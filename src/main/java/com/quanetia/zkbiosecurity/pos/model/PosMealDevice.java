/*
 * JPA link entity for POS_MEAL_DEVICE tying a PosDevice, through the DEVICE_ID key it owns, to a
 * meal held only as a string id.
 */
package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "POS_MEAL_DEVICE")
public class PosMealDevice extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Owning side of PosDevice.posMealDeviceList; DEVICE_ID is non-null, so posDevice must be set
	 * before saving.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable =false)
	private PosDevice posDevice;
	
	/**
	 * Stored as text up to 50 characters, not as a relation, so nothing is loaded with it.
	 */
	@Column(name = "MEAL_ID", length = 50)
	private String mealId;
	
	/**
	 * Required by JPA to create instances when reading rows.
	 */
	public PosMealDevice() {}
	
	public PosMealDevice(PosDevice posDevice, String mealId) {
		this.posDevice = posDevice;
		this.mealId = mealId;
	}

	public PosDevice getPosDevice() {
		return posDevice;
	}

	public String getMealId() {
		return mealId;
	}

	public PosMealDevice setPosDevice(PosDevice posDevice) {
		this.posDevice = posDevice;
		return this;
	}

	public PosMealDevice setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}
	
	
}
