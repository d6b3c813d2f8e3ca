/*
 * Describes one detected behaviour: an area or a line, the objects detected, and two strings named
 * panorama and snapshot.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BehaviorBean {
    private AreaBean areaBean;
    /**
     * The detected objects come back as the same list that was stored, and the list may be null.
     */
    private List<DetectObjectBean> detectObject;
    private LineBean lineBean;
    /**
     * lineFlag is a separate boolean. Nothing here clears areaBean when it is true or lineBean
     * when it is false, so both can be set at once.
     */
    private boolean lineFlag;
    private String panorama;
    /**
     * panorama and snapshot are plain strings, and no format of their content is checked here.
     */
    private String snapshot;

    public AreaBean getAreaBean() {
        return areaBean;
    }

    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    public List<DetectObjectBean> getDetectObject() {
        return detectObject;
    }

    public void setDetectObject(List<DetectObjectBean> detectObject) {
        this.detectObject = detectObject;
    }

    public LineBean getLineBean() {
        return lineBean;
    }

    public void setLineBean(LineBean lineBean) {
        this.lineBean = lineBean;
    }

    public boolean isLineFlag() {
        return lineFlag;
    }

    public void setLineFlag(boolean lineFlag) {
        this.lineFlag = lineFlag;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }
}
