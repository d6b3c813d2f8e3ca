/*
 * Carries a third-party algorithm alarm: area and line descriptions, image strings, detected
 * objects, the algorithm name, a description text and a free-form array of extra alarm details.
 * Accessors only read or assign their fields, with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ThirdAlgorithmBean {
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot;
    private String panorama;
    private List<DetectObjectBean> detectObject;
    private String thirdAlgorithmName;

    private String alarmDesc;
    /**
     * A fastjson JSONArray, so its entries are untyped and callers must check each element's type
     * before use. It is null until set.
     */
    private JSONArray alarmInfos;

    public AreaBean getAreaBean() {
        return areaBean;
    }

    public LineBean getLineBean() {
        return lineBean;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getPanorama() {
        return panorama;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public String getThirdAlgorithmName() {
        return thirdAlgorithmName;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public JSONArray getAlarmInfos() {
        return alarmInfos;
    }

    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public void setLineBean(LineBean lineBean) {
        this.lineBean = lineBean;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    /**
     * Keeps the caller's list reference, and a null argument leaves detectObject null.
     */
    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public void setThirdAlgorithmName(String thirdAlgorithmName) {
        this.thirdAlgorithmName = thirdAlgorithmName;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    /**
     * Keeps the given array reference, so later changes to it show through getAlarmInfos.
     */
    public void setAlarmInfos(JSONArray alarmInfos) {
        this.alarmInfos = alarmInfos;
    }
}
