/*
 * Hook for checking whether devices are in use; the default does nothing.
 */
package com.quanetia.zkbiosecurity.icm.service;

public interface IcmDevice4OtherService {

    /**
     * 检测设备是否已被使用
     */
    default void checkIcmDeviceIsUsed(String deviceIds, String type) {
    }
}
