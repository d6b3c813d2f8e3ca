/*
 * One shift row inside AttShiftDetailTempSchDTO: a shift name, an Integer rowspan and the shift's
 * time slot strings. The chained setters store the list as given rather than copying it.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttShiftTempSchDTO {
	
	private Integer rowspan;
	
	private String shiftName;
	
	private List<String> attTimeSlotArray;

	public AttShiftTempSchDTO setRowspan(Integer rowspan) {
		this.rowspan = rowspan;
		return this;
	}

	public AttShiftTempSchDTO setShiftName(String shiftName) {
		this.shiftName = shiftName;
		return this;
	}

	public AttShiftTempSchDTO setAttTimeSlotArray(List<String> attTimeSlotArray) {
		this.attTimeSlotArray = attTimeSlotArray;
		return this;
	}

	public Integer getRowspan() {
		return rowspan;
	}

	public String getShiftName() {
		return shiftName;
	}

	public List<String> getAttTimeSlotArray() {
		return attTimeSlotArray;
	}



}
