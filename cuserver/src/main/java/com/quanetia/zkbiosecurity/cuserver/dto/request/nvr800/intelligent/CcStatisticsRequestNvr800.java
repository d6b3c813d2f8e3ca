/*
 * Wraps a CcStatisticsRequest into a versioned device request. Its data object carries the
 * channel, date, report type and detect type under the device's key names. The constructor fills
 * data once, and version keeps "1.0" unless setVersion changes it.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.CcStatisticsRequest;

public class CcStatisticsRequestNvr800 {

    /**
     * Sent alongside data; stays "1.0" unless setVersion replaces it.
     */
    private String version = "1.0";

    private JSONObject data = new JSONObject();


    /**
     * Example: channel 1 in the request is sent as chn 0.
     */
    public CcStatisticsRequestNvr800(CcStatisticsRequest ccStatisticsRequest){
        // 通道号减1后下发
        data.put("chn", ccStatisticsRequest.getChn()-1);
        data.put("date", ccStatisticsRequest.getDate());
        data.put("ReportType", ccStatisticsRequest.getReportType());
        data.put("DetectType", ccStatisticsRequest.getDetectType());
    }


    public String getVersion() {
        return version;
    }

    public JSONObject getData() {
        return data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
