/*
 * Declares captureForPark, taking a channel id and returning a String.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface Park4VidChannelService {
    String captureForPark(String channelId);
}
