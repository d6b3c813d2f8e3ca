/*
 * Defines the JPA entity for table POSID_SPLITTIME_DEVICE, which links one PosIDDevice to one
 * split-time id. Each row is a single pairing, so a device with several split times needs several
 * rows.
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
@Table(name = "POSID_SPLITTIME_DEVICE")
public class PosIDSplitTimeDevice extends BaseModel implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * nullable = false makes DEVICE_ID NOT NULL in the generated schema, so a link row must have
	 * its device set before it is saved.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable = false)
    private PosIDDevice posIDDevice;
	/**
	 * The split time is stored only as a string id, not a relation to PosIDSplitTime, so JPA does
	 * not load or check that the referenced row exists.
	 */
	@Column(name = "SPLITTIME_ID")
    private String splitTimeId;
	
	/**
	 * JPA needs this no-argument constructor. The two-argument constructor below fills both link
	 * fields at once.
	 */
	public PosIDSplitTimeDevice() {
    }
	
	public PosIDSplitTimeDevice(PosIDDevice posIDDevice,String splitTimeId) {
		this.posIDDevice=posIDDevice;
		this.splitTimeId=splitTimeId;
	}

	public PosIDDevice getPosIDDevice() {
		return posIDDevice;
	}

	public String getSplitTimeId() {
		return splitTimeId;
	}

	public PosIDSplitTimeDevice setPosIDDevice(PosIDDevice posIDDevice) {
		this.posIDDevice = posIDDevice;
		return this;
	}

	public PosIDSplitTimeDevice setSplitTimeId(String splitTimeId) {
		this.splitTimeId = splitTimeId;
		return this;
	}
	
	
	
	
}
