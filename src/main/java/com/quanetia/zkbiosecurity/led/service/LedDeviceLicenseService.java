package com.quanetia.zkbiosecurity.led.service;

/**
 * <p>Title: LedDeviceLicenseService</p>
 *
 */
public interface LedDeviceLicenseService {

    /**
     * 
     * @description LED校验设备licence
     */
    int getBeforeLicenseCount();
}
