/*
 * JPA entity for the HOTEL_SERIAL_GENERATION table that pairs a gateway MAC with an integer lock
 * serial, both declared non-null. Nothing here increments the serial; it holds whatever value
 * setSerial was given.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 酒店锁具序列号生成
 */
@Entity
@Table(name = "HOTEL_SERIAL_GENERATION")
public class HotelLockSerialGeneration extends BaseModel implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 网关mac
	 */
    @Column(name = "GATEWAY_MAC", length = 30,nullable = false)
	private String gatewayMac;
	/**
	 * 锁具序列号
	 */
    @Column(name = "SERIAL", length = 10,nullable = false)
    private Integer serial;

	public String getGatewayMac() {
		return gatewayMac;
	}

	/**
	 * A new, unsaved instance returns null here until setSerial is called.
	 */
	public Integer getSerial() {
		return serial;
	}

	public HotelLockSerialGeneration setGatewayMac(String gatewayMac) {
		this.gatewayMac = gatewayMac;
		return this;
	}

	public HotelLockSerialGeneration setSerial(Integer serial) {
		this.serial = serial;
		return this;
	}
}
