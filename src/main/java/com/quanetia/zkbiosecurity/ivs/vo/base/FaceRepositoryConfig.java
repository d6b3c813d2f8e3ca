/*
 * Holds one face repository's settings as plain fields with getters and setters and no logic of
 * its own. Identity and the two flags are strings, similarity is a nullable Integer, and the
 * option lists (chnBuzzerOpt, sendEmail, latchTimeOpt, showThumbnail, enableChnAlarm, chnAlarmOut,
 * alarmSchedule) are fastjson JSONArray values. Their element layout is whatever the JSON that
 * filled them holds, and nothing here checks it.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class FaceRepositoryConfig implements Serializable {
    private String repositoryId;
    private String name;

    // id:0:蓝名单, 1:白名单, 2:红名单, 3:未知人员
    private String type;

    /**
     * The getters return the stored JSONArray itself and the setters keep the caller's array, so a
     * change made to either array shows up in this object.
     */
    private JSONArray chnBuzzerOpt;
    /**
     * alarmEnabled and enabled are Strings rather than booleans, so this class does not limit
     * which values they take.
     */
    private String alarmEnabled;
    private String enabled;
    private JSONArray sendEmail;
    /**
     * Integer rather than int, so null means the value was never set; no range is enforced here.
     */
    private Integer similarity;
    private JSONArray latchTimeOpt;
    private JSONArray showThumbnail;
    private JSONArray enableChnAlarm;
    private JSONArray chnAlarmOut;
    private JSONArray alarmSchedule;

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public JSONArray getChnBuzzerOpt() {
        return chnBuzzerOpt;
    }

    public String getAlarmEnabled() {
        return alarmEnabled;
    }

    public String getEnabled() {
        return enabled;
    }

    public JSONArray getSendEmail() {
        return sendEmail;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public JSONArray getLatchTimeOpt() {
        return latchTimeOpt;
    }

    public JSONArray getShowThumbnail() {
        return showThumbnail;
    }

    public JSONArray getEnableChnAlarm() {
        return enableChnAlarm;
    }

    public JSONArray getChnAlarmOut() {
        return chnAlarmOut;
    }

    public JSONArray getAlarmSchedule() {
        return alarmSchedule;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChnBuzzerOpt(JSONArray chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
    }

    public void setAlarmEnabled(String alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setSendEmail(JSONArray sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public void setLatchTimeOpt(JSONArray latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
    }

    public void setShowThumbnail(JSONArray showThumbnail) {
        this.showThumbnail = showThumbnail;
    }

    public void setEnableChnAlarm(JSONArray enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
    }

    public void setChnAlarmOut(JSONArray chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
    }

    public void setAlarmSchedule(JSONArray alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }
}
