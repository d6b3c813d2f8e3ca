/*
 * JPA link entity for POS_SPLITTIME_DEVICE tying a PosDevice, through the DEVICE_ID key it owns,
 * to a split time held only as a string id.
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
@Table(name = "POS_SPLITTIME_DEVICE")
public class PosSplitTimeDevice extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of PosDevice.posSplitTimeDeviceList; DEVICE_ID is non-null, so posDevice must be
	 * set before the row is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable =false)
	private PosDevice posDevice;
	
	/**
	 * No length is given, so the JPA default of 255 applies, unlike the 50 set for the id columns
	 * of the other link tables.
	 */
	@Column(name = "SPLITTIME_ID")
	private String splitTimeId;
	
	/**
	 * No-argument constructor that JPA uses to create instances when loading rows.
	 */
	public PosSplitTimeDevice() {}
	
	/**
	 * Sets both the owning device and the split time id, so a new link can be persisted without
	 * further setter calls.
	 */
	public PosSplitTimeDevice(PosDevice device, String splitTimeId) {
		this.posDevice = device;
		this.splitTimeId = splitTimeId;
	}

	public PosDevice getPosDevice() {
		return posDevice;
	}

	public String getSplitTimeId() {
		return splitTimeId;
	}

	public PosSplitTimeDevice setPosDevice(PosDevice posDevice) {
		this.posDevice = posDevice;
		return this;
	}

	public PosSplitTimeDevice setSplitTimeId(String splitTimeId) {
		this.splitTimeId = splitTimeId;
		return this;
	}
	

}
