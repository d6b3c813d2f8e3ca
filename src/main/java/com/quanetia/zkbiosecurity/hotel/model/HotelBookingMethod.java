/*
 * Persists a booking method by name with a Boolean init flag; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "HOTEL_BOOKINGMETHOD")
public class HotelBookingMethod extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The column is unique, so saving a second method with the same name fails at the database.
	 */
	@Column(name = "METHODNAME",length = 100,nullable = true,unique = true)
	private String methodName;   //预定名称
	
	/**
	 * Being a Boolean object, initCode can be null as well as true or false.
	 */
	@Column(name = "INIT_CODE")
	private Boolean initCode;   // 预定方式初始化code

	public String getMethodName() {
		return methodName;
	}

	public Boolean getInitCode() {
		return initCode;
	}

	public HotelBookingMethod setMethodName(String methodName) {
		this.methodName = methodName;
		return this;
	}

	public HotelBookingMethod setInitCode(Boolean initCode) {
		this.initCode = initCode;
		return this;
	}
	
}
