/*
 * Carries three device totals as primitive longs that start at 0, set through setters that return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

public class DashboardDeviceCountItem {
	/**
	 * The three counts are independent; nothing here checks that online plus offline equals
	 * deviceCount, and negative values are accepted.
	 */
	private long deviceCount;
	private long onlineDeviceCount;
	private long offlineDeviceCount;
	
	public DashboardDeviceCountItem() {
		super();
	}

	public long getDeviceCount() {
		return deviceCount;
	}

	public long getOnlineDeviceCount() {
		return onlineDeviceCount;
	}

	public long getOfflineDeviceCount() {
		return offlineDeviceCount;
	}

	public DashboardDeviceCountItem setDeviceCount(long deviceCount) {
		this.deviceCount = deviceCount;
		return this;
	}

	public DashboardDeviceCountItem setOnlineDeviceCount(long onlineDeviceCount) {
		this.onlineDeviceCount = onlineDeviceCount;
		return this;
	}

	public DashboardDeviceCountItem setOfflineDeviceCount(long offlineDeviceCount) {
		this.offlineDeviceCount = offlineDeviceCount;
		return this;
	}

	
}
