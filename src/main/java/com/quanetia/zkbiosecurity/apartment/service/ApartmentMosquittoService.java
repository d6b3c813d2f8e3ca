/*
 * Declares a single operation that installs the Mosquitto MQTT broker.
 */
package com.quanetia.zkbiosecurity.apartment.service;

public interface ApartmentMosquittoService {
    /**
     * 安装Mosquitto
     */
    void installMosquitto();
}
