/*
 * Declares isUsedByAttPoint, answering a primitive boolean for one dataZoneId, never null.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface ParkGetAttPointService {
    boolean isUsedByAttPoint(String dataZoneId);
}
