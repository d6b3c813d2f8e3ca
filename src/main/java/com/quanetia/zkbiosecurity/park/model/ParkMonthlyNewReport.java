/*
 * Persists one revenue summary row in PARK_MONTHLY_NEWREPORT, keyed by a record time string. It
 * holds money amounts split by source, plus turnover, discount, actual revenue and two counters.
 * The amounts are BigDecimal columns with precision 12 and scale 2, and the row carries a refund
 * amount that ParkMonthlyReport lacks. Nothing is computed here: turnover and actualAmount are
 * stored as callers pass them.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_MONTHLY_NEWREPORT")
public class ParkMonthlyNewReport extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as free text rather than a date type, so range filters compare strings and give
	 * calendar order only when every row uses one zero-padded, fixed-width format.
	 */
	@Column(name = "RECORD_TIME", unique = false, nullable = true)
	private String recordTime; //营收日期
	/**
	 * Precision 12 with scale 2 leaves 10 digits before the point and 2 after, so the largest
	 * storable amount is 9999999999.99, and a value is stored exactly only if it has at most two
	 * decimals.
	 */
	@Column(name = "AUTH_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal authAmount; //授权
	@Column(name = "AUTHOFF_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal authOffAmoun; //退款
	@Column(name = "PAVILIO_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal pavilioAmount; //凉亭
	@Column(name = "ONLINE_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal onlineAmount; //线上订单
	@Column(name = "TURNOVER", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal turnover; //营业额
	@Column(name = "DISCOUNT_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal discountAmount; //优惠
	@Column(name = "ACTUAL_AMOUNT", unique = false, nullable = true, precision = 12, scale = 2)
	private BigDecimal actualAmount; //实际营收
	/**
	 * The counters are Long, so they do not share the two-decimal bounds of the amount columns,
	 * and null stands for no count rather than zero.
	 */
	@Column(name = "OPEN_BY_HAND_NUM", unique = false, nullable = true, precision = 0)
	private Long openByHandNum; //手动放行记录
	@Column(name = "FREEOUT_CAR_NUM", unique = false, nullable = true, precision = 0)
	private Long freeoutCarNum; //免费出车


		public String getRecordTime() {
		return recordTime;
	}

	public BigDecimal getAuthAmount() {
		return authAmount;
	}

	public BigDecimal getAuthOffAmoun() {
		return authOffAmoun;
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

	/**
	 * Each setter assigns its field and returns this, so a report row can be built in one chain.
	 */
	public ParkMonthlyNewReport setRecordTime(String recordTime) {
		this.recordTime = recordTime;
		return this;
	}

	public ParkMonthlyNewReport setAuthAmount(BigDecimal authAmount) {
		this.authAmount = authAmount;
		return this;
	}

	public ParkMonthlyNewReport setAuthOffAmoun(BigDecimal authOffAmoun) {
		this.authOffAmoun = authOffAmoun;
		return this;
	}

	public ParkMonthlyNewReport setPavilioAmount(BigDecimal pavilioAmount) {
		this.pavilioAmount = pavilioAmount;
		return this;
	}

	public ParkMonthlyNewReport setOnlineAmount(BigDecimal onlineAmount) {
		this.onlineAmount = onlineAmount;
		return this;
	}

	public ParkMonthlyNewReport setTurnover(BigDecimal turnover) {
		this.turnover = turnover;
		return this;
	}

	public ParkMonthlyNewReport setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
		return this;
	}

	public ParkMonthlyNewReport setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
		return this;
	}

	public ParkMonthlyNewReport setOpenByHandNum(Long openByHandNum) {
		this.openByHandNum = openByHandNum;
		return this;
	}

	public ParkMonthlyNewReport setFreeoutCarNum(Long freeoutCarNum) {
		this.freeoutCarNum = freeoutCarNum;
		return this;
	}
}
