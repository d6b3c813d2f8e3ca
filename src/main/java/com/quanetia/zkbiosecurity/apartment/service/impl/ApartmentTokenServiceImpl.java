/*
 * Spring bean for ApartmentTokenService whose getToken rejects every call with an
 * UnsupportedOperationException naming the interface and method.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentTokenService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentTokenServiceImpl implements ApartmentTokenService {

    @Override
    public String getToken(String userId) {
        throw new UnsupportedOperationException("ApartmentTokenService.getToken");
    }
}
