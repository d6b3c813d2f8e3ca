package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineRedirectService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcCrosslineRedirectServiceImpl implements EsdcCrosslineRedirectService {
    @Override
    public void sendEsdcEvent2RTMonitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem arg0, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem> arg1) {
        throw new UnsupportedOperationException("EsdcCrosslineRedirectService.sendEsdcEvent2RTMonitor");
    }

    @Override
    public void sendEsdcCrosslineList2RTMonitor(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem> arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineRedirectService.sendEsdcCrosslineList2RTMonitor");
    }
}
