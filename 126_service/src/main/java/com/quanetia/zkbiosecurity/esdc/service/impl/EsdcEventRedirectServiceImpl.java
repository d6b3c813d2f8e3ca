package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcEventRedirectService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcEventRedirectServiceImpl implements EsdcEventRedirectService {
    @Override
    public void sendTransaction2RTMonitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcEventRedirectService.sendTransaction2RTMonitor");
    }

    @Override
    public void sendAlarm2Monitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcEventRedirectService.sendAlarm2Monitor");
    }
}
