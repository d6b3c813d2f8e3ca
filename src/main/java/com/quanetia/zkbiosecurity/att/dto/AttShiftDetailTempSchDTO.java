/*
 * Groups the temporary-schedule shifts for one date: the date as a String, an Integer rowspan, and
 * the list of AttShiftTempSchDTO rows. AttShiftTempSchResultDTO holds a list of these, and setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttShiftDetailTempSchDTO {
	
	private Integer rowspan;
	
	private String date;
	
	private List<AttShiftTempSchDTO> attShiftArray;

	public AttShiftDetailTempSchDTO setRowspan(Integer rowspan) {
		this.rowspan = rowspan;
		return this;
	}

	public AttShiftDetailTempSchDTO setDate(String date) {
		this.date = date;
		return this;
	}

	public AttShiftDetailTempSchDTO setAttShiftArray(List<AttShiftTempSchDTO> attShiftArray) {
		this.attShiftArray = attShiftArray;
		return this;
	}

	public Integer getRowspan() {
		return rowspan;
	}

	public String getDate() {
		return date;
	}

	public List<AttShiftTempSchDTO> getAttShiftArray() {
		return attShiftArray;
	}
	
}
