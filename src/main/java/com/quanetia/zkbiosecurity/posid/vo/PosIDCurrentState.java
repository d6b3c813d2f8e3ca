/*
 * Serializable holder of consumption counts and money amounts, together with day and month limits.
 * It has no logic beyond accessors and toString.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * 
 * Description: POS消费长连接返回参数
 */
public class PosIDCurrentState implements Serializable {

	/**
	 * Counts use Long and money uses Integer, so each pair mixes wrapper types, and all of them
	 * may be null.
	 */
	private Long mealCount; // 已消费次数
	private Integer mealMoney; // 已消费金额
	private Long dayCount; // 日限次数
	private Integer dayMoney; // 日限金额
	private Long monthMaxCount; // 月最大限制次数
	private Integer monthMaxMoney; // 月最大限制金额

	public PosIDCurrentState() {
	}

	/**
	 * Sets only the two day limits. mealCount, mealMoney and both month limits stay null, and
	 * toString prints them as null.
	 */
	public PosIDCurrentState(Long dayCount, Integer dayMoney) {
		this.dayCount = dayCount;
		this.dayMoney = dayMoney;
	}

	public Long getMealCount() {
		return mealCount;
	}

	public Integer getMealMoney() {
		return mealMoney;
	}

	public Long getDayCount() {
		return dayCount;
	}

	public Integer getDayMoney() {
		return dayMoney;
	}

	public Long getMonthMaxCount() {
		return monthMaxCount;
	}

	public Integer getMonthMaxMoney() {
		return monthMaxMoney;
	}

	public void setMealCount(Long mealCount) {
		this.mealCount = mealCount;
	}

	public void setMealMoney(Integer mealMoney) {
		this.mealMoney = mealMoney;
	}

	public void setDayCount(Long dayCount) {
		this.dayCount = dayCount;
	}

	public void setDayMoney(Integer dayMoney) {
		this.dayMoney = dayMoney;
	}

	public void setMonthMaxCount(Long monthMaxCount) {
		this.monthMaxCount = monthMaxCount;
	}

	public void setMonthMaxMoney(Integer monthMaxMoney) {
		this.monthMaxMoney = monthMaxMoney;
	}

	/**
	 * Builds the text through the getters, so any null field appears as the word null.
	 */
	public String toString() {
		return "PosIDCurrentState(mealCount=" + this.getMealCount() + ", mealMoney=" + this.getMealMoney()
				+ ", dayCount=" + this.getDayCount() + ", dayMoney=" + this.getDayMoney() + ", monthMaxCount="
				+ this.getMonthMaxCount() + ", monthMaxMoney=" + this.getMonthMaxMoney() + ")";
	}

}
