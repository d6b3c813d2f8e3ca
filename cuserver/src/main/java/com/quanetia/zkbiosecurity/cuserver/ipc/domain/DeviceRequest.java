/*
 * Generic envelope for one call, bundling a session string, the target device's DeviceBaseInfo and
 * a request body of type T.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

import java.io.Serializable;

/**
 * T is unbounded, so serialization of the whole envelope succeeds only when the actual request
 * object is itself serializable.
 */
public class DeviceRequest<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private String session;
	private DeviceBaseInfo deviceInfo;
	private T request;

	public String getSession() {
		return session;
	}

	public DeviceBaseInfo getDeviceInfo() {
		return deviceInfo;
	}

	public T getRequest() {
		return request;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public void setDeviceInfo(DeviceBaseInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}

	public void setRequest(T request) {
		this.request = request;
	}
}
