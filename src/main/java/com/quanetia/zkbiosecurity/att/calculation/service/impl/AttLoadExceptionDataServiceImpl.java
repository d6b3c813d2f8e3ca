package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.AttLoadExceptionDataService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The approved exceptions (signs, leaves, trips, outs, overtime, adjustments and class changes)
 * of the real-time calculation's range, kept until the next load.
 */
@Service
public class AttLoadExceptionDataServiceImpl implements AttLoadExceptionDataService {

    @Autowired
    private AttCalProviderService attCalProviderService;
    @Autowired
    private AttLoadBaseDataServiceImpl attLoadBaseDataService;

    private volatile Map<String, Object> exceptionDataMap;

    /**
     * @return the exceptions loaded last (loaded now when there are none yet)
     */
    public Map<String, Object> getExceptionDataMap() {
        if (exceptionDataMap == null) {
            loadAttExceptionData();
        }
        return exceptionDataMap;
    }

    @Override
    public void loadAttExceptionData() {
        Date[] range = AttLoadBaseDataServiceImpl.range();
        exceptionDataMap = attCalProviderService.initAttExceptionDataMap(null, range[0], range[1], attLoadBaseDataService.getBaseDataMap());
    }
}
