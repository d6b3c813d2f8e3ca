/*
 * Holds four strings (park code, area code, pavilion code and pavilion IP) behind plain getters
 * and setters. There are no checks or defaults, so every field is null until it is set.
 */
package com.quanetia.zkbiosecurity.park.api.vo;

import java.io.Serializable;

/**
 * 亭子服务端登陆更新请求
 *
 */
public class ParkApiClientPavilionLoginItem implements Serializable{

	private static final long serialVersionUID = 8717407766078809483L;
	private String parkCode;
	private String areaCode;
	private String pavilionCode;
	/**
	 * Stored exactly as given; nothing here checks that it is a valid address.
	 */
	private String pavilionIp;
	
	public String getParkCode() {
		return parkCode;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public String getPavilionCode() {
		return pavilionCode;
	}
	public String getPavilionIp() {
		return pavilionIp;
	}
	public void setParkCode(String parkCode) {
		this.parkCode = parkCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public void setPavilionCode(String pavilionCode) {
		this.pavilionCode = pavilionCode;
	}
	public void setPavilionIp(String pavilionIp) {
		this.pavilionIp = pavilionIp;
	}
	
	
	
}
