/*
 * Holds one point of a trend series as a time label paired with a count, both kept as text.
 * Setters return this for chaining, and unset values stay null.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4PsgEventTrendsItem
 * @Description: Personnel movement monitoring-Today's Event Trends View object
 */
public class Dashboard4PsgEventTrendsItem implements Serializable {
	private String time;
	private String number;

	public String getTime() {
		return time;
	}

	public String getNumber() {
		return number;
	}

	public Dashboard4PsgEventTrendsItem setTime(String time) {
		this.time = time;
		return this;
	}

	public Dashboard4PsgEventTrendsItem setNumber(String number) {
		this.number = number;
		return this;
	}
}
