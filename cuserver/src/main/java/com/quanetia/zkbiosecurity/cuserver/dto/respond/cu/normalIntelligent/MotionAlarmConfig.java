/*
 * Carries the alarm-handling actions for motion detection as a plain bean, with the same members
 * as the action fields of MotionConfigRespond plus a list of AlarmPlan entries. It has no JSON
 * annotations, so Jackson and fastjson both use the Java property names, such as latchTime and
 * alarmOuts, rather than snake_case keys.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import java.util.ArrayList;
import java.util.List;

public class MotionAlarmConfig {
    /**
     * Defaults to the string "0", so unlike the other scalars it is non-null until a setter
     * changes it.
     */
    private String buzzer = "0";

    private String latchTime;

    /**
     * This list and recordChannels both start empty, so their getters return an empty list rather
     * than null until replaced. The setters keep the caller's list reference.
     */
    private List<String> alarmOuts = new ArrayList<>();

    private Boolean recordEnable;

    private List<String> recordChannels = new ArrayList<>();

    private String postRecording;

    private Boolean snapEnable;

    private Boolean showMessage;

    private Boolean sendEmail;

    private Boolean fullScreen;

    /**
     * Has no default, so it stays null until set. Its element type is AlarmPlan, not the
     * BehaviorAlarmPlanItemRespond used for schedule lists in the sibling classes.
     */
    private List<AlarmPlan> alarmPlans;

    public String getBuzzer() {
        return buzzer;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public List<String> getAlarmOuts() {
        return alarmOuts;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public List<String> getRecordChannels() {
        return recordChannels;
    }

    public String getPostRecording() {
        return postRecording;
    }

    public Boolean getSnapEnable() {
        return snapEnable;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public List<AlarmPlan> getAlarmPlans() {
        return alarmPlans;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
    }

    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }

    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }

    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setAlarmPlans(List<AlarmPlan> alarmPlans) {
        this.alarmPlans = alarmPlans;
    }
}
