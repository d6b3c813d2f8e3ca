/*
 * Carries the details of one cruise track on a channel back to a caller: its number and name, the
 * ordered preset points it visits, a raw JSON block of extra info, and two on/off flags. Values go
 * in only through the setters and come out through the getters, with no checks or conversion in
 * between.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CruiseDetailRespond {
    /**
     * Kept as a fastjson JSONObject rather than typed fields, so its keys are whatever the
     * producer puts there; null until set.
     */
    private JSONObject cruiseInfo;
    private String channelCode;
    private String cruiseNo;
    private String cruiseName;
    /**
     * Has package access, unlike the other fields, so code in this package can reach it without
     * the setter; null until set.
     */
    List<PresetPositionRespond> cruisePoints;
    /**
     * Both flags default to false, so a freshly built object reports no cruise and no line scan
     * running.
     */
    private boolean cruiseState;
    private boolean lineScanState;

    public JSONObject getCruiseInfo() {
        return cruiseInfo;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCruiseNo() {
        return cruiseNo;
    }

    public String getCruiseName() {
        return cruiseName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<PresetPositionRespond> getCruisePoints() {
        return cruisePoints;
    }

    public boolean isCruiseState() {
        return cruiseState;
    }

    public boolean isLineScanState() {
        return lineScanState;
    }

    public void setCruiseInfo(JSONObject cruiseInfo) {
        this.cruiseInfo = cruiseInfo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCruiseNo(String cruiseNo) {
        this.cruiseNo = cruiseNo;
    }

    public void setCruiseName(String cruiseName) {
        this.cruiseName = cruiseName;
    }

    public void setCruisePoints(List<PresetPositionRespond> cruisePoints) {
        this.cruisePoints = cruisePoints;
    }

    public void setCruiseState(boolean cruiseState) {
        this.cruiseState = cruiseState;
    }

    public void setLineScanState(boolean lineScanState) {
        this.lineScanState = lineScanState;
    }
}
