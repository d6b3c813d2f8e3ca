/*
 * Holds a device id and a finger version string as a serializable value object; each setter
 * returns the same instance, so calls chain, e.g. new
 * Ele4ChangeDevBioVer().setDevId(a).setFingerVer(b).
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

public class Ele4ChangeDevBioVer implements Serializable {

	private static final long serialVersionUID = 1L;
	private String devId;
	private String fingerVer;

	public String getDevId() {
		return devId;
	}

	public String getFingerVer() {
		return fingerVer;
	}

	public Ele4ChangeDevBioVer setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public Ele4ChangeDevBioVer setFingerVer(String fingerVer) {
		this.fingerVer = fingerVer;
		return this;
	}

}
