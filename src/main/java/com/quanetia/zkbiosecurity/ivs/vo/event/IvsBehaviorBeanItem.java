/*
 * Carries one behavior event: an area or a line geometry chosen by lineFlag, a snapshot, a
 * panorama and the list of detected objects.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

public class IvsBehaviorBeanItem {

    /**
     * Defaults to false, so a new item reads as an area event; nothing stops both areaBean and
     * lineBean from being set, and readers pick one by this flag.
     */
    private boolean lineFlag; //true：线 false：区域
    private AreaBean areaBean;
    private LineBean lineBean;
    private String snapshot;
    private String panorama; //全景图


    private List<IvsDetectObjectBeanItem> detectObject;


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
     * Returns the stored list itself, so a caller's changes show up in this item.
     */
    public List<IvsDetectObjectBeanItem> getDetectObject() {
        return detectObject;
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
}
