/*
 * Holds one name/value setting for an attendance device as a row of ATT_DEVICE_OPTION. The device
 * is referenced through the DEV_ID foreign key, and each setter returns the same entity so a row
 * can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <p>考勤设备配置表</p>
 */
@Entity
@Table(name = "ATT_DEVICE_OPTION")
public class AttDeviceOption extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 考勤设备对象
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private AttDevice attDevice;
	
	/**
	 * 配置项名
	 */
	@Column(name = "OPTION_NAME",length=50)
	private String name;
	
	/**
	 * 配置项值
	 */
	@Column(name = "OPTION_VALUE",length=150)
	private String value;

	public AttDeviceOption() {
	}

	/**
	 * Sets all three columns at once without checking them, so a null device leaves DEV_ID empty.
	 * The limits of 50 and 150 characters are column lengths in the database, not checks made
	 * here.
	 */
	public AttDeviceOption(AttDevice attDevice, String name, String value) {
		this.attDevice = attDevice;
		this.name = name;
		this.value = value;
	}

	public AttDeviceOption setAttDevice(AttDevice attDevice){
		this.attDevice = attDevice;
		return this;
	}
	
	public AttDeviceOption setName(String name){
		this.name = name;
		return this;
	}
	
	public AttDeviceOption setValue(String value){
		this.value = value;
		return this;
	}
	
	public AttDevice getAttDevice() {
		return this.attDevice;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}
}
