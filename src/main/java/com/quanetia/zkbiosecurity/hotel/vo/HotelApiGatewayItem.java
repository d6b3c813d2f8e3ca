/*
 * Gateway data shaped for the API: a static factory copies six fields from a HotelGatewayItem into
 * a new instance, and the fluent setters return this so values can be chained.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("网关VO")
public class HotelApiGatewayItem extends BaseItem {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * gatewayName is the only field with ApiModelProperty metadata.
	 */
	@ApiModelProperty(name = "test", value = "网关名称", example = "test")
	private String gatewayName;

	private String macAddress;

	/**
	 * Both statuses are boxed Shorts and may be null; comparing one with == against a short
	 * constant unboxes it and throws NullPointerException when it is null.
	 */
	private Short networkStatus;

	private Short gatewayStatus;

	private String ipAddress;

	/**
	 * A null input gives null, not an empty item, so callers must check the result; otherwise id,
	 * name, MAC, network status, gateway status and IP are copied one for one.
	 */
	public static HotelApiGatewayItem createfGatewayDevice(HotelGatewayItem hotelGatewayItem) {
		HotelApiGatewayItem hotelApiGatewayItem = null;
		if (hotelGatewayItem != null) {
			hotelApiGatewayItem = new HotelApiGatewayItem();
			hotelApiGatewayItem.setId(hotelGatewayItem.getId());
			hotelApiGatewayItem.setGatewayName(hotelGatewayItem.getGatewayName());
			hotelApiGatewayItem.setMacAddress(hotelGatewayItem.getMacAddress());
			hotelApiGatewayItem.setNetworkStatus(hotelGatewayItem.getNetworkStatus());
			hotelApiGatewayItem.setGatewayStatus(hotelGatewayItem.getGatewayStatus());
			hotelApiGatewayItem.setIpAddress(hotelGatewayItem.getIpAddress());
		}
		return hotelApiGatewayItem;
	}

	public String getId() {
		return id;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public Short getNetworkStatus() {
		return networkStatus;
	}

	public Short getGatewayStatus() {
		return gatewayStatus;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public HotelApiGatewayItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelApiGatewayItem setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
		return this;
	}

	public HotelApiGatewayItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public HotelApiGatewayItem setNetworkStatus(Short networkStatus) {
		this.networkStatus = networkStatus;
		return this;
	}

	public HotelApiGatewayItem setGatewayStatus(Short gatewayStatus) {
		this.gatewayStatus = gatewayStatus;
		return this;
	}

	public HotelApiGatewayItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}
}
