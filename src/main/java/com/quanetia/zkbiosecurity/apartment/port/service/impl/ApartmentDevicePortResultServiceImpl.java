/*
 * Implements ApartmentDevicePortResultService with both methods raising
 * UnsupportedOperationException, carrying the interface and method name, so any caller of save or
 * saveStatus gets that exception instead of a result.
 */
package com.quanetia.zkbiosecurity.apartment.port.service.impl;

import com.quanetia.zkbiosecurity.apartment.port.service.ApartmentDevicePortResultService;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentDevicePortResultServiceImpl implements ApartmentDevicePortResultService {

    @Override
    public String save(Map<String, String> requestBody, Short status) {
        throw new UnsupportedOperationException("ApartmentDevicePortResultService.save");
    }

    @Override
    public boolean saveStatus(String macAddress, String statusType) {
        throw new UnsupportedOperationException("ApartmentDevicePortResultService.saveStatus");
    }
}
