package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentMosquittoService;
import org.springframework.stereotype.Service;

@Service
public class ApartmentMosquittoServiceImpl implements ApartmentMosquittoService {

    @Override
    public void installMosquitto() {
        throw new UnsupportedOperationException("ApartmentMosquittoService.installMosquitto");
    }
}
