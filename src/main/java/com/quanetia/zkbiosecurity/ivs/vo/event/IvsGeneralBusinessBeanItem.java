/*
 * Carries one general business event: an area or line geometry selected by lineFlag, snapshot and
 * panorama references, detected objects, a third-party algorithm name, and people-counting
 * figures. The fields are independent; no method derives one count from another or checks them
 * against each other.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

public class IvsGeneralBusinessBeanItem {

    /**
     * False by default, so a new item reads as an area event.
     */
    private boolean lineFlag; //true：线 false：区域
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot; //人的快照
    private String panorama; //全景图
    private List<IvsDetectObjectBeanItem> detectObject;
    private String thirdAlgorithmName; //第三方算法名称
    /**
     * A String, unlike the int counters below, so it is null when unset and must be parsed before
     * any arithmetic.
     */
    private String appearCount; //目标新增数
    /**
     * Each counter defaults to 0 and is stored as sent. With totalInCount 10 and totalOutCount 4,
     * nowInCount is not computed as 6; it stays whatever setNowInCount last stored.
     */
    private int totalInCount; //进入总人数
    private int totalOutCount; //离开总人数
    private int nowInCount; //现场总人数
    private int nowOutCount; //现场离开的总人数
    /**
     * Set on its own, not summed from the in and out counters.
     */
    private int peopleCount; //实际人数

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
     * Returns the held list itself, which is null when never set.
     */
    public List<IvsDetectObjectBeanItem> getDetectObject() {
        return detectObject;
    }

    public String getThirdAlgorithmName() {
        return thirdAlgorithmName;
    }

    public String getAppearCount() {
        return appearCount;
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

    public void setDetectObject(List<IvsDetectObjectBeanItem> detectObject) {
        this.detectObject = detectObject;
    }

    public void setThirdAlgorithmName(String thirdAlgorithmName) {
        this.thirdAlgorithmName = thirdAlgorithmName;
    }

    public void setAppearCount(String appearCount) {
        this.appearCount = appearCount;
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
