/*
 * Declares a single query that returns a visitor count for one zone id.
 */
package com.quanetia.zkbiosecurity.led.service;

public interface LedGetVisLastAddrService {
    Integer getVisitorCountByZoneId(String zoneId);
}
