/*
 * Maps one PARK_PRINTING_TICKETS row through JPA: an owner name, car type name, car number, a
 * start and end time, a telephone and an amount. Setters are chained and return this. The class
 * holds no relations, and the car type is stored as its name text rather than as a link to another
 * entity.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="PARK_PRINTING_TICKETS")
public class ParkPrintingTickets extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 100)
	private String name; //车主姓名
	
	@Column(name = "CAR_TYPE_NAME", length = 100)
	private String carTypeName; //车牌类型 
	
	@Column(name = "CAR_NUMBER", length = 100)
	private String carNumber; //车牌号码
	
	/**
	 * The setters keep the caller's Date object itself, not a copy, so later changes to that
	 * object alter this record.
	 */
	@Column(name = "START_TIME")
	private Date startTime;   //开始时间
	
	/**
	 * Nothing here checks that the end time comes after the start time; either time may also be
	 * null.
	 */
	@Column(name = "END_TIME")
	private Date endTime;     //时效时间

	@Column(name = "TELEPHONE", length = 100)
	private String telephone; //联系方式
	
	/**
	 * Boxed Double, so the amount can be null, which is distinct from 0.0.
	 */
	@Column(name = "AMOUNT")
	private Double amount;    //金额
	
	public String getName() {
		return name;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getTelephone() {
		return telephone;
	}

	public Double getAmount() {
		return amount;
	}

	public ParkPrintingTickets setName(String name) {
		this.name = name;
		return this;
	}

	public ParkPrintingTickets setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkPrintingTickets setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkPrintingTickets setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkPrintingTickets setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkPrintingTickets setTelephone(String telephone) {
		this.telephone = telephone;
		return this;
	}

	public ParkPrintingTickets setAmount(Double amount) {
		this.amount = amount;
		return this;
	}
	
	
}
