/*
 * Accepts uploaded AI-box data as fastjson JSONObject messages, with one handler per upload
 * format.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.alibaba.fastjson.JSONObject;

public interface EsdcAiBoxReportService {

    void dealN3UploadData(JSONObject message);

    void dealDiPaiUploadData(JSONObject message);

}
