/*
 * Carries the settings of a repeat-visitor alarm for one device. These cover thresholds, an age
 * filter, alarm outputs and channels, recording and notification switches, a range object and
 * group information. It has no table or grid annotations, so it is a plain holder filled by
 * chained setters. Several settings are kept in two or three forms, such as a JSON array beside a
 * string. Nothing in the class keeps these forms in step, so callers must set each one they later
 * read.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiGroupInfoItem;

import java.util.List;

public class IvsRepeatVisitorItem {

    /**
     * Identifies the device these settings belong to; no setter checks it for null or emptiness.
     */
    private String parentDeviceId;

    /**
     * Boxed Boolean, so null (never set) stays distinct from false.
     */
    private Boolean alarmSwitch;

    /**
     * The frequency, cycle, similarity, count and age values are boxed Integers with no range
     * check, so null, zero or negative values are all kept as given.
     */
    private Integer frequencyInterval;

    private Integer frequencyThreshold;

    private Integer cycle;

    private Integer similarity;

    private Integer maxStatistics;

    /**
     * Holds whether age filtering applies, while alarmMinAge below holds its bound; the class does
     * not link the two, so a minimum age can be stored while this switch is false or null.
     */
    private Boolean ageFilterSwitch;

    private Integer alarmMinAge;

    /**
     * The buzzer, latch time and post-recording values are plain strings and are never parsed
     * here.
     */
    private String buzzer;

    /**
     * The JSON-array form of the alarm outputs; the string field alarmOuts below is separate, and
     * setting one leaves the other unchanged.
     */
    private JSONArray alarmOut;

    private String alarmOuts;

    private String latchTime;

    private Boolean recordEnable;

    private String postRecording;

    private Boolean snapEnable;

    private Boolean showMessage;

    private Boolean sendEmail;

    /**
     * The JSON-array form of the alarm channels, kept apart from the alarmChannels string in the
     * same way as alarmOut and alarmOuts.
     */
    private JSONArray alarmChannel;

    private String alarmChannels;

    private Boolean fullScreen;

    /**
     * Stored by reference, so later changes to the passed object show through getRange.
     */
    private JSONObject range;

    /**
     * Group information is held three ways: as this typed list and as the groupInfos and
     * groupInfoStr strings. None of them is derived from another.
     */
    private List<IvsApiGroupInfoItem> groupInfoList;

    private String groupInfos;

    private String groupInfoStr;

    /**
     * Leaves every field null; the boxed types mean no switch or number starts at false or 0.
     */
    public IvsRepeatVisitorItem() {

    }

    /**
     * Each setter assigns one field and returns this item, so settings can be chained in one
     * expression.
     */
    public IvsRepeatVisitorItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsRepeatVisitorItem setAlarmSwitch(Boolean alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
        return this;
    }

    public IvsRepeatVisitorItem setFrequencyInterval(Integer frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
        return this;
    }

    public IvsRepeatVisitorItem setFrequencyThreshold(Integer frequencyThreshold) {
        this.frequencyThreshold = frequencyThreshold;
        return this;
    }

    public IvsRepeatVisitorItem setCycle(Integer cycle) {
        this.cycle = cycle;
        return this;
    }

    public IvsRepeatVisitorItem setSimilarity(Integer similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsRepeatVisitorItem setMaxStatistics(Integer maxStatistics) {
        this.maxStatistics = maxStatistics;
        return this;
    }

    public IvsRepeatVisitorItem setAgeFilterSwitch(Boolean ageFilterSwitch) {
        this.ageFilterSwitch = ageFilterSwitch;
        return this;
    }

    public IvsRepeatVisitorItem setAlarmMinAge(Integer alarmMinAge) {
        this.alarmMinAge = alarmMinAge;
        return this;
    }

    public IvsRepeatVisitorItem setBuzzer(String buzzer) {
        this.buzzer = buzzer;
        return this;
    }

    /**
     * Keeps the caller's array itself; adding to it afterwards also changes what getAlarmOut
     * returns.
     */
    public IvsRepeatVisitorItem setAlarmOut(JSONArray alarmOut) {
        this.alarmOut = alarmOut;
        return this;
    }

    public IvsRepeatVisitorItem setAlarmOuts(String alarmOuts) {
        this.alarmOuts = alarmOuts;
        return this;
    }

    public IvsRepeatVisitorItem setLatchTime(String latchTime) {
        this.latchTime = latchTime;
        return this;
    }

    public IvsRepeatVisitorItem setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
        return this;
    }

    public IvsRepeatVisitorItem setPostRecording(String postRecording) {
        this.postRecording = postRecording;
        return this;
    }

    public IvsRepeatVisitorItem setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
        return this;
    }

    public IvsRepeatVisitorItem setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
        return this;
    }

    public IvsRepeatVisitorItem setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
        return this;
    }

    public IvsRepeatVisitorItem setAlarmChannel(JSONArray alarmChannel) {
        this.alarmChannel = alarmChannel;
        return this;
    }

    public IvsRepeatVisitorItem setAlarmChannels(String alarmChannels) {
        this.alarmChannels = alarmChannels;
        return this;
    }

    public IvsRepeatVisitorItem setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public IvsRepeatVisitorItem setRange(JSONObject range) {
        this.range = range;
        return this;
    }

    public IvsRepeatVisitorItem setGroupInfoList(List<IvsApiGroupInfoItem> groupInfoList) {
        this.groupInfoList = groupInfoList;
        return this;
    }

    public IvsRepeatVisitorItem setGroupInfos(String groupInfos) {
        this.groupInfos = groupInfos;
        return this;
    }

    public IvsRepeatVisitorItem setGroupInfoStr(String groupInfoStr) {
        this.groupInfoStr = groupInfoStr;
        return this;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public Boolean getAlarmSwitch() {
        return alarmSwitch;
    }

    public Integer getFrequencyInterval() {
        return frequencyInterval;
    }

    public Integer getFrequencyThreshold() {
        return frequencyThreshold;
    }

    public Integer getCycle() {
        return cycle;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public Integer getMaxStatistics() {
        return maxStatistics;
    }

    public Boolean getAgeFilterSwitch() {
        return ageFilterSwitch;
    }

    public Integer getAlarmMinAge() {
        return alarmMinAge;
    }

    public String getBuzzer() {
        return buzzer;
    }

    /**
     * Returns the stored array rather than a copy, so changes made through the result alter this
     * item.
     */
    public JSONArray getAlarmOut() {
        return alarmOut;
    }

    public String getAlarmOuts() {
        return alarmOuts;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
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

    public JSONArray getAlarmChannel() {
        return alarmChannel;
    }

    public String getAlarmChannels() {
        return alarmChannels;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public JSONObject getRange() {
        return range;
    }

    /**
     * Returns null when setGroupInfoList was never called, and otherwise the stored list itself.
     */
    public List<IvsApiGroupInfoItem> getGroupInfoList() {
        return groupInfoList;
    }

    public String getGroupInfos() {
        return groupInfos;
    }

    public String getGroupInfoStr() {
        return groupInfoStr;
    }
}
