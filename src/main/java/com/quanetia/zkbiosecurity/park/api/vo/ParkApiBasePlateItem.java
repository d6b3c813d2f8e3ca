/*
 * Holds the pin and car-number pair that the car-number and fixed-vehicle items extend. Swagger
 * marks both fields as required, but this class does no checks, so either field may still be null
 * at runtime.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 
 * 车牌基础信息
 *
 */
@ApiModel
public class ParkApiBasePlateItem implements Serializable {

	/**
	 * Serialization version; keep it unchanged so previously serialized instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = 2363294934875311539L;

	/**
	 * pin码
	 */
	@ApiModelProperty(value = "Person Pin", allowableValues = "Person Pin", required = true)
	private String pin;
	
	/**
	 * 车牌号
	 */
	@ApiModelProperty(value = "Car Number", example = "辽A12345", required = true)
	private String carNumber;

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public String getPin() {
		return pin;
	}

	public String getCarNumber() {
		return carNumber;
	}
	
	
	
}
