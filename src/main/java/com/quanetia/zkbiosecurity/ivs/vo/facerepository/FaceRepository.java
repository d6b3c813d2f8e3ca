/*
 * Carries the settings of one face list group: an id, name and type string, three int switches and
 * a threshold, and seven JSON arrays of per-channel alarm options. It holds no logic. Each
 * accessor reads or writes one field directly, so values are neither checked nor converted here.
 * The int fields read as 0 until set, and the arrays read as null.
 */
package com.quanetia.zkbiosecurity.ivs.vo.facerepository;

import com.alibaba.fastjson.JSONArray;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>人脸库参数</p>
 */
@ApiModel(description = "人脸库参数")
public class FaceRepository {

    @ApiModelProperty("名单库ID")
    private String groupId;

    @ApiModelProperty("库名")
    private String name;

    /**
     * The type is kept as a String, so codes are compared as text, such as "2" rather than 2.
     */
    @ApiModelProperty("名单库类型 0：陌生人（NVR800 报警时使用） 2：人脸库黑名单 3：人脸库白名单 4: 人脸库红名单")
    private String type;

    @ApiModelProperty("NVR800字段 组使能开关，0-不启用，1-启用")
    private int enabled;

    @ApiModelProperty("NVR800字段 组报警使能开关，0-不启用，1-启用")
    private int alarmEnabled;

    /**
     * The comparison flips for the stranger group. With a threshold of 80, a score of 79 is a hit
     * for a stranger group but not for a black or white list group, and a score of 80 is a hit
     * only for the latter.
     */
    @ApiModelProperty("NVR800字段 组的阈值，无符号整型，陌生人组相似度小于该阈值时命中，其他组大于等于该阈值时命中")
    private int similarity;

    @ApiModelProperty("NVR800字段 每一个元素表示一个通道所关联的报警输出")
    private JSONArray chnAlarmOut;

    @ApiModelProperty("NVR800字段 每个元素表示一个通道的蜂鸣器配置0-7分别表示关闭、1、3、5、10、20、40、60秒")
    private JSONArray chnBuzzerOpt;

    @ApiModelProperty("NVR800字段 每个元素表示一个通道的报警输出时长，0-8分别表示0（50ms）、1、2、3、5、10、20、40、60秒")
    private JSONArray latchTimeOpt;

    /**
     * Each element is one byte with one bit per channel, so it covers eight channels and sixteen
     * channels need two elements; showThumbnail and enableChnAlarm follow the same layout.
     */
    @ApiModelProperty("NVR800字段 每个元素类型为uint8_t，按比特位使用，每个bit位表示一个通道是否发送邮件")
    private JSONArray sendEmail;

    @ApiModelProperty("NVR800字段 每个元素类型为uint8_t，按比特位使用，每个bit位表示一个通道是否显示预览图")
    private JSONArray showThumbnail;

    @ApiModelProperty("NVR800字段 报警计划表")
    private JSONArray alarmSchedule;

    @ApiModelProperty("NVR800字段 控制相应的组允许在哪些通道进行报警，每个元素类型为uint8_t，按bit位使用，bit位置位表示对应的通道允许报警")
    private JSONArray enableChnAlarm;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getAlarmEnabled() {
        return alarmEnabled;
    }

    public int getSimilarity() {
        return similarity;
    }

    /**
     * Returns the stored array itself, so changes made through it change this object's state.
     */
    public JSONArray getChnAlarmOut() {
        return chnAlarmOut;
    }

    public JSONArray getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    public JSONArray getLatchTimeOpt() {
        return latchTimeOpt;
    }

    public JSONArray getSendEmail() {
        return sendEmail;
    }

    public JSONArray getShowThumbnail() {
        return showThumbnail;
    }

    public JSONArray getAlarmSchedule() {
        return alarmSchedule;
    }

    public JSONArray getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setAlarmEnabled(int alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public void setSimilarity(int similarity) {
        this.similarity = similarity;
    }

    /**
     * Stores the caller's array reference without copying, so later changes by the caller show
     * through this object.
     */
    public void setChnAlarmOut(JSONArray chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }

    public void setChnBuzzerOpt(JSONArray chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    public void setLatchTimeOpt(JSONArray latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    public void setSendEmail(JSONArray sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setShowThumbnail(JSONArray showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public void setAlarmSchedule(JSONArray alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    public void setEnableChnAlarm(JSONArray enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }
}
