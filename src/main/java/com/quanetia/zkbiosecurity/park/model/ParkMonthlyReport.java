/*
 * Persists a revenue summary row in PARK_MONTHLY_REPORT with the same record time, per-source
 * amounts, turnover, discount, actual revenue and counters as ParkMonthlyNewReport, minus the
 * refund amount. Here the amounts are Double with no precision or scale, so the column type and
 * its rounding follow the JPA provider and database defaults. Each setter returns the instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_MONTHLY_REPORT")
public class ParkMonthlyReport extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Free text, not a date column, so range filters compare it as a string.
	 */
	@Column(name = "RECORD_TIME", unique = false, nullable = true, precision = 0)
	private String recordTime; //营收日期
	/**
	 * Double is binary floating point, so 0.1 and 0.2 add to 0.30000000000000004; sums read from
	 * these columns need rounding before display or comparison.
	 */
	@Column(name = "AUTH_AMOUNT", unique = false, nullable = true)
	private Double authAmount; //授权
	@Column(name = "PAVILIO_AMOUNT", unique = false, nullable = true)
	private Double pavilioAmount; //凉亭
	@Column(name = "ONLINE_AMOUNT", unique = false, nullable = true)
	private Double onlineAmount; //线上订单
	@Column(name = "TURNOVER", unique = false, nullable = true)
	private Double turnover; //营业额
	@Column(name = "DISCOUNT_AMOUNT", unique = false, nullable = true)
	private Double discountAmount; //优惠
	@Column(name = "ACTUAL_AMOUNT", unique = false, nullable = true)
	private Double actualAmount; //实际营收
	/**
	 * Boxed Long, so a row can hold null instead of 0, and callers summing these counts must
	 * handle null.
	 */
	@Column(name = "OPEN_BY_HAND_NUM", unique = false, nullable = true, precision = 0)
	private Long openByHandNum; //手动放行记录
	@Column(name = "FREEOUT_CAR_NUM", unique = false, nullable = true, precision = 0)
	private Long freeoutCarNum; //免费出车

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

	public ParkMonthlyReport setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}

	public ParkMonthlyReport setAuthAmount(Double authAmount) {
		this.authAmount = authAmount;
		return this;
	}

	public ParkMonthlyReport setPavilioAmount(Double pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}

	public ParkMonthlyReport setOnlineAmount(Double onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}

	public ParkMonthlyReport setTurnover(Double turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkMonthlyReport setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkMonthlyReport setActualAmount(Double actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkMonthlyReport setOpenByHandNum(Long openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkMonthlyReport setFreeoutCarNum(Long freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}
}
