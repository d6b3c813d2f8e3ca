/*
 * Serializable black or white list entry for one plate, passed to and returned from
 * Park4OtherBlackWhiteService, with a list type, a start-to-end validity window and source data.
 * Setters return this so an entry can be built in one chain.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.io.Serializable;
import java.util.Date;

/** 
 * 车辆黑白名单
 */

public class ParkBlackWhite4OtherItem implements Serializable {
	
	/**
	 * Fixed version id; field changes do not update it by themselves.
	 */
	private static final long serialVersionUID = 1L;
    
    /**  id */
	private String id;

	/**  车牌省 */
    private String carArea;

    /**  车牌号码 */
    private String carNumber;

    /**  名单类型 */
    private Short state;

    /**  开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;

    /**  来源类别 */
    private String sourceType;

    /**  第三方车场主数据 */
    private String parkingLotInfId;
    
    /** 单号 */
    private String number;

    /** 搜索的默认车牌省简称 */
	private String defaultPlate;

	/**
	 * 获取id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取车牌省
	 */
	public String getCarArea() {
		return carArea;
	}

	/**
	 * 获取车牌号码
	 */
	public String getCarNumber() {
		return carNumber;
	}

	/**
	 * 获取名单类型
	 */
	public Short getState() {
		// state is the list type as a Short wrapper and may be null; checkBlackWhite in the
		// service takes the same value as a primitive short.
		return state;
	}

	/**
	 * 获取开始时间
	 */
	public Date getStartTime() {
		// Returns the stored Date itself; the class does not check that startTime comes before
		// endTime.
		return startTime;
	}

	/**
	 * 获取结束时间
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * 获取来源类型
	 */
	public String getSourceType() {
		return sourceType;
	}

	/**
	 * 第三方车场主数据
	 */
	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	/**
	 * 单号
	 */
	public String getNumber() {
		return number;
	}


	/**
	 * Holds the default plate province for searches, the kind of value
	 * Park4OtherBlackWhiteService.getDefaultCarPlateProvince returns.
	 */
	public String getDefaultPlate() {
		return defaultPlate;
	}

	/**
	 * 设置id
	 */
	public ParkBlackWhite4OtherItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * 设置车牌省
	 */
	public ParkBlackWhite4OtherItem setCarArea(String carArea) {
		this.carArea = carArea;
		return this;
	}

	/**
	 * 设置车牌号码
	 */
	public ParkBlackWhite4OtherItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	/**
	 * 设置名单类型
	 */
	public ParkBlackWhite4OtherItem setState(Short state) {
		this.state = state;
		return this;
	}

	/**
	 * 设置开始时间
	 */
	public ParkBlackWhite4OtherItem setStartTime(Date startTime) {
		// Stores the Date without copying, so later changes by the caller show through.
		this.startTime = startTime;
		return this;
	}

	/**
	 * 设置结束时间
	 */
	public ParkBlackWhite4OtherItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	/**
	 * 设置来源类别
	 */
	public ParkBlackWhite4OtherItem setSourceType(String sourceType) {
		this.sourceType = sourceType;
		return this;
	}

	/**
	 * 设置第三方主数据id
	 */
	public ParkBlackWhite4OtherItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	/**
	 * 设置单号
	 */
	public ParkBlackWhite4OtherItem setNumber(String number) {
		this.number = number;
		return this;
	}

	public ParkBlackWhite4OtherItem setDefaultPlate(String defaultPlate) {
		this.defaultPlate = defaultPlate;
		return this;
	}
}
