/*
 * Maps ACC_LINKAGE_INDEX, which stores one maximum linkage-condition index against an AccDevice
 * referenced through DEV_ID.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 联动触发条件索引
 * 
 */
@Entity
@Table(name = "ACC_LINKAGE_INDEX")
public class AccLinkageIndex extends BaseModel implements Serializable {

	/** 默认序列ID */
	private static final long serialVersionUID = 1L;
	
	/** 门禁设备 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private AccDevice accDevice;
	
	/** 最大联动条件索引 */
	@Column(name = "MAX_INDEX", nullable = false)
	private Integer maxIndex;
	
	/**
	 * 默认构造
	 */
	public AccLinkageIndex() {
		// Leaves maxIndex null, so it must be set before persisting because MAX_INDEX is declared
		// non-null.
		super();
	}
	
	/**
	 * 构造
	 * @param accDevice 门禁设备
	 * @param maxIndex 触发条件最大索引
	 */
	public AccLinkageIndex(final AccDevice accDevice,
	                       final int maxIndex) {
		this.accDevice = accDevice;
		// The int argument is boxed into the Integer field, so this constructor cannot store null.
		this.maxIndex = maxIndex;
	}

	public AccDevice getAccDevice() {
		return accDevice;
	}

	public Integer getMaxIndex() {
		return maxIndex;
	}

	public AccLinkageIndex setAccDevice(AccDevice accDevice) {
		this.accDevice = accDevice;
		return this;
	}

	/**
	 * Unlike the constructor, this accepts null, which the non-null MAX_INDEX column does not
	 * allow when the row is written.
	 */
	public AccLinkageIndex setMaxIndex(Integer maxIndex) {
		this.maxIndex = maxIndex;
		return this;
	}
	
	
}
