package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLineCoordinateService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLineCoordinateServiceImpl implements EsdcLineCoordinateService {
    @Override
    public java.lang.String getCoordinateByDeviceType(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcLineCoordinateService.getCoordinateByDeviceType");
    }
}
