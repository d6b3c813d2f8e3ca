/*
 * JPA entity for the PARK_DAILY_NEWREPORT table, holding one report row keyed by a recordTime
 * string. It stores seven money figures as fixed-point BigDecimal columns and two counts as Long.
 * Compared with ParkDailyReport it adds authOffAmount and uses exact decimal types for every
 * amount. Setters return this so a row can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="PARK_DAILY_NEWREPORT")
public class ParkDailyNewReport extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a String, so no date parsing or range check happens here and the text is stored
	 * exactly as set.
	 */
	@Column(name = "RECORD_TIME")
	private String recordTime;
	/**
	 * Precision 12 with scale 2 allows ten digits before the point and two after, so the largest
	 * value a column can hold is 9999999999.99.
	 */
	@Column(name = "AUTH_AMOUNT",precision = 12,scale = 2)
	private BigDecimal authAmount; 
	@Column(name = "AUTHOFF_AMOUNT",precision = 12,scale = 2)
	private BigDecimal authOffAmount;
	@Column(name = "PAVILIO_AMOUNT",precision = 12,scale = 2)
	private BigDecimal pavilioAmount;
	@Column(name = "ONLINE_AMOUNT",precision = 12,scale = 2)
	private BigDecimal onlineAmount;
	/**
	 * Not derived from the other amounts in this class; whatever value is set is stored as is.
	 */
	@Column(name = "TURNOVER",precision = 12,scale = 2)
	private BigDecimal turnover;
	@Column(name = "DISCOUNT_AMOUNT",precision = 12,scale = 2)
	private BigDecimal discountAmount;
	@Column(name = "ACTUAL_AMOUNT",precision = 12,scale = 2)
	private BigDecimal actualAmount;
	/**
	 * Long counts are boxed, so a missing value reads back as null, not 0.
	 */
	@Column(name = "OPEN_BY_HAND_NUM")
	private Long openByHandNum;
	@Column(name = "FREEOUT_CAR_NUM")
	private Long freeoutCarNum;
	
	public String getRecordTime() {
		return recordTime;
	}

	public BigDecimal getAuthAmount() {
		return authAmount;
	}

	public BigDecimal getAuthOffAmount() {
		return authOffAmount;
	}

	public BigDecimal getPavilioAmount() {
		return pavilioAmount;
	}

	public BigDecimal getOnlineAmount() {
		return onlineAmount;
	}

	public BigDecimal getTurnover() {
		return turnover;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public Long getOpenByHandNum() {
		return openByHandNum;
	}

	public Long getFreeoutCarNum() {
		return freeoutCarNum;
	}

	public ParkDailyNewReport setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}

	public ParkDailyNewReport setAuthAmount(BigDecimal authAmount) {
		this.authAmount = authAmount;
		return this;
	}

	public ParkDailyNewReport setAuthOffAmount(BigDecimal authOffAmount) {
		this.authOffAmount = authOffAmount;
		return this;
	}

	public ParkDailyNewReport setPavilioAmount(BigDecimal pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}

	public ParkDailyNewReport setOnlineAmount(BigDecimal onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}

	public ParkDailyNewReport setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkDailyNewReport setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkDailyNewReport setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkDailyNewReport setOpenByHandNum(Long openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkDailyNewReport setFreeoutCarNum(Long freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}
	
	
}
