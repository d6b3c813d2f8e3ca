/*
 * Contract that accepts batches of Led4AccZonePersonItem and reports whether a given zone id is in
 * use.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.led.vo.Led4AccZonePersonItem;

import java.util.List;

public interface Led4AccZonePersonService {
    void sendDataToLed(List<Led4AccZonePersonItem> zonePersonItems);
    boolean isUsedZoneIdByLed(String inAcZoneId);
}
