/*
 * One date's entry in AttScheduleResultDTO: the date as a String, a times count, a tempSymbol
 * string and the AttShiftDTO shifts for that date, all filled through chained setters.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttShiftSchResultDTO {

	private String date;

	/**
	 * A primitive int, so it reads 0 when never set and can never be null.
	 */
	private int times;

	private String tempSymbol;

	private List<AttShiftDTO> attShiftArray;

	public AttShiftSchResultDTO setDate(String date) {
		this.date = date;
		return this;
	}

	public AttShiftSchResultDTO setTimes(int times) {
		this.times = times;
		return this;
	}

	public AttShiftSchResultDTO setTempSymbol(String tempSymbol) {
		this.tempSymbol = tempSymbol;
		return this;
	}

	public AttShiftSchResultDTO setAttShiftArray(List<AttShiftDTO> attShiftArray) {
		this.attShiftArray = attShiftArray;
		return this;
	}

	public String getDate() {
		return date;
	}

	public int getTimes() {
		return times;
	}

	public String getTempSymbol() {
		return tempSymbol;
	}

	public List<AttShiftDTO> getAttShiftArray() {
		return attShiftArray;
	}

}
