package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxReportService;

/**
 * The AI boxes' reports (/upload/N3/report, /upload/T1/report): nothing in the code describes what a
 * report holds, so each is taken and none is kept.
 */
@Service
public class EsdcAiBoxReportServiceImpl implements EsdcAiBoxReportService {
    @Override
    public void dealN3UploadData(JSONObject message) {
    }

    @Override
    public void dealDiPaiUploadData(JSONObject message) {
    }
}
