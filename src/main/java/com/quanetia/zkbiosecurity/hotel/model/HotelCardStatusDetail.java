/*
 * Records a status, serial number and command sequence against one check-in register, with many
 * details allowed per register. Setters return this for chaining. toString prints all four fields
 * and, through the register, the register's own full text.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_CARD_STATUS_DETAIL")
public class HotelCardStatusDetail extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * This side owns the REGISTER_ID foreign key, so setting the register here is what gets saved;
	 * with no fetch setting, JPA loads the register eagerly.
	 */
	@ManyToOne
	@JoinColumn(name = "REGISTER_ID")
	private HotelCheckinRegister hotelCheckinRegister;
	
	@Column(name = "STATUS")
	private Short	status;
	
	/**
	 * serialNumber and commandSeq are plain strings with no length set, so the JPA default of 255
	 * characters applies.
	 */
	@Column(name = "SERIAL_NUMBER")
	private String 		serialNumber;
	
	@Column(name = "COMMAND_SEQ")
	private String 		commandSeq;

	public HotelCheckinRegister getHotelCheckinRegister() {
		return hotelCheckinRegister;
	}

	public Short getStatus() {
		return status;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getCommandSeq() {
		return commandSeq;
	}

	public HotelCardStatusDetail setHotelCheckinRegister(HotelCheckinRegister hotelCheckinRegister) {
		this.hotelCheckinRegister = hotelCheckinRegister;
		return this;
	}

	public HotelCardStatusDetail setStatus(Short status) {
		this.status = status;
		return this;
	}

	public HotelCardStatusDetail setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public HotelCardStatusDetail setCommandSeq(String commandSeq) {
		this.commandSeq = commandSeq;
		return this;
	}

	/**
	 * A null field prints as "null". The register part calls HotelCheckinRegister.toString, which
	 * in turn prints the guest, so the output can be long.
	 */
	@Override
	public String toString() {
		return "HotelCardStatusDetail(hotelCheckinRegister=" + this.getHotelCheckinRegister() + ", status=" + this.getStatus() + ", serialNumber=" + this.getSerialNumber() + ", commandSeq=" + this.getCommandSeq() + ")";
	}
	
}
