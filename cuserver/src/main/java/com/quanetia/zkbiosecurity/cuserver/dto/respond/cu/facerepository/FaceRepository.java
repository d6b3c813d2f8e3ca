/*
 * Describes one person repository on a device. It holds the repository's identity and type,
 * integer switches for enabling the repository and its comparison alarm, and integer similarity
 * and threshold values. It also holds a set of untyped fastjson arrays for alarm output, buzzer,
 * latch, email, thumbnail, schedule, linkage and audio options. Every member is a plain field with
 * a getter and setter, and nothing is validated, converted or defaulted beyond Java's own
 * defaults, so ints read 0 and arrays read null until set. Both search responses in this package
 * list this same type.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository;

import com.alibaba.fastjson.JSONArray;

/**
 * @ApiModel: 显示人员库信息
 */
public class FaceRepository {
    /**
     * 人员库ID
     */
    private String groupId;

    /**
     * 名称
     *
     */
    private String name;

    /**
     * 人员库类型
     *
     */
    private String type;

    /**
     * 启用人员库
     */
    private int enabled;

    /**
     * 启用比对告警
     */
    private int alarmEnabled;

    /**
     * 比对相似度
     *
     */
    private int similarity;

    /**
     * 报警输出通道
     *
     */
    private JSONArray chnAlarmOut;

    /**
     * 报警输出时长
     *
     */
    private JSONArray chnBuzzerOpt;

    /**
     * 门锁开闭(0:常开 1:常闭  2:开锁)
     *
     */
    private JSONArray latchTimeOpt;

    /**
     * 发送邮件
     *
     */
    private JSONArray sendEmail;

    /**
     * 显示缩略图
     *
     */
    private JSONArray showThumbnail;

    /**
     * 安防配置方案
     *
     */
    private JSONArray alarmSchedule;

    /**
     * 启用人员库比对联动
     *
     */
    private JSONArray enableChnAlarm;

    /**
     * 启用语音提示
     *
     */
    private JSONArray enableAudio;

    /**
     * 语音内容
     *
     */
    private JSONArray audioName;

    /**
     * 播放次数
     *
     */
    private JSONArray audioPlayCnt;

    /**
     * 人脸识别阈值
     *
     */
    private int threshold;

    /**
     * 人员库ID
     */
    public String getGroupId() {
        // Null until setGroupId is called; the class has no constructor that fills it.
        return groupId;
    }

    /**
     * 名称
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 人员库类型
     *
     * @return
     */
    public String getType() {
        return type;
    }

    /**
     * 启用人员库
     */
    public int getEnabled() {
        // Kept as an int rather than a boolean, so any value may be stored. Nothing here restricts
        // it to 0 and 1.
        return enabled;
    }

    /**
     * 启用比对告警
     *
     * @return
     */
    public int getAlarmEnabled() {
        // Uses the same int encoding as enabled. The two switches are stored independently, and
        // neither setter touches the other.
        return alarmEnabled;
    }

    /**
     * 比对相似度
     */
    public int getSimilarity() {
        // Stored separately from threshold. The two are independent ints, and neither is derived
        // from or checked against the other.
        return similarity;
    }

    /**
     * 报警输出通道
     */
    public JSONArray getChnAlarmOut() {
        // Returns the live fastjson array held in the field, so changes made through it show up in
        // this object.
        return chnAlarmOut;
    }

    /**
     * 报警输出时长
     */
    public JSONArray getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    /**
     * 门锁开闭(0:常开 1:常闭  2:开锁)
     */
    public JSONArray getLatchTimeOpt() {
        // The 0, 1 and 2 codes in the comment above describe the array's elements. The array
        // itself may hold any JSON values, since nothing checks them.
        return latchTimeOpt;
    }

    /**
     * 发送邮件
     */
    public JSONArray getSendEmail() {
        return sendEmail;
    }

    /**
     * 显示缩略图
     */
    public JSONArray getShowThumbnail() {
        return showThumbnail;
    }

    /**
     * 安防配置方案
     */
    public JSONArray getAlarmSchedule() {
        return alarmSchedule;
    }

    /**
     * 启用人员库比对联动
     */
    public JSONArray getEnableChnAlarm() {
        return enableChnAlarm;
    }

    /**
     * 启用语音提示
     */
    public JSONArray getEnableAudio() {
        return enableAudio;
    }

    /**
     * 语音内容
     */
    public JSONArray getAudioName() {
        return audioName;
    }

    /**
     * 播放次数
     */
    public JSONArray getAudioPlayCnt() {
        return audioPlayCnt;
    }

    /**
     * 人脸识别阈值
     */
    public int getThreshold() {
        return threshold;
    }

    /**
     * 人员库ID
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 人员库类型
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 启用人员库
     */
    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * 启用比对告警
     */
    public void setAlarmEnabled(int alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    /**
     * 比对相似度
     */
    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    /**
     * 报警输出通道
     */
    public void setChnAlarmOut(JSONArray chnAlarmOut) {
        // Keeps the caller's array reference rather than a copy, so later edits the caller makes
        // to that array also change this repository.
        this.chnAlarmOut = chnAlarmOut;
    }

    /**
     * 报警输出时长
     */
    public void setChnBuzzerOpt(JSONArray chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    /**
     * 门锁开闭(0:常开 1:常闭  2:开锁)
     */
    public void setLatchTimeOpt(JSONArray latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    /**
     * 发送邮件
     */
    public void setSendEmail(JSONArray sendEmail) {
        this.sendEmail = sendEmail;
    }

    /**
     * 显示缩略图
     */
    public void setShowThumbnail(JSONArray showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    /**
     * 安防配置方案
     */
    public void setAlarmSchedule(JSONArray alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    /**
     * 启用人员库比对联动
     */
    public void setEnableChnAlarm(JSONArray enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    /**
     * 启用语音提示
     */
    public void setEnableAudio(JSONArray enableAudio) {
        this.enableAudio = enableAudio;
    }

    /**
     * 语音内容
     */
    public void setAudioName(JSONArray audioName) {
        this.audioName = audioName;
    }

    /**
     * 播放次数
     */
    public void setAudioPlayCnt(JSONArray audioPlayCnt) {
        this.audioPlayCnt = audioPlayCnt;
    }

    /**
     * 人脸识别阈值
     */
    public void setThreshold(int threshold) {
        // Any int is accepted; no range is enforced here.
        this.threshold = threshold;
    }
}
