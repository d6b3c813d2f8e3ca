/*
 * JPA entity for the PARK_DAILY_REPORT table, holding one report row keyed by a recordTime string.
 * It keeps six money figures as Double columns and two counts as Long, and every setter returns
 * this for chaining. It has no authOffAmount and no precision or scale on its amount columns, so
 * those columns take the provider's defaults for Double.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="PARK_DAILY_REPORT")
public class ParkDailyReport extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as text exactly as set; this class does no date parsing.
	 */
	@Column(name = "RECORD_TIME")
	private String recordTime;
	/**
	 * Double holds binary floating-point values, so decimal amounts are not always exact: 0.1 +
	 * 0.2 evaluates to 0.30000000000000004.
	 */
	@Column(name = "AUTH_AMOUNT")
	private Double authAmount; 
	@Column(name = "PAVILIO_AMOUNT")
	private Double pavilioAmount;
	@Column(name = "ONLINE_AMOUNT")
	private Double onlineAmount;
	@Column(name = "TURNOVER")
	private Double turnover;
	@Column(name = "DISCOUNT_AMOUNT")
	private Double discountAmount;
	/**
	 * Set independently of turnover and discountAmount; this class computes nothing from them.
	 */
	@Column(name = "ACTUAL_AMOUNT")
	private Double actualAmount;
	/**
	 * Boxed Long, so a missing count reads back as null rather than 0.
	 */
	@Column(name = "OPEN_BY_HAND_NUM")
	private Long openByHandNum;
	@Column(name = "FREEOUT_CAR_NUM")
	private Long freeoutCarNum;
	
	public String getRecordTime() {
		return recordTime;
	}
	
	public Double getAuthAmount() {
		return authAmount;
	}
	
	public Double getPavilioAmount() {
		return pavilioAmount;
	}
	
	public Double getOnlineAmount() {
		return onlineAmount;
	}

	public Double getTurnover() {
		return turnover;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Double getActualAmount() {
		return actualAmount;
	}

	public Long getOpenByHandNum() {
		return openByHandNum;
	}

	public Long getFreeoutCarNum() {
		return freeoutCarNum;
	}
	
	public ParkDailyReport setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}

	public ParkDailyReport setAuthAmount(Double authAmount) {
		this.authAmount = authAmount;
		return this;
	}
	
	public ParkDailyReport setPavilioAmount(Double pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}
	
	public ParkDailyReport setOnlineAmount(Double onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}
	
	public ParkDailyReport setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}
	
	public ParkDailyReport setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}
	
	public ParkDailyReport setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}
	
	public ParkDailyReport setOpenByHandNum(Long openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}
	
	public ParkDailyReport setFreeoutCarNum(Long freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}
	
}
