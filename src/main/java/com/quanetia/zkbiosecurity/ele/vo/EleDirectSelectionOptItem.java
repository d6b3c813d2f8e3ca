/*
 * Plain holder for one direct-selection setting: a person pin, a time segment, a direct floor
 * number, the selection floor numbers as one string, and a device. It has no query annotations and
 * no logic, and its setters return this so they chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class EleDirectSelectionOptItem{

	private String pin;
	
	/**
	 * Numeric ids here, whereas EleDirectSelectionItem keeps time segment and device ids as
	 * String, so values moved between them need conversion.
	 */
	private Long timeSegId;
	
	private Short directFloorNo;
	
	private String selectionFloorNos;
	
	private Long devID;

	public String getPin() {
		return pin;
	}

	public Long getTimeSegId() {
		return timeSegId;
	}

	public Short getDirectFloorNo() {
		return directFloorNo;
	}

	public String getSelectionFloorNos() {
		return selectionFloorNos;
	}

	public Long getDevID() {
		return devID;
	}
	
	public EleDirectSelectionOptItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public EleDirectSelectionOptItem setTimeSegId(Long timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}
	
	public EleDirectSelectionOptItem setDirectFloorNo(Short directFloorNo) {
		this.directFloorNo = directFloorNo;
		return this;
	}
	
	public EleDirectSelectionOptItem setSelectionFloorNos(String selectionFloorNos) {
		this.selectionFloorNos = selectionFloorNos;
		return this;
	}

	public EleDirectSelectionOptItem setDevID(Long devID) {
		this.devID = devID;
		return this;
	}
	
}
