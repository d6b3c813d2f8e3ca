/*
 * Serializable pair of gate-mode and open-mode strings. Setters return the instance so calls can
 * be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccDeviceAccessModeItem implements Serializable{

	/**
	 * A fixed version id keeps serialized objects readable across rebuilds, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String gateMode;
	
	private String openMode;

	public AccDeviceAccessModeItem setGateMode(String gateMode) {
		this.gateMode = gateMode;
		return this;
	}

	public AccDeviceAccessModeItem setOpenMode(String openMode) {
		this.openMode = openMode;
		return this;
	}

	public String getGateMode() {
		return gateMode;
	}

	public String getOpenMode() {
		return openMode;
	}
}
