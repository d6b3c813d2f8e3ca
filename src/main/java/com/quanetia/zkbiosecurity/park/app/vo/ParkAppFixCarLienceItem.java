/*
 * Holds one fixed-car licence record exchanged with the app: the links to parking space, person,
 * plate, entrance area and car type, a validity period given as start and end time strings, any
 * outstanding debt, and the current user's token. Values are stored unchanged without parsing, and
 * fluent setters return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.park.app.vo;

import java.io.Serializable;

public class ParkAppFixCarLienceItem implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized instances compatible while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * id
	 */
	private String id;
	
	/**
	 * 停车位
	 */
	private String parkSpaceId;
	
	/**
	 * 人员
	 */
	private String personId;
	
	/**
	 * 车牌
	 */
	private String carNumberId;
	
	
	 /**
	 * 进场区域
	 */
	private String entranceAreaId;
	
	/**
	 * 当前用户
	 */
	private String token;
	
	/**
	 * 车类型
	 */
	private String parkCarTypeId;
	
	/**
	 * 开始时间
	 */
	private String stratTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 欠费
	 */
	private Double debt;

	public String getId() {
		return id;
	}

	public String getParkSpaceId() {
		return parkSpaceId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getCarNumberId() {
		return carNumberId;
	}

	public String getEntranceAreaId() {
		return entranceAreaId;
	}

	public String getToken() {
		return token;
	}

	public String getParkCarTypeId() {
		return parkCarTypeId;
	}

	/**
	 * Start and end times are plain strings; nothing here parses them or checks that the start
	 * comes before the end.
	 */
	public String getStratTime() {
		return stratTime;
	}

	public String getEndTime() {
		return endTime;
	}

	/**
	 * Debt is a boxed Double that is null until set, so a missing debt must be handled apart from
	 * a zero debt.
	 */
	public Double getDebt() {
		return debt;
	}

	/**
	 * Setters return this, so a record can be filled in one chained expression.
	 */
	public ParkAppFixCarLienceItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkAppFixCarLienceItem setParkSpaceId(String parkSpaceId) {
		this.parkSpaceId = parkSpaceId;
		return this;
	}

	public ParkAppFixCarLienceItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public ParkAppFixCarLienceItem setCarNumberId(String carNumberId) {
		this.carNumberId = carNumberId;
		return this;
	}

	public ParkAppFixCarLienceItem setEntranceAreaId(String entranceAreaId) {
		this.entranceAreaId = entranceAreaId;
		return this;
	}

	public ParkAppFixCarLienceItem setToken(String token) {
		this.token = token;
		return this;
	}

	public ParkAppFixCarLienceItem setParkCarTypeId(String parkCarTypeId) {
		this.parkCarTypeId = parkCarTypeId;
		return this;
	}

	public ParkAppFixCarLienceItem setStratTime(String stratTime) {
		this.stratTime = stratTime;
		return this;
	}

	public ParkAppFixCarLienceItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkAppFixCarLienceItem setDebt(Double debt) {
		this.debt = debt;
		return this;
	}
	
	
}
