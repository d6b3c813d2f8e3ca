/*
 * Mutable holder for one result item, with area, line and detected-object fields typed as info
 * items, two strings named snapshot and panorama, an algorithm name, an alarm description and a
 * raw alarm-info array. It has no counters or flag, unlike EsdcSituationAnalysisBean. Every field
 * is a plain getter/setter pair with no checks.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class EsdcThirdAlgorithmBeanItem {
    private EsdcAreaInfoItem areaBean;
    private EsdcLineInfoItem lineBean;
    private String snapshot;
    private String panorama;
    /**
     * The setter keeps the caller's list reference, so changes made to that list afterward are
     * visible here.
     */
    private List<EsdcDetectObjectInfoItem> detectObject;
    private String thirdAlgorithmName;
    private String alarmDesc;
    /**
     * A fastjson JSONArray is a List of untyped Object entries, so callers must check each
     * element's type before using it.
     */
    private JSONArray alarmInfos;

    public EsdcAreaInfoItem getAreaBean() {
        return this.areaBean;
    }

    public EsdcLineInfoItem getLineBean() {
        return this.lineBean;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public String getPanorama() {
        return this.panorama;
    }

    public List<EsdcDetectObjectInfoItem> getDetectObject() {
        return this.detectObject;
    }

    public String getThirdAlgorithmName() {
        return this.thirdAlgorithmName;
    }

    public String getAlarmDesc() {
        return this.alarmDesc;
    }

    public JSONArray getAlarmInfos() {
        return this.alarmInfos;
    }

    public void setAreaBean(EsdcAreaInfoItem areaBean) {
        this.areaBean = areaBean;
    }

    public void setLineBean(EsdcLineInfoItem lineBean) {
        this.lineBean = lineBean;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setDetectObject(List<EsdcDetectObjectInfoItem> detectObject) {
        this.detectObject = detectObject;
    }

    public void setThirdAlgorithmName(String thirdAlgorithmName) {
        this.thirdAlgorithmName = thirdAlgorithmName;
    }

    public void setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
    }

    public void setAlarmInfos(JSONArray alarmInfos) {
        this.alarmInfos = alarmInfos;
    }

}
