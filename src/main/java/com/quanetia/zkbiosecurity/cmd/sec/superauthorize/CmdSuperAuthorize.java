/*
 * Holds a PIN together with a device id and door number for a super-authorize entry. It also
 * carries update and delete command templates for the SuperAuthorize table, which this class does
 * not fill itself.
 */
package com.quanetia.zkbiosecurity.cmd.sec.superauthorize;

public class CmdSuperAuthorize {

	protected static final String TABLE_NAME = "SuperAuthorize";
	protected static final String SET_SUPERAUTHORIZE_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	/**
	 * All placeholders are %s, so any value formats, including a null door or device id. The line
	 * ends in CRLF.
	 */
	protected static final String SET_SUPERAUTHORIZE_CONTENT = "Pin=%s	DevID=%s	DoorID=%s\r\n";

	protected static final String DEL_SUPERAUTHORIZE_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	protected static final String DEL_SUPERAUTHORIZE_CONTENT = "Pin=%s\r\n";
	
	private String pin;
	private Long devId;
	private Short doorNo;
	/**
	 * Leaves every field null, including the door number.
	 */
	public CmdSuperAuthorize(){
		
	}
	public CmdSuperAuthorize( String pin, Long devId ){
		this.pin = pin;
		this.devId = devId;
		// When no door is given, the door number defaults to 0 instead of staying null.
		this.doorNo = 0;
	}
	public CmdSuperAuthorize( String pin, Long devId, Short doorNo ){
		this.pin = pin;
		this.devId = devId;
		this.doorNo = doorNo;
	}
	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}
	public Long getDevId() {
		return devId;
	}
	public void setDevId(Long devId) {
		this.devId = devId;
	}
	public Short getDoorNo() {
		return doorNo;
	}
	public void setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
	}
	
}
