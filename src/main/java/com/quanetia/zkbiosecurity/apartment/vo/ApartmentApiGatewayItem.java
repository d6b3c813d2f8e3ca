/*
 * Carries gateway data out through the API. The static factory builds an instance from an
 * ApartmentGatewayItem, and the fluent setters each return this, so callers can fill or override
 * fields in one chained expression.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("网关VO")
public class ApartmentApiGatewayItem  extends BaseItem{
	
	private static final long serialVersionUID = 1L;
	
	private String id;
	
	@ApiModelProperty(value = "网关名称", name = "test", example = "test")
	private String gatewayName;
	
	private String macAddress;
	
	private Short networkStatus;
	
	private Short gatewayStatus;
	
	private String ipAddress;

    /**
     * Returns null when item is null, so callers must check the result before using it. Otherwise
     * it copies the id, the name, the MAC address and both status codes. ipAddress is not set here
     * and stays null unless setIpAddress is called afterwards.
     */
    public static ApartmentApiGatewayItem createfGatewayDevice(ApartmentGatewayItem item){
    	ApartmentApiGatewayItem api = null;
        if (item!=null){
            api = new ApartmentApiGatewayItem();
            api.setId(item.getId());
            api.setGatewayName(item.getGatewayName());
            api.setMacAddress(item.getMacAddress());
            api.setNetworkStatus(item.getNetworkStatus());
            api.setGatewayStatus(item.getGatewayStatus());
        }
        return api;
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

	public ApartmentApiGatewayItem setId(String id) {
		this.id = id;
		return this;
	}

	public ApartmentApiGatewayItem setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
		return this;
	}

	public ApartmentApiGatewayItem setMacAddress(String macAddress) {
		this.macAddress = macAddress;
		return this;
	}

	public ApartmentApiGatewayItem setNetworkStatus(Short networkStatus) {
		this.networkStatus = networkStatus;
		return this;
	}

	public ApartmentApiGatewayItem setGatewayStatus(Short gatewayStatus) {
		this.gatewayStatus = gatewayStatus;
		return this;
	}

	/**
	 * Returning this allows createfGatewayDevice(item).setIpAddress(ip) in one expression, which
	 * throws NullPointerException if the factory returned null.
	 */
	public ApartmentApiGatewayItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

}
