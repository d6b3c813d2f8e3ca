/*
 * Holds face-comparison service details read from JSON by fastjson. The faceversion and starttime
 * keys are mapped to camel-case fields, and the other fields match their keys by name. Setters
 * return void, and toString lists all five fields.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class FaceComparsionInfo {

    private String capacity;
    /**
     * The JSON key is all lower case, "faceversion", while the Java field is faceVersion, so
     * JSONField supplies the link.
     */
    @JSONField(name = "faceversion")
    private String faceVersion;
    /**
     * startTime is typed as Date, so the "starttime" value in the JSON must be in a form fastjson
     * can turn into a Date.
     */
    @JSONField(name = "starttime")
    private Date startTime;
    private String status;
    private String version;

    public FaceComparsionInfo() {
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setFaceVersion(String faceVersion) {
        this.faceVersion = faceVersion;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getFaceVersion() {
        return faceVersion;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Prints every field through its getter, with missing values shown as "null".
     */
    public String toString() {
        String capacity = this.getCapacity();
        return "FaceComparsionInfo(capacity=" + capacity + ", faceVersion=" + this.getFaceVersion() + ", startTime=" + this.getStartTime() + ", status=" + this.getStatus() + ", version=" + this.getVersion() + ")";
    }
}
