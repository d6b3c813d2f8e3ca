/*
 * Holds a device serial number with its DTMF code and SIP enable unit, all as plain Strings with
 * void setters and no checks on their content.
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class Acc4VdbOptionItem {
	// 机具SN
	private String deviceSn;
	// 代码
	private String deviceDtmf;
	// 呼叫动作
	private String sipEnableUnit;

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDeviceDtmf() {
		return deviceDtmf;
	}

	public String getSipEnableUnit() {
		return sipEnableUnit;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setDeviceDtmf(String deviceDtmf) {
		this.deviceDtmf = deviceDtmf;
	}

	public void setSipEnableUnit(String sipEnableUnit) {
		this.sipEnableUnit = sipEnableUnit;
	}

}
