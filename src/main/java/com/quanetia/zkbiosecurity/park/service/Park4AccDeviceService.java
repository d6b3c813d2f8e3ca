/*
 * One-method contract; enableBgVerify answers a primitive boolean, so never null.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface Park4AccDeviceService {
    boolean enableBgVerify(String acccontrolId);
}
