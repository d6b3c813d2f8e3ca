/*
 * Declares start and stop calls for monitoring an IAS device's events.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;

/**
 * IAS监控设备事件
 */
public interface IasEventPollingService {
	void startMonitoringCacheEvent(IasDeviceItem dev);
	void stopMonitoringDevice(IasDeviceItem dev);
}
