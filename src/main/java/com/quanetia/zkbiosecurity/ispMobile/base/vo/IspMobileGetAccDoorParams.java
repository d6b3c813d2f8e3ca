/*
 * Holds a single deviceIds string, the device selection nested in IspMobileDeviceStateParams, and
 * its setter returns the object for chaining.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileGetAccDoorParams implements Serializable {

	private static final long serialVersionUID = 1L;

	private String deviceIds;

	public String getDeviceIds() {
		return deviceIds;
	}

	public IspMobileGetAccDoorParams setDeviceIds(String deviceIds) {
		this.deviceIds = deviceIds;
		return this;
	}
}
