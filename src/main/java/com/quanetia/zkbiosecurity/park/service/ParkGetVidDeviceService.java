/*
 * Declares getVidDeviceByVidChannelId, mapping a video channel id to one ParkGetVidDeviceItem.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkGetVidDeviceItem;

public interface ParkGetVidDeviceService {
    ParkGetVidDeviceItem getVidDeviceByVidChannelId(String id);
}
