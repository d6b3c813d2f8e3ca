package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentOperationCardService;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentOperationCardServiceImpl implements ApartmentOperationCardService {

    @Override
    public Map<String, Boolean> getAccAndEle() {
        throw new UnsupportedOperationException("ApartmentOperationCardService.getAccAndEle");
    }
}
