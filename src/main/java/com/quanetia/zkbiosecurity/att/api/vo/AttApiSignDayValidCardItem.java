/*
 * Holds one person's data for a single sign day: the pin, date and shift name as text, the shift's
 * time slots as one string, and a list of valid card entries.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;
import java.util.List;

public class AttApiSignDayValidCardItem implements Serializable{
	private static final long serialVersionUID = 1L;

	private String personPin;

	private String date;
	
	private String shiftName;

	private String timeSlots;

	/**
	 * The list is kept by reference and stays null until it is set.
	 */
	private List<AttApiValidCardItem> appAttValidCardItems;

	public String getPersonPin() {
		return personPin;
	}

	public String getDate() {
		return date;
	}

	public String getShiftName() {
		return shiftName;
	}

	public String getTimeSlots() {
		return timeSlots;
	}

	public List<AttApiValidCardItem> getAppAttValidCardItems() {
		return appAttValidCardItems;
	}

	/**
	 * Unlike the other items, these setters return void and cannot be chained.
	 */
	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

	public void setTimeSlots(String timeSlots) {
		this.timeSlots = timeSlots;
	}

	public void setAppAttValidCardItems(List<AttApiValidCardItem> appAttValidCardItems) {
		this.appAttValidCardItems = appAttValidCardItems;
	}
}
