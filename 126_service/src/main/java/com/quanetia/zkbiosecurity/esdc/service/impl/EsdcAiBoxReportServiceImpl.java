package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxReportService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAiBoxReportServiceImpl implements EsdcAiBoxReportService {
    @Override
    public void dealN3UploadData(com.alibaba.fastjson.JSONObject arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxReportService.dealN3UploadData");
    }

    @Override
    public void dealDiPaiUploadData(com.alibaba.fastjson.JSONObject arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxReportService.dealDiPaiUploadData");
    }
}
