/*
 * Declares reading and setting a device's NTP state by sn.
 */
package com.quanetia.zkbiosecurity.acc.service;

public interface AccDeviceNtpServerService {

    boolean getNtpStatusById(String sn);

    boolean setNtpServer(String sn, Short ntpEnabled, String ntpServerAddr);
}
