/*
 * Runs the apartment module's MQTT setup by handing it to the injected mosquitto service. Whatever
 * installMosquitto does is the whole of mqttInit.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentMosquittoService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentMqttInitService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApartmentMqttInitServiceImpl implements ApartmentMqttInitService {

    @Autowired
    private ApartmentMosquittoService apartmentMosquittoService;

    @Override
    public void mqttInit() throws Exception {
        // Any exception from the mosquitto service reaches the caller unchanged, because mqttInit
        // declares throws Exception.
        apartmentMosquittoService.installMosquitto();
    }

    @Override
    public boolean checkMqttInstall() throws Exception {
        throw new UnsupportedOperationException("ApartmentMqttInitService.checkMqttInstall");
    }
}
