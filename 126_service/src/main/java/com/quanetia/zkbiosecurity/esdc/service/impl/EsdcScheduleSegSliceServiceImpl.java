package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegSliceService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcScheduleSegSliceServiceImpl implements EsdcScheduleSegSliceService {
    @Override
    public void saveAll(com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegSliceService.saveAll");
    }

    @Override
    public java.lang.Boolean deleteByScheduleSegIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegSliceService.deleteByScheduleSegIds");
    }
}
