/*
 * Serializable holder of three threshold values kept as strings.
 * CmdDeviceConstructor.setMThreshold reads it and builds one SET OPTIONS line with MThreshold,
 * ~FaceMThr and PvMThreshold in that order, skipping each null or empty field and returning null
 * if all three are skipped.
 */
package com.quanetia.zkbiosecurity.cmd.sec.device;

import java.io.Serializable;

public class CmdDevThreshold implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Matching (strategy 1 to N) threshold
	 */
	private String mThreshold;

	/**
	 * Face Matching (strategy 1 to N) threshold
	 */
	private String faceMThr;

	/**
	 * Matching threshold for palm vein strategy 1 to N
	 */
	private String pvMThreshold;

	public CmdDevThreshold() {
	}

	/**
	 * Any argument may be null; such a field is left out of the built command rather than sent
	 * empty.
	 */
	public CmdDevThreshold(String mThreshold, String faceMThr, String pvMThreshold) {
		this.mThreshold = mThreshold;
		this.faceMThr = faceMThr;
		this.pvMThreshold = pvMThreshold;
	}

	public String getmThreshold() {
		return mThreshold;
	}

	public void setmThreshold(String mThreshold) {
		this.mThreshold = mThreshold;
	}

	public String getFaceMThr() {
		return faceMThr;
	}

	public void setFaceMThr(String faceMThr) {
		this.faceMThr = faceMThr;
	}

	public String getPvMThreshold() {
		return pvMThreshold;
	}

	public void setPvMThreshold(String pvMThreshold) {
		this.pvMThreshold = pvMThreshold;
	}

}
