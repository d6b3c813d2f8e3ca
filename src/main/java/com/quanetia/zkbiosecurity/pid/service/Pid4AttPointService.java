/*
 * Answers whether a device, given by ID, is in use by an attendance point.
 */
package com.quanetia.zkbiosecurity.pid.service;

/**
 * 考勤点对Reader设备的使用检查
 */
public interface Pid4AttPointService {
    boolean isPidDeviceUsedByAttPoint(String deviceId);
}
