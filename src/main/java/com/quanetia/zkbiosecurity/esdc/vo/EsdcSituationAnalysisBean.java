/*
 * Mutable holder for one analysis result, made of a boolean flag, area and line objects, two
 * strings named snapshot and panorama, a list of detected objects, an algorithm name and five
 * integer counters. Every field has one plain getter and one plain setter, and no other code
 * touches the fields. No setter checks its argument, so nulls, empty lists and negative counts are
 * kept as given. Nothing in the class links the flag to whether the area or line object is set.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

public class EsdcSituationAnalysisBean {
    /**
     * Defaults to false until setLineFlag is called.
     */
    private boolean lineFlag;
    /**
     * Both object fields stay null until their setters run, so readers must handle either one
     * being absent.
     */
    private EsdcAreaBean areaBean;
    private EsdcLineBean lineBean;
    private String snapshot;
    private String panorama;
    /**
     * The setter keeps the caller's list reference, not a copy, so later changes to that list show
     * through getDetectObject.
     */
    private List<EsdcDetectObjectBean> detectObject;
    private String thirdAlgorithmName;

    /**
     * The five counters are primitive ints, so an unset counter reads as 0, and a reader cannot
     * tell "never set" from a real zero.
     */
    private int totalInCount;
    private int totalOutCount;
    private int nowInCount;
    private int nowOutCount;
    private int peopleCount;

    public boolean isLineFlag() {
        return this.lineFlag;
    }

    public EsdcAreaBean getAreaBean() {
        return this.areaBean;
    }

    public EsdcLineBean getLineBean() {
        return this.lineBean;
    }

    public String getSnapshot() {
        return this.snapshot;
    }

    public String getPanorama() {
        return this.panorama;
    }

    public List<EsdcDetectObjectBean> getDetectObject() {
        return this.detectObject;
    }

    public String getThirdAlgorithmName() {
        return this.thirdAlgorithmName;
    }

    public int getTotalInCount() {
        return this.totalInCount;
    }

    public int getTotalOutCount() {
        return this.totalOutCount;
    }

    public int getNowInCount() {
        return this.nowInCount;
    }

    public int getNowOutCount() {
        return this.nowOutCount;
    }

    public int getPeopleCount() {
        return this.peopleCount;
    }

    public void setLineFlag(boolean lineFlag) {
        this.lineFlag = lineFlag;
    }

    public void setAreaBean(EsdcAreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public void setLineBean(EsdcLineBean lineBean) {
        this.lineBean = lineBean;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setDetectObject(List<EsdcDetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public void setThirdAlgorithmName(String thirdAlgorithmName) {
        this.thirdAlgorithmName = thirdAlgorithmName;
    }

    public void setTotalInCount(int totalInCount) {
        this.totalInCount = totalInCount;
    }

    public void setTotalOutCount(int totalOutCount) {
        this.totalOutCount = totalOutCount;
    }

    public void setNowInCount(int nowInCount) {
        this.nowInCount = nowInCount;
    }

    public void setNowOutCount(int nowOutCount) {
        this.nowOutCount = nowOutCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }
}
