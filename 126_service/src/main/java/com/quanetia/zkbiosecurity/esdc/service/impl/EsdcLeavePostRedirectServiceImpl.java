package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostRedirectService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostRedirectServiceImpl implements EsdcLeavePostRedirectService {
    @Override
    public void sendEsdcLeavePostTransaction2RTMonitor(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostRedirectService.sendEsdcLeavePostTransaction2RTMonitor");
    }

    @Override
    public void sendEsdcLeavePostRest2RTMonitor(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcLeavePostRedirectService.sendEsdcLeavePostRest2RTMonitor");
    }
}
