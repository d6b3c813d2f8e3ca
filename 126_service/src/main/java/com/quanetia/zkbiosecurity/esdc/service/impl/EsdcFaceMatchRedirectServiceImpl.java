package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcFaceMatchRedirectService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcFaceMatchRedirectServiceImpl implements EsdcFaceMatchRedirectService {
    @Override
    public void sendFaceMatchEvent2RTMonitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcFaceMatchEventItem arg0) {
        throw new UnsupportedOperationException("EsdcFaceMatchRedirectService.sendFaceMatchEvent2RTMonitor");
    }

    @Override
    public void sendPassbackEvent2REMonitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackEventItem arg0) {
        throw new UnsupportedOperationException("EsdcFaceMatchRedirectService.sendPassbackEvent2REMonitor");
    }
}
