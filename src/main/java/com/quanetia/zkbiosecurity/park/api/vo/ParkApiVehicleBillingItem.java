/*
 * Billing result sent with a payment notification: the plate reference, charged amount, charge
 * type, entry time and parking duration are added on top of the fields inherited from
 * ParkApiPayNotifyItem. Jackson leaves out any property that is null, so partially filled objects
 * produce smaller JSON, and every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModelProperty;

/**
 * Because of NON_NULL, a consumer sees an absent key instead of a null value for any field left
 * unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ParkApiVehicleBillingItem extends ParkApiPayNotifyItem{

	/**
	 * 车牌Id
	 */
	private String carAuth;
	/**
	 * 收费金额
	 */
	private String finalAmount;
	
	/**
	 * 收费类型 0：临时车收费完成  1：固定车缴费完成
	 */
	private String chargeType;
	
	/**
	 * 场区出入口通道id
	 */
	@ApiModelProperty(hidden=true)
	private String parkChannelId;
	
	/**
	 * 入场时间
	 */
	private String checkInTime;
	
	/**
	 * 停车时长（小时）
	 */
	private String parkingTime;
	
	public String getCarAuth() {
		return carAuth;
	}

	public String getFinalAmount() {
		return finalAmount;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getParkChannelId() {
		return parkChannelId;
	}

	public String getCheckInTime() {
		return checkInTime;
	}

	public String getParkingTime() {
		return parkingTime;
	}

	/**
	 * The setters return this typed as the subclass, so chains stay on this class's own setters.
	 */
	public ParkApiVehicleBillingItem setCarAuth(String carAuth) {
		this.carAuth = carAuth;
		return this;
	}

	public ParkApiVehicleBillingItem setFinalAmount(String finalAmount) {
		this.finalAmount = finalAmount;
		return this;
	}

	public ParkApiVehicleBillingItem setChargeType(String chargeType) {
		this.chargeType = chargeType;
		return this;
	}

	public ParkApiVehicleBillingItem setParkChannelId(String parkChannelId) {
		this.parkChannelId = parkChannelId;
		return this;
	}

	public ParkApiVehicleBillingItem setCheckInTime(String checkInTime) {
		this.checkInTime = checkInTime;
		return this;
	}

	public ParkApiVehicleBillingItem setParkingTime(String parkingTime) {
		this.parkingTime = parkingTime;
		return this;
	}
	
}
