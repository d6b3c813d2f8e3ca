/*
 * Maps one row of POS_STOREDETAIL_DEVICE, tying a PosDevice, joined through the non-null DEVICE_ID
 * column, to a store detail id kept as a plain string column rather than a mapped relation.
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
@Table(name = "POS_STOREDETAIL_DEVICE")
public class PosStoreDetailDevice extends BaseModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * @Fields POS_DEVICE : 所属设备
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable = false)
	private PosDevice posDevice;

	/**
	 * @Fields STOREDETAIL_ID : 商品明细ID
	 */
	@Column(name = "STOREDETAIL_ID")
	private String storeDetailId;

	/** 
	 * @return posDevice
	 */
	public PosDevice getPosDevice() {
		return posDevice;
	}

	/** 
	 * @return storeDetailId
	 */
	public String getStoreDetailId() {
		return storeDetailId;
	}
	
	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public PosStoreDetailDevice() {}
	
	/**
	 * posDevice must be set before persisting, because DEVICE_ID is declared not nullable.
	 */
	public PosStoreDetailDevice(PosDevice posDevice, String storeDetailId) {
		super();
		this.posDevice = posDevice;
		this.storeDetailId = storeDetailId;
	}

	/**
	 * @param posDevice
	 * @return PosStoreDetailDevice
	 */
	public PosStoreDetailDevice setPosDevice(PosDevice posDevice) {
		// Setters return this, so several calls can be chained on one instance.
		this.posDevice = posDevice;
		return this;
	}

	/**
	 * @param storeDetailId
	 * @return PosStoreDetailDevice
	 */
	public PosStoreDetailDevice setStoreDetailId(String storeDetailId) {
		this.storeDetailId = storeDetailId;
		return this;
	}

}
