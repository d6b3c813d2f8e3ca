package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostServiceImpl implements EsdcLeavePostService {
    @Override
    public void dealReportPopulationDensityCount(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostEventItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostService.dealReportPopulationDensityCount");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePositionCalculateItem getData(java.lang.String arg0, java.util.Date arg1, int arg2, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem> arg3) {
        throw new UnsupportedOperationException("EsdcLeavePostService.getData");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeItem> getRestTimes(java.lang.String arg0, java.util.Date arg1, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem> arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcLeavePostService.getRestTimes");
    }
}
