/*
 * Declares a single existence check over an id, port, address, sn and device.
 */
package com.quanetia.zkbiosecurity.acc.service;

public interface AccRs485PortService {

    boolean existByPortAndHost(String id, Short port, Short address, String sn, String device);

}
