package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDashboardService;

/** The charts of the esdc dashboard: nothing describes their data's shape, so each answers empty. */
@Service
public class EsdcDashboardServiceImpl implements EsdcDashboardService {
    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventBarData(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg1) {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcAreaPieData(java.lang.String arg0, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> arg1) {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventPieData(java.lang.String arg0, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> arg1) {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTrendsData(java.lang.String arg0, java.lang.String arg1, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> arg2) {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEntranceFenceDate(java.lang.String arg0, java.lang.String arg1, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg2) {
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg();
    }
}
