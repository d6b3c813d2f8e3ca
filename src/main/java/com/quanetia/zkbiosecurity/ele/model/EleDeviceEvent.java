/*
 * Maps rows of ELE_DEVICE_EVENT to a JPA entity for one named event of an EleDevice, holding a
 * numeric eventNo, an eventLevel and a string sysEventNo. The four constructors each set a
 * different subset of fields and leave the rest null. Each setter returns this for chaining.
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
@Table(name="ELE_DEVICE_EVENT")
public class EleDeviceEvent extends BaseModel implements Serializable {
    
	private static final long serialVersionUID = 1L;
	
	@ManyToOne
    @JoinColumn(name="DEV_ID")  
	private EleDevice eleDevice;
	
	@Column(name = "NAME",  length = 100)
	private String name;
	
	@Column(name = "EVENT_NO")
	private Short eventNo;
	
	@Column(name = "EVENT_LEVEL")
	private Short eventLevel;
	
	@Column(name = "SYS_EVENT_NO")
	private String sysEventNo;
	
	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public EleDeviceEvent() {
	}
	
	/**
	 * This constructor and the next one differ only in a Short versus a String first parameter. A
	 * call such as new EleDeviceEvent(null, name) is therefore ambiguous and does not compile;
	 * cast the null to choose one.
	 */
	public EleDeviceEvent(Short eventNo, String name) {
		this.eventNo = eventNo;
		this.name = name;
	}
	
	public EleDeviceEvent(String sysEventNo, String name) {
		this.sysEventNo = sysEventNo;
		this.name = name;
	}
	
	/**
	 * This is the only constructor that sets the device and the event level; its explicit super()
	 * call does what the other constructors do implicitly.
	 */
	public EleDeviceEvent(EleDevice eleDevice, String name, Short eventNo, Short eventLevel,
			String sysEventNo) {
		super();
		this.eleDevice = eleDevice;
		this.name = name;
		this.eventNo = eventNo;
		this.eventLevel = eventLevel;
		this.sysEventNo = sysEventNo;
	}

	public EleDevice getEleDevice() {
		return eleDevice;
	}

	public String getName() {
		return name;
	}

	public Short getEventNo() {
		return eventNo;
	}

	public Short getEventLevel() {
		return eventLevel;
	}

	public String getSysEventNo() {
		return sysEventNo;
	}

	public EleDeviceEvent setEleDevice(EleDevice eleDevice) {
		this.eleDevice = eleDevice;
		return this;
	}

	public EleDeviceEvent setName(String name) {
		this.name = name;
		return this;
	}

	public EleDeviceEvent setEventNo(Short eventNo) {
		this.eventNo = eventNo;
		return this;
	}

	public EleDeviceEvent setEventLevel(Short eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public EleDeviceEvent setSysEventNo(String sysEventNo) {
		this.sysEventNo = sysEventNo;
		return this;
	}
	
}
