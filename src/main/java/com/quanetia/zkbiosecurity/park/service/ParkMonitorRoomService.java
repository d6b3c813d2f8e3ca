/*
 * Declares three counters returning String-to-Object maps; chargeCount and flowCount take a token,
 * and flowCount also takes an id.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Map;

public interface ParkMonitorRoomService extends BaseService {

    Map<String, Object> parkSpaceCount();

    Map<String, Object> chargeCount(String token);

    Map<String, Object> flowCount(String token, String id);
}
