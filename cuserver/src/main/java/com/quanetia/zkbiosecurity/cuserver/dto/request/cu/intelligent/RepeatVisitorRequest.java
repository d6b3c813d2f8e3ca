/*
 * Holds alarm settings that count occurrences per interval against a threshold, together with a
 * similarity level, face group selection, age filtering and alarm linkage actions. No field or
 * method carries a JSON annotation, so Jackson and fastjson both use the camelCase field names as
 * keys. Some collection values are raw fastjson JSONArray objects whose element types the class
 * leaves open, while group information uses a typed list. Values are stored as given, with no
 * defaults or checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceGroupInfo;

import java.util.List;

/**
 * @Description: 重点人员请求
 */
public class RepeatVisitorRequest {

    /**
     * 描述：开关
     */
    private Boolean alarmSwitch;

    /**
     * 描述：单位周期
     */
    private Integer frequencyInterval;

    /**
     * 描述：单位周期内次数-阈值（预警）
     */
    private Integer frequencyThreshold;

    /**
     * Separate from frequencyInterval: each has its own setter, and neither value is derived from
     * the other.
     */
    private Integer cycle;

    /**
     * 描述：相似度
     */
    private Integer similarity;

    /**
     * 描述：最大统计时长
     */
    private Integer maxStatistics;

    /**
     * 描述：蜂鸣器
     */
    private String buzzer;

    /**
     * 描述：联动报警输出
     */
    private JSONArray alarmOut;

    /**
     * 描述：联动输出延时
     */
    private String latchTime;

    /**
     * 描述：录像使能
     */
    private Boolean recordEnable;

    /**
     * 描述：报警联动录像通道
     */
    private JSONArray alarmChannel;

    /**
     * 描述：录像延时
     */
    private String postRecording;

    /**
     * 描述：抓拍是否使能
     */
    private Boolean snapEnable;

    /**
     * 描述：联动上墙
     */
    private Boolean showMessage;

    /**
     * 描述：给邮件发送
     */
    private Boolean sendEmail;

    /**
     * 描述：是否全屏
     */
    private Boolean fullScreen;

    /**
     * An untyped JSONArray, so the class fixes nothing about its elements and readers must check
     * and cast each one.
     */
    private JSONArray repository;

    /**
     * Typed alternative to the raw arrays: each element binds to FaceGroupInfo, and the list is
     * null when the key is absent.
     */
    private List<FaceGroupInfo> groupInfoList;

    /**
     * 描述：年龄滤除
     */
    private Boolean ageFilterSwitch;

    /**
     * 描述：预警，最小年龄
     */
    private Integer alarmMinAge;

    /**
     * Every field starts null, so an absent key cannot be told apart from one sent as null.
     */
    public RepeatVisitorRequest() {
    }

    public Boolean getAlarmSwitch() {
        return alarmSwitch;
    }

    /**
     * Returns null when the interval was never set; check before unboxing to int, or a
     * NullPointerException follows.
     */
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

    public String getBuzzer() {
        return buzzer;
    }

    /**
     * Returns the stored JSONArray itself rather than a copy, so caller edits change this request.
     */
    public JSONArray getAlarmOut() {
        return alarmOut;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public JSONArray getAlarmChannel() {
        return alarmChannel;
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

    public JSONArray getRepository() {
        return repository;
    }

    public List<FaceGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public Boolean getAgeFilterSwitch() {
        return ageFilterSwitch;
    }

    /**
     * Nothing here ties this value to ageFilterSwitch: it can be set while the switch is false or
     * null, and the reverse.
     */
    public Integer getAlarmMinAge() {
        return alarmMinAge;
    }

    public void setAlarmSwitch(Boolean alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public void setFrequencyInterval(Integer frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    public void setFrequencyThreshold(Integer frequencyThreshold) {
        this.frequencyThreshold = frequencyThreshold;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public void setMaxStatistics(Integer maxStatistics) {
        this.maxStatistics = maxStatistics;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    /**
     * Replaces the whole array; an earlier value is not merged.
     */
    public void setAlarmOut(JSONArray alarmOut) {
        this.alarmOut = alarmOut;
    }

    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    /**
     * Same replacement rule as setAlarmOut, for the linked recording channels.
     */
    public void setAlarmChannel(JSONArray alarmChannel) {
        this.alarmChannel = alarmChannel;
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

    /**
     * Stores the array by reference, so later edits through the caller's reference show up here.
     */
    public void setRepository(JSONArray repository) {
        this.repository = repository;
    }

    public void setGroupInfoList(List<FaceGroupInfo> groupInfoList) {
        this.groupInfoList = groupInfoList;
    }

    public void setAgeFilterSwitch(Boolean ageFilterSwitch) {
        this.ageFilterSwitch = ageFilterSwitch;
    }

    public void setAlarmMinAge(Integer alarmMinAge) {
        this.alarmMinAge = alarmMinAge;
    }
}
