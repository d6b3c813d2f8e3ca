/*
 * Declares a single call that hands a batch of Led4AccZonePersonItem records to an LCD.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.led.vo.Led4AccZonePersonItem;

import java.util.List;

public interface Lcd4AccZonePersonService {
    void sendDataToLcd(List<Led4AccZonePersonItem> zonePersonItems);
}
