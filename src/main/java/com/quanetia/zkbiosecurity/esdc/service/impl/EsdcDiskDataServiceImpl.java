package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDiskDataService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDiskDataServiceImpl implements EsdcDiskDataService {
    @Override
    public void cleanEventCentreData(String sources) {
        throw new UnsupportedOperationException("EsdcDiskDataService.cleanEventCentreData");
    }
}
