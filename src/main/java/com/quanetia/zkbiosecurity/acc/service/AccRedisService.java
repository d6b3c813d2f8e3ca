/*
 * Declares set, get and update calls keyed by entityId; set and update take a String map, and all
 * three return a String.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;

public interface AccRedisService {

    String setVidDeviceInfoToRedis(String entityId, Map<String, String> responsePicMap);

    String getVidDeviceInfoToRedis(String entityId);

    String updateVidDeviceInfoToRedis(String entityId, Map<String, String> responsePicMap);
}
