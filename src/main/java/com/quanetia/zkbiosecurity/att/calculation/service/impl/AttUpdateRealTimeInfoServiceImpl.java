package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calculation.AttUpdateRealTimeInfoService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalProviderService;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The real-time calculation: the records of all persons, of the day before and the day, are
 * calculated anew from the base data and exceptions loaded last, in batches of 800.
 */
@Service
public class AttUpdateRealTimeInfoServiceImpl implements AttUpdateRealTimeInfoService {

    @Autowired
    private AttCalProviderService attCalProviderService;
    @Autowired
    private AttLoadBaseDataServiceImpl attLoadBaseDataService;
    @Autowired
    private AttLoadExceptionDataServiceImpl attLoadExceptionDataService;

    @Override
    public void updateRealTimeInfo() {
        Date[] range = AttLoadBaseDataServiceImpl.range();
        List<String> pins = attCalProviderService.getAttPersonPinAndLeavePin(null, null);
        for (List<String> batch : CollectionUtil.split(pins, CollectionUtil.splitSize)) {
            attCalProviderService.batchAttRecordCalc(range[0], range[1], batch, attLoadBaseDataService.getBaseDataMap(),
                attLoadExceptionDataService.getExceptionDataMap());
        }
    }
}
