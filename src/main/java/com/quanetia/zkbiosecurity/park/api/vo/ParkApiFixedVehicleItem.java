/*
 * Adds fixed-vehicle details to the pin and plate pair: area, car type, an optional space, a
 * comma-separated list of entrance ids, a validity period and an amount. All of them are strings
 * with no parsing or checks here.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 
 * 车牌车队信息
 *
 */
@ApiModel
public class ParkApiFixedVehicleItem extends ParkApiBasePlateItem {
	
	private static final long serialVersionUID = 2363294934875311539L;
	
	/*** 区域Id*/
	@ApiModelProperty(allowableValues = "Area Id", required = true)
	private String areaId;
	
	/*** 车辆类型Id*/
	@ApiModelProperty(allowableValues = "CarType Id", required = true)
	private String carTypeId;
	
	/*** 车位Id*/
	@ApiModelProperty(allowableValues = "Space Id")
	private String spaceId;
	
	/*** 停车厅Id*/
	@ApiModelProperty(allowableValues = "Entrance Id", example = "1,2,3")
	private String entranceIds;

	/**
	 * Swagger shows YYYY-MM-DD as the expected form, but the value is stored unparsed. Nothing
	 * here checks the format or that it comes before endTime.
	 */
	@ApiModelProperty(allowableValues = "YYYY-MM-DD", required = true)
	private String startTime;
	
	@ApiModelProperty(allowableValues = "YYYY-MM-DD", required = true)
	private String endTime;
	
	/**
	 * Kept as a string with no numeric check; Swagger lists 0 as its only allowable value.
	 */
	@ApiModelProperty(allowableValues = "0", required = true)
	private String amount;

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setCarTypeId(String carTypeId) {
		this.carTypeId = carTypeId;
	}

	public void setSpaceId(String spaceId) {
		this.spaceId = spaceId;
	}

	public void setEntranceIds(String entranceIds) {
		this.entranceIds = entranceIds;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getCarTypeId() {
		return carTypeId;
	}

	public String getSpaceId() {
		return spaceId;
	}

	public String getEntranceIds() {
		return entranceIds;
	}

	public String getStartTime() {
		return startTime;
	}
	
	public String getEndTime() {
		return endTime;
	}

	public String getAmount() {
		return amount;
	}
	
	
	

}
