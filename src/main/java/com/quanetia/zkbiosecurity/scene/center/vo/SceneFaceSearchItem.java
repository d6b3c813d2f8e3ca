/*
 * Carries one face search result: the event with its time and point, the matched target, its
 * department, the device, a face rate, and three image URLs. Every field is a String, read and
 * written through plain getters and void setters, with no checks or conversion. A field left unset
 * stays null.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

public class SceneFaceSearchItem {
    private String id;
    private String eventName;
    private String eventTime;
    private String targetType;
    private String targetName;
    private String targetPin;
    private String targetId;
    /**
     * eventPoint and eventPointId are set on their own, and nothing keeps the display value in
     * step with the id.
     */
    private String eventPoint;
    private String eventPointId;
    /**
     * The face rate is stored as text, so sorting or comparing it as a number needs parsing by the
     * caller.
     */
    private String faceRate;
    private String devId;
    /**
     * deptName is not derived from deptId; each must be set on its own.
     */
    private String deptId;
    private String deptName;
    /**
     * The capture, panorama and matched image URLs are separate fields, so setting one leaves the
     * others null.
     */
    private String captureImgURL;
    private String panoramaImgURL;
    private String matchedImgURL;

    /**
     * These setters return void, unlike the chained setters of the sign-person and muster-point
     * items, so calls on this class cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPin(String targetPin) {
        this.targetPin = targetPin;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setEventPoint(String eventPoint) {
        this.eventPoint = eventPoint;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public void setFaceRate(String faceRate) {
        this.faceRate = faceRate;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setCaptureImgURL(String captureImgURL) {
        this.captureImgURL = captureImgURL;
    }

    public void setPanoramaImgURL(String panoramaImgURL) {
        this.panoramaImgURL = panoramaImgURL;
    }

    public void setMatchedImgURL(String matchedImgURL) {
        this.matchedImgURL = matchedImgURL;
    }

    public String getId() {
        return this.id;
    }

    public String getEventName() {
        return this.eventName;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    public String getTargetType() {
        return this.targetType;
    }

    public String getTargetName() {
        return this.targetName;
    }

    public String getTargetPin() {
        return this.targetPin;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public String getEventPoint() {
        return this.eventPoint;
    }

    public String getEventPointId() {
        return this.eventPointId;
    }

    public String getFaceRate() {
        return this.faceRate;
    }

    public String getDevId() {
        return this.devId;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getCaptureImgURL() {
        return this.captureImgURL;
    }

    public String getPanoramaImgURL() {
        return this.panoramaImgURL;
    }

    public String getMatchedImgURL() {
        return this.matchedImgURL;
    }
}
