/*
 * Stores one name/value setting for a device as a row of POSID_DEVICE_OPTION, with both columns
 * required and capped at 50 and 200 characters. Its posIDDevice field owns the DEV_ID link that
 * PosIDDevice's option list reads back.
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
@Table(name = "POSID_DEVICE_OPTION")
public class PosIDDeviceOption extends BaseModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	@Column(name = "OPTION_NAME", length = 50, nullable = false)
	private String name;

	@Column(name = "OPTION_VALUE", length = 200, nullable = false)
	private String value;

	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private PosIDDevice posIDDevice;

	/**
	 * Sets all three fields at once; the no-argument constructor below is the one JPA uses to
	 * build instances when it loads rows.
	 */
	public PosIDDeviceOption(String name, String value, PosIDDevice posIDDevice) {
		this.name = name;
		this.value = value;
		this.posIDDevice = posIDDevice;
	}

	public PosIDDeviceOption() {
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public PosIDDevice getPosIDDevice()
	{
		return posIDDevice;
	}

	public PosIDDeviceOption setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDDeviceOption setValue(String value) {
		this.value = value;
		return this;
	}

	public PosIDDeviceOption setPosIDDevice(PosIDDevice posIDDevice)
	{
		this.posIDDevice = posIDDevice;
		return this;
	}
}
