package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRTMonitorService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcRTMonitorServiceImpl implements EsdcRTMonitorService {
    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> initCrosslineData(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0) {
        throw new UnsupportedOperationException("EsdcRTMonitorService.initCrosslineData");
    }
}
