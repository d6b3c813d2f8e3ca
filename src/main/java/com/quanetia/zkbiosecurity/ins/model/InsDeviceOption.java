/*
 * Stores one named device setting as a name/value pair in INS_DEVICE_OPTION. It owns the DEV_ID
 * join column that the option list on InsDevice maps to.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "INS_DEVICE_OPTION")
public class InsDeviceOption extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the media link, this join column is nullable, so an option can be saved with no
	 * device.
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private InsDevice insDevice;	// 关联设备表 ins_device
	@Column(name = "OPTION_NAME", length = 50)
	private String name;				// 设备参数名
	/**
	 * Values up to 150 characters fit, against 50 for the name.
	 */
	@Column(name = "OPTION_VALUE", length = 150)
	private String value;				// 参数值

	public InsDeviceOption() {
		super();
	}

	/**
	 * Sets device, name and value in one step but does not add the option to the device's option
	 * list.
	 */
	public InsDeviceOption(InsDevice insDevice,String name, String value) {
		super();
		this.insDevice = insDevice;
		this.name = name;
		this.value = value;
	}

	public InsDeviceOption setInsDevice(InsDevice insDevice) {
		this.insDevice = insDevice;
		return this;
	}
	public InsDeviceOption setName(String name) {
		this.name = name;
		return this;
	}
	public InsDeviceOption setValue(String value) {
		this.value = value;
		return this;
	}

	public InsDevice getInsDevice() {
		return insDevice;
	}
	public String getName() {
		return name;
	}
	public String getValue() {
		return value;
	}
}
