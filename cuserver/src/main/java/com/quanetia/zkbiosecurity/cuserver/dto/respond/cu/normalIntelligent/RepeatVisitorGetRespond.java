/*
 * Holds repeat-visitor alarm settings that are read from or written as JSON. fastjson's @JSONField
 * ties each Java field to a snake_case key such as alarm_switch or latch_time. Every field has a
 * plain getter and setter with no checks or defaults, so a key missing from the input leaves its
 * field null. range and groupInfoList carry no @JSONField, so fastjson maps them under their Java
 * names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * All fields are boxed types, so null can stand for a setting the input did not carry, where a
 * primitive would read as false or 0.
 */
public class RepeatVisitorGetRespond {
    /**
     * 是否开启报警
     */
    @JSONField(name = "alarm_switch")
    private Boolean alarmSwitch;

    /**
     * 频次间隔
     */
    @JSONField(name = "frequency_interval")
    private Integer frequencyInterval;

    /**
     * 频次阈值
     */
    @JSONField(name = "frequency_threshold_value")
    private Integer frequencyThreshold;

    /**
     * 统计周期
     */
    @JSONField(name = "cycle")
    private Integer cycle;

    /**
     * 相似度
     */
    @JSONField(name = "similarity")
    private Integer similarity;

    /**
     * 最大抓图次数
     */
    @JSONField(name = "max_statistics")
    private Integer maxStatistics;

    /**
     * 是否打开蜂鸣器
     */
    @JSONField(name = "buzzer")
    private String buzzer;

    /**
     * 报警输出参数
     * 例如：["1","2"]
     *       "1"为输出通道1
     *       "2"为输出通道2
     *       "-1"为全选
     *       "0"为取消全选
     */
    @JSONField(name = "alarm_out")
    private JSONArray alarmOut;

    /**
     * 锁定时间
     */
    @JSONField(name = "latch_time")
    private String latchTime;

    /**
     * 重复报警取证-录像开关
     */
    @JSONField(name = "record_enable")
    private Boolean recordEnable;

    /**
     * 联动录像时长
     */
    @JSONField(name = "post_recording")
    private String postRecording;
    /**
     * 重复访客报警取证——抓拍开关
     */
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * 是否勾选消息弹窗报警
     */
    @JSONField(name = "show_message")
    private Boolean showMessage;

    /**
     * 是否勾选邮件
     */
    @JSONField(name = "send_email")
    private Boolean sendEmail;

    /**
     * 是否选中视频上墙，勾选哪些通道
     * 例如：["1","2"]
     */
    @JSONField(name = "alarm_channel")
    private JSONArray alarmChannel;

    /**
     * 是否选中全屏显示
     */
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    private JSONObject range;

    /**
     * Mapped under the key groupInfoList. FaceGroupInfo is not imported, so it resolves from this
     * same package.
     */
    private List<FaceGroupInfo> groupInfoList;

    /**
     * 是否开启年龄过滤
     */
    @JSONField(name = "age_filter_switch")
    private Boolean ageFilterSwitch;

    /**
     * 报警人员最小年龄
     */
    @JSONField(name = "alarm_min_age")
    private Integer alarmMinAge;

    public void setAlarmSwitch(Boolean alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public void setFrequencyInterval(Integer frequencyInterval) {
        this.frequencyInterval = frequencyInterval;
    }

    /**
     * The Java name and JSON key differ here: this property is read and written as
     * frequency_threshold_value, not frequency_threshold.
     */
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

    /**
     * buzzer is typed String, unlike the Boolean switches around it, so its value is stored as
     * text rather than as a true or false flag.
     */
    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }

    /**
     * Stores the caller's array reference itself, so later edits to that array also change this
     * object.
     */
    public void setAlarmOut(JSONArray alarmOut) {
        this.alarmOut = alarmOut;
    }

    /**
     * latchTime and postRecording are Strings, so any time value arrives as text and callers must
     * parse it themselves.
     */
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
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

    public void setAlarmChannel(JSONArray alarmChannel) {
        this.alarmChannel = alarmChannel;
    }

    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setRange(JSONObject range) {
        this.range = range;
    }

    /**
     * Keeps the list reference it is given; null and an empty list are both accepted and stay
     * distinct.
     */
    public void setGroupInfoList(List<FaceGroupInfo> groupInfoList) {
        this.groupInfoList = groupInfoList;
    }

    public void setAgeFilterSwitch(Boolean ageFilterSwitch) {
        this.ageFilterSwitch = ageFilterSwitch;
    }

    /**
     * alarmMinAge is stored on its own; nothing here ties it to ageFilterSwitch, so callers decide
     * whether the age applies.
     */
    public void setAlarmMinAge(Integer alarmMinAge) {
        this.alarmMinAge = alarmMinAge;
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

    public String getBuzzer() {
        return buzzer;
    }

    /**
     * Returns the live array, not a copy, so a caller that modifies it alters this object's state.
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

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public JSONObject getRange() {
        return range;
    }

    public List<FaceGroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public Boolean getAgeFilterSwitch() {
        return ageFilterSwitch;
    }

    public Integer getAlarmMinAge() {
        return alarmMinAge;
    }

}
