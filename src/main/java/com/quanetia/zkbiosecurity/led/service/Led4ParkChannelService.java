/*
 * sendDataToLed has an empty default body, so implementers may leave it out.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.led.vo.Led4ParkChannelItem;

public interface Led4ParkChannelService {
    default void sendDataToLed(Led4ParkChannelItem parkChannelItem){
    }
}
