/*
 * Holds one channel's heat-map settings as plain properties: JSON arrays for alarm plans and
 * areas, the channel code, two on/off switches and a reason text. Each getter returns the
 * reference it was given, so a caller that changes a returned JSONArray also changes this object's
 * state. Nothing is validated or copied.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.crowdSituation;

import com.alibaba.fastjson.JSONArray;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HeatMapRespond {
    private JSONArray alarmPlanList;
    private JSONArray areaList;
    private String channelCode;
    /**
     * These switches are boxed Booleans, so null stays distinct from false when a switch was never
     * set. Callers that unbox one must check for null first.
     */
    private Boolean enableSwitch;
    private Boolean metaDataSwitch;
    private String reason;

    public JSONArray getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmPlanList(JSONArray alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public JSONArray getAreaList() {
        return areaList;
    }

    public void setAreaList(JSONArray areaList) {
        this.areaList = areaList;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Boolean getEnableSwitch() {
        return enableSwitch;
    }

    public void setEnableSwitch(Boolean enableSwitch) {
        this.enableSwitch = enableSwitch;
    }

    public Boolean getMetaDataSwitch() {
        return metaDataSwitch;
    }

    public void setMetaDataSwitch(Boolean metaDataSwitch) {
        this.metaDataSwitch = metaDataSwitch;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
