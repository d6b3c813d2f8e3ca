/*
 * Turns a heat map query into a data object sent with version 1.0, copying the date, report type
 * and space map flag as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapRequest;

public class HeatMapStatisticsRequestNvr800 {

    private String version    = "1.0";
    private JSONObject data    ;

    public HeatMapStatisticsRequestNvr800(HeatMapRequest heatMapRequest) {
        data = new JSONObject();
        // The channel number is shifted down by one before sending, so chn 1 is sent as 0 and chn
        // 3 as 2.
        data.put("chn",heatMapRequest.getChn()-1);
        data.put("date",heatMapRequest.getDate());
        data.put("ReportType",heatMapRequest.getReportType());
        data.put("getSpaceMap",heatMapRequest.getGetSpaceMap());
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
