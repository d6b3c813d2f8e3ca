/*
 * Holds a pavilion's settings for the app: name, IP address, the linked entrance area, the free
 * time allowed for temporary cars, the replacement-card fee, three on/off switches, and the
 * current user's token. Every value, numbers and flags included, is kept as a string without
 * parsing or checking, and fluent setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.park.app.vo;

import java.io.Serializable;

public class ParkAppPavilioItem implements Serializable {
	/**
	 * The fixed serialVersionUID lets serialized copies be read back while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id
	 */
	private String id;

	/**
	 * 凉亭名称
	 */
	private String name;
	
	/**
	 * 凉亭IP
	 */
	private String ipAddress;
	/**
	 * 进场区域
	 */
	private String parkEntranceAreaId;
	/**
	 * 临时车免费时长（分钟）
	 */
	private String temporaryCarFree;
	
	/**
	 * 补卡费用
	 */
	private String replacement;
	/**
	 * 手动开关闸(字符串0,关闭1,开启)
	 */
	private String opengagebyhandFlag;
	
	/**
	 * 临时车快速出场(字符串0,关闭1,开启)
	 */
	private String tempcarQuickoutFlag;
	/**
	 * 单通道模式(字符串0,关闭1,开启)
	 */
	private String onechannelFlag;
	/**
	 * 当前用户
	 */
	private String token;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getParkEntranceAreaId() {
		return parkEntranceAreaId;
	}

	/**
	 * The free time is returned as text; a caller needing minutes must parse it, for example
	 * Integer.parseInt("15") giving 15, and handle null or non-numeric text.
	 */
	public String getTemporaryCarFree() {
		return temporaryCarFree;
	}

	public String getReplacement() {
		return replacement;
	}

	/**
	 * Each flag is the text "0" or "1", so it should be tested with string comparison such as
	 * "1".equals(flag), which also treats a null flag as off.
	 */
	public String getOpengagebyhandFlag() {
		return opengagebyhandFlag;
	}

	public String getTempcarQuickoutFlag() {
		return tempcarQuickoutFlag;
	}

	public String getOnechannelFlag() {
		return onechannelFlag;
	}

	public String getToken() {
		return token;
	}

	public ParkAppPavilioItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkAppPavilioItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkAppPavilioItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkAppPavilioItem setParkEntranceAreaId(String parkEntranceAreaId) {
		this.parkEntranceAreaId = parkEntranceAreaId;
		return this;
	}

	public ParkAppPavilioItem setTemporaryCarFree(String temporaryCarFree) {
		this.temporaryCarFree = temporaryCarFree;
		return this;
	}

	public ParkAppPavilioItem setReplacement(String replacement) {
		this.replacement = replacement;
		return this;
	}

	/**
	 * No check limits the flag setters to "0" or "1"; any string is stored.
	 */
	public ParkAppPavilioItem setOpengagebyhandFlag(String opengagebyhandFlag) {
		this.opengagebyhandFlag = opengagebyhandFlag;
		return this;
	}

	public ParkAppPavilioItem setTempcarQuickoutFlag(String tempcarQuickoutFlag) {
		this.tempcarQuickoutFlag = tempcarQuickoutFlag;
		return this;
	}

	public ParkAppPavilioItem setOnechannelFlag(String onechannelFlag) {
		this.onechannelFlag = onechannelFlag;
		return this;
	}

	/**
	 * Like the other setters, returns this so chained calls can include the token.
	 */
	public ParkAppPavilioItem setToken(String token) {
		this.token = token;
		return this;
	}
}
