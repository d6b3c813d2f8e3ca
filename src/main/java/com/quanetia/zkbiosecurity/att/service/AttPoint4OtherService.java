/*
 * Both checks default to false, so an implementation that overrides neither reports every device
 * as not in use.
 */
package com.quanetia.zkbiosecurity.att.service;

/**
 * 考勤设备接口(供其它系统调用)
 */
public interface AttPoint4OtherService {

    default boolean isUsedByDeviceId(String module, String deviceId) {
        return false;
    }

    default boolean isUsedByDeviceSn(String deviceSn) {
        return false;
    }
}
