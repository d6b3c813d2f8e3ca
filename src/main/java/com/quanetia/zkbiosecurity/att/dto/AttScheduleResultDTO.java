/*
 * Bundles the outcome of a schedule query: a list of per-date AttShiftSchResultDTO entries, a list
 * of AttExceptionDataResultDTO entries and a result string. Unlike the Serializable DTOs here, it
 * does not implement Serializable. Both lists stay null until set and are stored and returned as
 * the same instances.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttScheduleResultDTO {
	
	private List<AttShiftSchResultDTO> attSchJson;
	
	private List<AttExceptionDataResultDTO> exceptionArray;
	
	private String result;

	public AttScheduleResultDTO setAttSchJson(List<AttShiftSchResultDTO> attSchJson) {
		this.attSchJson = attSchJson;
		return this;
	}

	public AttScheduleResultDTO setExceptionArray(List<AttExceptionDataResultDTO> exceptionArray) {
		this.exceptionArray = exceptionArray;
		return this;
	}

	public AttScheduleResultDTO setResult(String result) {
		this.result = result;
		return this;
	}

	public List<AttShiftSchResultDTO> getAttSchJson() {
		return attSchJson;
	}

	public List<AttExceptionDataResultDTO> getExceptionArray() {
		return exceptionArray;
	}

	public String getResult() {
		return result;
	}

}
