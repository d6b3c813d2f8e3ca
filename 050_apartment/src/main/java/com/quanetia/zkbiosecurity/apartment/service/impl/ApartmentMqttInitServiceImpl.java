package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentMqttInitService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentMqttInitServiceImpl implements ApartmentMqttInitService {

    @Override
    public void mqttInit() throws Exception {
        throw new UnsupportedOperationException("ApartmentMqttInitService.mqttInit");
    }

    @Override
    public boolean checkMqttInstall() throws Exception {
        throw new UnsupportedOperationException("ApartmentMqttInitService.checkMqttInstall");
    }
}
