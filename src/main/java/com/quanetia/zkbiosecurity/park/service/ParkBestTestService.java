/*
 * Declares two test calls: one takes an openGate string and returns a Long, and the other sends a
 * command string with an isSync string and returns a String.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface ParkBestTestService {

    Long cmdControlOutput(String openGate);

    String sendBestCmd(String cmd, String isSync);
}
