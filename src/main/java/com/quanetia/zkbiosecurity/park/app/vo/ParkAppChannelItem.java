/*
 * Describes one parking-lot channel for the app: its name, the pavilion it belongs to, its
 * direction and passage setting, two device ids, pass modes for monthly and temporary cars, a
 * linked door id, and two video channels, each with an address, port and login. It holds values
 * only; fluent setters return the same instance so a channel can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.park.app.vo;

import java.io.Serializable;

public class ParkAppChannelItem implements Serializable  {
	/**
	 * The fixed serialVersionUID keeps the serialized form stable while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * id
	 */
	private String id;
   /**
	 * 通道名称
	 */
	private String name;
	
	/**
	 * 凉亭id（凉亭id）
	 */
	private String parkPavilioId;
	
	/**
	 * 方向(0：入口，1：出口)
	 */
	private Short avoption1;
	
	/**
	 * 通行方式 1-4  位 为三个设备的状态设置， 选项值为通行：1代表通行，0 代表禁止通行
	 */
	private Short avoption2;

	/**
	 * 设备1id
	 */
	private String parkDevice1Id;
	
	/**
	 * 设备2id
	 */
	private String parkDevice2Id;
	
	/**
	 * 状态
	 */
	private Short state;
	
	/**
	 * 月卡车通行模式(0自动::1手动)
	 */
	private Short monthCarOpenType;
	
	/**
	 * 临时车通行模式(0自动::1手动)
	 */
	private Short tempCarOpenType;
	
	/**
	 * 门禁id
	 */
	private String parkAccDoorId; 
	
	/**
	 * 视频通道id1
	 */
	private String vidChannelId1; 
	
	/**
	 * 视频ip地址1
	 */
	private String ipAddress1; 
	
	/**
	 * 视频ip端口1
	 */
	private Integer port1; 
	
	/**
	 * 视频登录名1
	 */
	private String loginName1; 
	
	/**
	 * 视频密码1
	 */
	private String loginPwd1;
	
	/**
	 * 视频通道id2
	 */
	private String vidChannelId2; 
	
	/**
	 * 视频ip地址2
	 */
	private String ipAddress2; 
	
	/**
	 * 视频ip端口2
	 */
	private Integer port2; 
	
	/**
	 * 视频登录名2
	 */
	private String loginName2; 
	
	/**
	 * 视频密码2
	 */
	private String loginPwd2;
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParkPavilioId() {
		return parkPavilioId;
	}

	/**
	 * Returned as a boxed Short that may be null, so callers comparing it with 0 or 1 must check
	 * for null before unboxing.
	 */
	public Short getAvoption1() {
		return avoption1;
	}

	/**
	 * Packs several device pass settings into one number, as described on the field; nothing here
	 * extracts or checks the individual bits.
	 */
	public Short getAvoption2() {
		return avoption2;
	}

	public String getParkDevice1Id() {
		return parkDevice1Id;
	}

	public String getParkDevice2Id() {
		return parkDevice2Id;
	}

	/**
	 * State and both open-type getters return boxed Short values that are null until set.
	 */
	public Short getState() {
		return state;
	}

	public Short getMonthCarOpenType() {
		return monthCarOpenType;
	}

	/**
	 * Each open-type field is a separate setting, so monthly and temporary cars can use different
	 * modes on the same channel.
	 */
	public Short getTempCarOpenType() {
		return tempCarOpenType;
	}

	public String getParkAccDoorId() {
		return parkAccDoorId;
	}

	public String getVidChannelId1() {
		return vidChannelId1;
	}

	/**
	 * Address, port, login name and password with suffix 1 belong together and describe the first
	 * video channel; the suffix 2 fields describe the second.
	 */
	public String getIpAddress1() {
		return ipAddress1;
	}

	/**
	 * The port is a boxed Integer and may be null when no first video channel is configured.
	 */
	public Integer getPort1() {
		return port1;
	}

	public String getLoginName1() {
		return loginName1;
	}

	public String getLoginPwd1() {
		return loginPwd1;
	}

	public String getVidChannelId2() {
		return vidChannelId2;
	}

	public String getIpAddress2() {
		return ipAddress2;
	}

	public Integer getPort2() {
		return port2;
	}

	public String getLoginName2() {
		return loginName2;
	}

	public String getLoginPwd2() {
		return loginPwd2;
	}

	/**
	 * Every setter returns this, so calls can be chained, for example new
	 * ParkAppChannelItem().setId(x).setName(y).setAvoption1(s).
	 */
	public ParkAppChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkAppChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkAppChannelItem setParkPavilioId(String parkPavilioId) {
		this.parkPavilioId = parkPavilioId;
		return this;
	}

	/**
	 * Accepts any Short, including null; no range check limits direction to the documented values.
	 */
	public ParkAppChannelItem setAvoption1(Short avoption1) {
		this.avoption1 = avoption1;
		return this;
	}

	/**
	 * Stored exactly as given; callers must pack the bits themselves before calling.
	 */
	public ParkAppChannelItem setAvoption2(Short avoption2) {
		this.avoption2 = avoption2;
		return this;
	}

	public ParkAppChannelItem setParkDevice1Id(String parkDevice1Id) {
		this.parkDevice1Id = parkDevice1Id;
		return this;
	}

	public ParkAppChannelItem setParkDevice2Id(String parkDevice2Id) {
		this.parkDevice2Id = parkDevice2Id;
		return this;
	}

	public ParkAppChannelItem setState(Short state) {
		this.state = state;
		return this;
	}

	public ParkAppChannelItem setMonthCarOpenType(Short monthCarOpenType) {
		this.monthCarOpenType = monthCarOpenType;
		return this;
	}

	public ParkAppChannelItem setTempCarOpenType(Short tempCarOpenType) {
		this.tempCarOpenType = tempCarOpenType;
		return this;
	}

	public ParkAppChannelItem setParkAccDoorId(String parkAccDoorId) {
		this.parkAccDoorId = parkAccDoorId;
		return this;
	}

	public ParkAppChannelItem setVidChannelId1(String vidChannelId1) {
		this.vidChannelId1 = vidChannelId1;
		return this;
	}

	/**
	 * No format check is made on the address or port.
	 */
	public ParkAppChannelItem setIpAddress1(String ipAddress1) {
		this.ipAddress1 = ipAddress1;
		return this;
	}

	public ParkAppChannelItem setPort1(Integer port1) {
		this.port1 = port1;
		return this;
	}

	public ParkAppChannelItem setLoginName1(String loginName1) {
		this.loginName1 = loginName1;
		return this;
	}

	public ParkAppChannelItem setLoginPwd1(String loginPwd1) {
		this.loginPwd1 = loginPwd1;
		return this;
	}

	/**
	 * The second video channel's fields are set independently of the first, so one can be filled
	 * while the other stays empty.
	 */
	public ParkAppChannelItem setVidChannelId2(String vidChannelId2) {
		this.vidChannelId2 = vidChannelId2;
		return this;
	}

	public ParkAppChannelItem setIpAddress2(String ipAddress2) {
		this.ipAddress2 = ipAddress2;
		return this;
	}

	public ParkAppChannelItem setPort2(Integer port2) {
		this.port2 = port2;
		return this;
	}

	public ParkAppChannelItem setLoginName2(String loginName2) {
		this.loginName2 = loginName2;
		return this;
	}

	public ParkAppChannelItem setLoginPwd2(String loginPwd2) {
		this.loginPwd2 = loginPwd2;
		return this;
	}
	
}
