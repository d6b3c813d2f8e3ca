/*
 * Holds the filter values for an attendance record query: a start date, an end date and a pin
 * value named inPin, each set through a chainable setter. The class only stores them and does not
 * check that the start comes before the end.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;
import java.util.Date;

public class AttApiQueryRecordItem implements Serializable{
	private Date attDateStart;

	private Date attDateEnd;

	private String inPin;

	public Date getAttDateStart() {
		return attDateStart;
	}

	public Date getAttDateEnd() {
		return attDateEnd;
	}

	public String getInPin() {
		return inPin;
	}

	public AttApiQueryRecordItem setAttDateStart(Date attDateStart) {
		this.attDateStart = attDateStart;
		return this;
	}

	public AttApiQueryRecordItem setAttDateEnd(Date attDateEnd) {
		this.attDateEnd = attDateEnd;
		return this;
	}

	public AttApiQueryRecordItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}
}
