/*
 * Declares a single abstract query for the number of LED devices.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

public interface Dashboard4LedService {
    /**
     * LED设备数目统计
     * @return
     */
    long getDeviceCount();
}
