/*
 * Declares two operations: one checks whether the LED module is present, and the other sends LED
 * parameters for a channel using a start-time string and an LCD device item.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

public interface Park2LedParamService {

    boolean isExistLedModule();

    void sendPark2LedParam(String channelId, String carNumberStartTime, ParkDeviceItem lcdDeviceItem);

}
