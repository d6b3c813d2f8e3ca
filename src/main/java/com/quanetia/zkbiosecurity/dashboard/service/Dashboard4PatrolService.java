/*
 * Declares a single abstract query for the patrol module's device count.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

public interface Dashboard4PatrolService {
    /**
     * 获取设备数目
     *
     * @return
     */
    long getDeviceCount();
}
