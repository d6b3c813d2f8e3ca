package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentMosquittoService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in: the MQTT broker is the one that runs on this machine (adms.mqtt settings); nothing is installed.
 */
@Service
public class ApartmentMosquittoServiceImpl implements ApartmentMosquittoService {
    private static final Logger log = LoggerFactory.getLogger(ApartmentMosquittoServiceImpl.class);

    @Override
    public void installMosquitto() {
        log.info("apartment: the MQTT broker is the machine's own, nothing to install");
    }
}
