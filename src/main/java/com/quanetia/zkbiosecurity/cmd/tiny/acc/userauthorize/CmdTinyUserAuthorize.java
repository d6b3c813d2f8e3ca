/*
 * Pairs a user pin with a time-zone authorisation number, which the userTZAuth commands send as
 * pin and tz_auth_num.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.userauthorize;

import java.io.Serializable;

public class CmdTinyUserAuthorize implements Serializable {

	/**
	 * 人员编号(人员Id）
	 */
	private String pin;
	
	/**
	 * 人员授权数据
	 */
	private String tzAuthNum;



	/**
	 * The level number is kept as its decimal string, so 3 becomes "3".
	 */
	public CmdTinyUserAuthorize(String pin, Long levelNo) {
		this.pin = pin;
		this.tzAuthNum = String.valueOf(levelNo);
	}

	public CmdTinyUserAuthorize() {
    }

    public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getTzAuthNum() {
		return tzAuthNum;
	}

	public void setTzAuthNum(String tzAuthNum) {
		this.tzAuthNum = tzAuthNum;
	}
	
}
