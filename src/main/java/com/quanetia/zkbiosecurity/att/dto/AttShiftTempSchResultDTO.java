/*
 * Top-level result of a temporary-schedule query: the per-date AttShiftDetailTempSchDTO list plus
 * a result string, both null until set.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.util.List;

public class AttShiftTempSchResultDTO {
	
	List<AttShiftDetailTempSchDTO> attTempSchJson;
	
	private String result;

	public AttShiftTempSchResultDTO setAttTempSchJson(List<AttShiftDetailTempSchDTO> attTempSchJson) {
		this.attTempSchJson = attTempSchJson;
		return this;
	}

	public AttShiftTempSchResultDTO setResult(String result) {
		this.result = result;
		return this;
	}

	public List<AttShiftDetailTempSchDTO> getAttTempSchJson() {
		return attTempSchJson;
	}

	public String getResult() {
		return result;
	}
	
}
