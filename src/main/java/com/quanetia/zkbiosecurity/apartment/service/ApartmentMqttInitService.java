/*
 * Declares MQTT initialization and an installation check; both may throw checked exceptions.
 */
package com.quanetia.zkbiosecurity.apartment.service;

public interface ApartmentMqttInitService {

    void mqttInit() throws Exception;

    boolean checkMqttInstall() throws Exception;
}
