/*
 * Maps rows of ELE_DEVICE_OPTION to a JPA entity that stores one name and value pair, with a
 * numeric type, for an EleDevice. The device's eleDeviceOptionList reads these rows back and
 * removes them when the device is removed.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity  
@Table(name="ELE_DEVICE_OPTION")
public class EleDeviceOption extends BaseModel implements Serializable {
    
	private static final long serialVersionUID = 1L;
	
	@ManyToOne
    @JoinColumn(name="DEV_ID")  
	private EleDevice eleDevice;
	
	/**
	 * The fields name, value and type map to OPTION_NAME, OPTION_VALUE and OPTION_TYPE, so JPQL
	 * must use the field names. A value longer than 200 characters does not fit its column.
	 */
	@Column(name = "OPTION_NAME", length = 50)
	private String name;
	
	@Column(name = "OPTION_VALUE", length = 200)
	private String value;
	
	@Column(name = "OPTION_TYPE")
	private Short type;

	public EleDevice getEleDevice() {
		return eleDevice;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public Short getType() {
		return type;
	}

	public EleDeviceOption setEleDevice(EleDevice eleDevice) {
		this.eleDevice = eleDevice;
		return this;
	}

	public EleDeviceOption setName(String name) {
		this.name = name;
		return this;
	}

	public EleDeviceOption setValue(String value) {
		this.value = value;
		return this;
	}

	public EleDeviceOption setType(Short type) {
		this.type = type;
		return this;
	}
	
}
