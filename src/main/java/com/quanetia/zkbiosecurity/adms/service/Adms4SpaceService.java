/*
 * Space-device registration hook whose default addDevice turns down every device.
 */
package com.quanetia.zkbiosecurity.adms.service;

public interface Adms4SpaceService {
    default boolean addDevice(String deviceJsonStr) {
        return false;
    }
}
