/*
 * getToken raises UnsupportedOperationException naming the interface and method, so no token is
 * returned through this bean.
 */
package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentPortTokenService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortTokenServiceImpl implements ApartmentPortTokenService {

    @Override
    public String getToken(String relayName) {
        throw new UnsupportedOperationException("ApartmentPortTokenService.getToken");
    }
}
