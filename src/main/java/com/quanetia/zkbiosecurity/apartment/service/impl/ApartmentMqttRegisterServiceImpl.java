/*
 * Spring bean that implements the apartment MQTT register service's two calls, each keyed by a uid
 * and a client id. The class holds no fields and depends on no other bean.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentMqttRegisterService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentMqttRegisterServiceImpl implements ApartmentMqttRegisterService {

    @Override
    public boolean notExistUser(String uid, String clientId) {
        throw new UnsupportedOperationException("ApartmentMqttRegisterService.notExistUser");
    }

    @Override
    public void save(String uid, String clientId) {
        throw new UnsupportedOperationException("ApartmentMqttRegisterService.save");
    }
}
