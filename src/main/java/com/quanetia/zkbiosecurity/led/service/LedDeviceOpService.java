/*
 * Declares LED device operations that each return a boolean result. Every one except syncDataToDev
 * takes a LedDeviceItem.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;

public interface LedDeviceOpService extends BaseService {
    boolean checkController(LedDeviceItem item);
    
    /**
     * Besides the device item, it needs a device type id.
     */
    boolean layoutTest(LedDeviceItem item,String devTypeId);

    /**
     * @Description:同步数据到设备
     * @param deviceId
     * @return boolean
     */
    boolean syncDataToDev(String deviceId);

    boolean syncDevItemToDev(LedDeviceItem item);

    boolean restartDev(LedDeviceItem item);

    boolean setIpToDev(LedDeviceItem item);

    boolean splitScreenToDev(LedDeviceItem item);
    
    boolean sendAllDataToDev(LedDeviceItem item);
    
    /**
     * Same arguments as sendAllDataToDev, plus a font id.
     */
    boolean sendDataToDev(LedDeviceItem item, String fontId);
}
