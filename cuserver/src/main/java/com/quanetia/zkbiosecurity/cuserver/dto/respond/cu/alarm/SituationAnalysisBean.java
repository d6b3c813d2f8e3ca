/*
 * Gathers one alarm's analysis output into a mutable holder. It holds optional area and line
 * descriptions, two image strings, the detected objects, an algorithm name and five counters.
 * Every accessor only reads or assigns its field, with no validation, derived value or shared
 * state, so fields may be set in any order.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

public class SituationAnalysisBean {
    /**
     * Defaults to false, and isLineFlag follows the boolean bean convention, so mappers expose it
     * as lineFlag.
     */
    private boolean lineFlag;
    /**
     * areaBean and lineBean can both be set at once, and either stays null if it is never
     * assigned.
     */
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot;
    private String panorama;
    private List<DetectObjectBean> detectObject;
    private String thirdAlgorithmName;
    /**
     * The five counters are independent ints that default to 0, and each is set on its own.
     * Setting nowInCount to 3, for example, leaves totalInCount unchanged.
     */
    private int totalInCount;
    private int totalOutCount;
    private int nowInCount;
    private int nowOutCount;
    private int peopleCount;

    public boolean isLineFlag() {
        return lineFlag;
    }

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

    /**
     * Returns the stored list reference itself, not a copy made here.
     */
    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public String getThirdAlgorithmName() {
        return thirdAlgorithmName;
    }

    public int getTotalInCount() {
        return totalInCount;
    }

    public int getTotalOutCount() {
        return totalOutCount;
    }

    public int getNowInCount() {
        return nowInCount;
    }

    public int getNowOutCount() {
        return nowOutCount;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public void setLineFlag(boolean lineFlag) {
        this.lineFlag = lineFlag;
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
     * Keeps the caller's list reference, so later edits to that list show through getDetectObject.
     */
    public void setDetectObject(List<DetectObjectBean> detectObject) {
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
