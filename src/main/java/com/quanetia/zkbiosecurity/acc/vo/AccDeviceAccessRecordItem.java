/*
 * Serializable holder for two device settings, verifiedInfoDelay and fvInterval, both kept as
 * strings. The setters return the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class AccDeviceAccessRecordItem implements Serializable{
	
	private static final long serialVersionUID = 1L;

    private String verifiedInfoDelay;

    private String fvInterval;

	public AccDeviceAccessRecordItem setVerifiedInfoDelay(String verifiedInfoDelay) {
		this.verifiedInfoDelay = verifiedInfoDelay;
		return this;
	}

	public AccDeviceAccessRecordItem setFvInterval(String fvInterval) {
		this.fvInterval = fvInterval;
		return this;
	}

	public String getVerifiedInfoDelay() {
		return verifiedInfoDelay;
	}

	public String getFvInterval() {
		return fvInterval;
	}
}
