/*
 * Carries one plate-recognition event from a camera device as plate text, device IP and serial
 * number, recognition time, plate colour and photo data, with Swagger annotations describing it
 * for the API docs. It has no logic beyond its constructors and plain accessors.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class ParkApiRealTimeDataItem implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 2363294934875311539L;

	@ApiModelProperty(value = "车牌", example = "辽A12345", required = true)
	private String plate;

	@ApiModelProperty("识别时间")
	private String triggerTime;

	@ApiModelProperty("识别时间")
	private String plateId;

	@ApiModelProperty("车牌颜色")
	private String plateColor;
	
	@ApiModelProperty(value = "设备IP", example = "192.168.1.2", required = true)
	private String ipAddress;
	
	@ApiModelProperty("设备SN")
	private String sn;

	@ApiModelProperty("识别图片")
	private String photoData;

	/**
	 * Leaves every field null, including plateColor, unlike the other two constructors.
	 */
	public ParkApiRealTimeDataItem() {
		super();
	}

	/**
	 * Fills only plate and device IP, the two properties the API model marks as required;
	 * plateColor is set to the text "-1" instead of being left null.
	 */
	public ParkApiRealTimeDataItem(String plate, String ipAddress) {
		super();
		this.plate = plate;
		this.ipAddress = ipAddress;
		this.plateColor = "-1";
	}

	/**
	 * Same as the two-argument form, but also keeps the recognition photo.
	 */
	public ParkApiRealTimeDataItem(String plate, String ipAddress, String photoData) {
		super();
		this.plate = plate;
		this.ipAddress = ipAddress;
		this.photoData = photoData;
		this.plateColor = "-1";
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public void setTriggerTime(String triggerTime) {
		this.triggerTime = triggerTime;
	}

	public void setPlateId(String plateId) {
		this.plateId = plateId;
	}

	public void setPlateColor(String plateColor) {
		this.plateColor = plateColor;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setPhotoData(String photoData) {
		this.photoData = photoData;
	}

	public String getPlate() {
		return plate;
	}

	public String getTriggerTime() {
		return triggerTime;
	}

	public String getPlateId() {
		return plateId;
	}

	public String getPlateColor() {
		return plateColor;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getSn() {
		return sn;
	}

	public String getPhotoData() {
		return photoData;
	}
}
