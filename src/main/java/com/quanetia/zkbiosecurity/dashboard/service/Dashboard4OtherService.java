/*
 * Declares a per-module device count whose default implementation reports zero.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

public interface Dashboard4OtherService {
    /**
     * 获取模块下设备数目
     * @return
     */
    default long getDeviceCount(){
        return 0L;
    }
}
