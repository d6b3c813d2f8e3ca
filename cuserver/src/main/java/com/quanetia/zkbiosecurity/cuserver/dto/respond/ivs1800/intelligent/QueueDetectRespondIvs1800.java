/*
 * Plain mutable holder for a queue-detection configuration reply: eight int settings and a list of
 * DetectArea entries, each read and written through a getter and setter with no checks or
 * conversion.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.intelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.DetectArea;

import java.util.List;

public class QueueDetectRespondIvs1800 {

    /**
     * Every int field defaults to 0 when its setter is never called, so a reported 0 and a missing
     * value look the same.
     */
    private int alarmThreshold;

    private int averQueueTime;

    /**
     * Stored apart from detectAreaInfos, and nothing here keeps this count equal to that list's
     * size.
     */
    private int detectAreaNum;

    private int enableQD;

    private int enableCrowdDensity;

    private int sensitivity;

    private int timingReportEnable;

    private int timingReportInterval;

    /**
     * Has no initializer, so it stays null until setDetectAreaInfos is called, and callers must
     * check before iterating.
     */
    private List<DetectArea> detectAreaInfos;

    public int getAlarmThreshold() {
        return alarmThreshold;
    }

    public int getAverQueueTime() {
        return averQueueTime;
    }

    public int getDetectAreaNum() {
        return detectAreaNum;
    }

    public int getEnableQD() {
        return enableQD;
    }

    public int getEnableCrowdDensity() {
        return enableCrowdDensity;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public int getTimingReportEnable() {
        return timingReportEnable;
    }

    public int getTimingReportInterval() {
        return timingReportInterval;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<DetectArea> getDetectAreaInfos() {
        return detectAreaInfos;
    }

    public void setAlarmThreshold(int alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }

    public void setAverQueueTime(int averQueueTime) {
        this.averQueueTime = averQueueTime;
    }

    public void setDetectAreaNum(int detectAreaNum) {
        this.detectAreaNum = detectAreaNum;
    }

    public void setEnableQD(int enableQD) {
        this.enableQD = enableQD;
    }

    public void setEnableCrowdDensity(int enableCrowdDensity) {
        this.enableCrowdDensity = enableCrowdDensity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimingReportEnable(int timingReportEnable) {
        this.timingReportEnable = timingReportEnable;
    }

    public void setTimingReportInterval(int timingReportInterval) {
        this.timingReportInterval = timingReportInterval;
    }

    public void setDetectAreaInfos(List<DetectArea> detectAreaInfos) {
        this.detectAreaInfos = detectAreaInfos;
    }
}
