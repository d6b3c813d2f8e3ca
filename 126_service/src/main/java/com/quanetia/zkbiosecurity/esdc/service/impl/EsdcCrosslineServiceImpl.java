package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcCrosslineServiceImpl implements EsdcCrosslineService {
    @Override
    public void clearHeadcountNumber() {
        throw new UnsupportedOperationException("EsdcCrosslineService.clearHeadcountNumber");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem calculateByAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineService.calculateByAreaId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem> calculate() {
        throw new UnsupportedOperationException("EsdcCrosslineService.calculate");
    }

    @Override
    public boolean clearCrosslineImme(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineService.clearCrosslineImme");
    }
}
