/*
 * Carries the parameters for recognition repository operations: a type, a name and a new name for
 * create and rename, a match threshold, an apply option, a repository id, a group id for
 * re-identification, and per-person alarm settings. The alarm settings are three int values and
 * ten fastjson JSONArray lists. Every accessor only reads or replaces one field, and the setters
 * keep the given references without copying them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository;

import com.alibaba.fastjson.JSONArray;

public class FaceRepositoryRequest {
    // 识别库根目录下所有人员识别库
    private String type;
    // 创建识别库
    private String name;
    // 重命名要修改的识别库名称
    private String newName;
    // 识别库匹配门限
    private Integer threshold;
    // 识别库生效选项
    private Short control;
    // 单个删除识别库保存待删除识别库名称,识别库详情页查询,新增/修改人员所属识别库,人员识别库标注所属选项
    private String repositoryId;
    // 人员重识别
    private String groupStrId;
    // 以下字段与人员在识别库中的映射信息相关，人员重识别使用默认值
    private int enabled;
    /**
     * Like enabled and similarity, a primitive int that reads 0 when never set, so 0 and a missing
     * value cannot be told apart.
     */
    private int alarmEnabled;
    private int similarity;
    /**
     * This field and the JSONArray fields after it are null until set and carry untyped JSON lists
     * whose element shape the compiler does not check.
     */
    private JSONArray chnAlarmOut;
    private JSONArray chnBuzzerOpt;
    private JSONArray latchTimeOpt;
    private JSONArray sendEmail;
    private JSONArray showThumbnail;
    private JSONArray alarmSchedule;
    private JSONArray enableChnAlarm;
    private JSONArray enableAudio;
    private JSONArray audioName;
    private JSONArray audioPlayCnt;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    /**
     * The threshold is a boxed Integer, so null means not given; no range is enforced on the
     * stored value.
     */
    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    /**
     * Boxed Short, so null is a possible value, and unboxing it without a check throws
     * NullPointerException.
     */
    public void setControl(Short control) {
        this.control = control;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public void setGroupStrId(String groupStrId) {
        this.groupStrId = groupStrId;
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
     * Stores the caller's array itself, so later changes to that array are seen through
     * getChnAlarmOut.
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

    public void setEnableAudio(JSONArray enableAudio) {
        this.enableAudio = enableAudio;
    }

    public void setAudioName(JSONArray audioName) {
        this.audioName = audioName;
    }

    public void setAudioPlayCnt(JSONArray audioPlayCnt) {
        this.audioPlayCnt = audioPlayCnt;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return newName;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public Short getControl() {
        return control;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getGroupStrId() {
        return groupStrId;
    }

    /**
     * Returns 0 when setEnabled was never called.
     */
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
     * Returns the stored array instance, so edits made through it change this request too.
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

    public JSONArray getEnableAudio() {
        return enableAudio;
    }

    public JSONArray getAudioName() {
        return audioName;
    }

    public JSONArray getAudioPlayCnt() {
        return audioPlayCnt;
    }
}
