/*
 * Declares openDoorForPark, taking a door number and door id and returning a String.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface Park4AccDoorService {
    String openDoorForPark(int doorNo, String doorId);
}
