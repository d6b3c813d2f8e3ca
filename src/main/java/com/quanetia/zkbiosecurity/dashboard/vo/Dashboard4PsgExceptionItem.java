/*
 * Pairs an exception event name with its count for an event statistics view, both as strings. Each
 * setter returns the same instance so the fields can be set in a chain. Nothing checks the count's
 * format, so any text is accepted.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;

/**
 * @ClassName: Dashboard4PsgExceptionItem
 * @Description: Personnel movement monitoring-Today's Event statistics View object
 */
public class Dashboard4PsgExceptionItem implements Serializable {
	private String exceptionEventName;
	private String number;

	public String getExceptionEventName() {
		return exceptionEventName;
	}

	public String getNumber() {
		return number;
	}

	public Dashboard4PsgExceptionItem setExceptionEventName(String exceptionEventName) {
		this.exceptionEventName = exceptionEventName;
		return this;
	}

	public Dashboard4PsgExceptionItem setNumber(String number) {
		this.number = number;
		return this;
	}
}
