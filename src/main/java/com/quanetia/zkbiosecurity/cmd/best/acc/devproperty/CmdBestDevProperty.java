/*
 * Extends the shared device property bean with a serial port and a primary device number, which
 * the property constructor sends as the serialPort and primaryDevNum fields.
 */
package com.quanetia.zkbiosecurity.cmd.best.acc.devproperty;

import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdDevProperty;

public class CmdBestDevProperty extends CmdDevProperty {

	private Short serialPort;

	private Long primaryDevNum;

	public Short getSerialPort() {
		return serialPort;
	}

	public void setSerialPort(Short serialPort) {
		this.serialPort = serialPort;
	}

	public Long getPrimaryDevNum() {
		return primaryDevNum;
	}

	public void setPrimaryDevNum(Long primaryDevNum) {
		this.primaryDevNum = primaryDevNum;
	}
	
}
