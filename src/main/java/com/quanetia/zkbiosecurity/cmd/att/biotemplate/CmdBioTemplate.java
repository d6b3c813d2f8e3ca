/*
 * Holds one per-PIN template record (pin, fid, size, valid, tmp) and the command headers and
 * content templates for the FINGERTMP, FACE, FVEIN and BIODATA tables. CmdBioTemplateConstructor
 * joins these headers with PIN and type values. Each header ends in a space so key=value content
 * can follow directly.
 */
package com.quanetia.zkbiosecurity.cmd.att.biotemplate;

import java.io.Serializable;

public class CmdBioTemplate implements Serializable{
	
	protected static final String FINGER_NAME = "FINGERTMP";
	protected static final String FACE_NAME = "FACE";
	protected static final String FVEIN_NAME ="FVEIN";
	protected static final String BIODATA = "BIODATA";
	
	protected static final String SET_FINGER_HEAD = String.format("DATA UPDATE %s ", FINGER_NAME);
	/**
	 * Five slots in order: pin, fid, size, valid, tmp. Unlike the BIODATA content, this template
	 * has no trailing newline.
	 */
	protected static final String SET_FINGER_CONTENT = "PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s";
	
	protected static final String DEL_FINGER_HEAD = String.format("DATA DELETE %s ", FINGER_NAME);
	protected static final String DEL_FINGER_CONTENT = "PIN=%s\tFID=%s";

	protected static final String SET_FACE_HEAD = String.format("DATA UPDATE %s ",FACE_NAME);
	/**
	 * The text is identical to the finger content template; only the header differs.
	 */
	protected static final String SET_FACE_CONTENT = "PIN=%s\tFID=%s\tSize=%s\tValid=%s\tTMP=%s";
	
	protected static final String DEL_FACE_HEAD = String.format("DATA DELETE %s ", FACE_NAME);
	
	/**
	 * Expands to "DATA DELETE FVEIN " and has no paired content template here.
	 */
	protected static final String DEL_FVTEMPLATE_HEAD = String.format("DATA DELETE %s ", FVEIN_NAME);

	protected static final String DEL_BIODATA_HEAD = String.format("DATA DELETE %s ", BIODATA);
	/**
	 * Has the same text as the delete content in CmdBioDataInfo; for example, pin "7" with type 1
	 * gives "Pin=7\tType=1\n".
	 */
	protected static final String DEL_SOME_BIODATA_CONTENT = "Pin=%s\tType=%s\n";

	private String pin;
	private String fid;
	private String size;
	private String valid;
	private String tmp;

	/**
	 * Leaves all five fields null.
	 */
	public CmdBioTemplate() {
	}

	public CmdBioTemplate(String pin, String fid, String size, String valid, String tmp) {
		super();
		this.pin = pin;
		this.fid = fid;
		this.size = size;
		this.valid = valid;
		this.tmp = tmp;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getTmp() {
		return tmp;
	}

	public void setTmp(String tmp) {
		this.tmp = tmp;
	}
}
