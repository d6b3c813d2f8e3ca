/*
 * Holds one month label and one visitor count, both strings, for a monthly trend series, and can
 * be serialized. Setters return this, so both fields can be set in a single chained call.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4VisitorTrendsItem
 * @Description: Visitor  module-Monthly Visitor Trend View model
 */
public class Dashboard4VisitorTrendsItem implements Serializable {
	private String month;
	private String number;

	public String getMonth() {
		return month;
	}

	public String getNumber() {
		return number;
	}

	public Dashboard4VisitorTrendsItem setMonth(String month) {
		this.month = month;
		return this;
	}

	public Dashboard4VisitorTrendsItem setNumber(String number) {
		this.number = number;
		return this;
	}
}
