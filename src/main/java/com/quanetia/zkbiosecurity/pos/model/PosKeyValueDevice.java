/*
 * JPA link entity for POS_KEYVALUE_DEVICE. It ties a PosDevice, through the DEVICE_ID foreign key
 * it owns, to a key value recorded only as a string id.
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
@Table(name = "POS_KEYVALUE_DEVICE")
public class PosKeyValueDevice extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * This side owns the relation that PosDevice.posKeyValueDeviceList mirrors; nullable = false
	 * means posDevice must be set before the row is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable =false)
	private PosDevice posDevice;
	
	/**
	 * A plain string column rather than a mapped relation, so no entity is loaded with it.
	 */
	@Column(name = "KEYVALUE_ID", length = 50)
	private String keyValueId;
	
	/**
	 * No-argument constructor that JPA needs to instantiate rows it reads.
	 */
	public PosKeyValueDevice() {}
	
	public PosKeyValueDevice(PosDevice device, String keyValueId) {
		this.posDevice = device;
		this.keyValueId = keyValueId;
	}

	public PosDevice getPosDevice() {
		return posDevice;
	}

	public String getKeyValueId() {
		return keyValueId;
	}

	public PosKeyValueDevice setPosDevice(PosDevice posDevice) {
		this.posDevice = posDevice;
		return this;
	}

	public PosKeyValueDevice setKeyValueId(String keyValueId) {
		this.keyValueId = keyValueId;
		return this;
	}


}
