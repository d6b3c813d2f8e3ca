/*
 * Holds the fields sent to change a face repository: identity and names as strings, a similarity
 * score, and several option sets. The option sets are kept as fastjson JSONArray values, so their
 * inner structure passes through as is. Only getters and void setters exist. No field has a
 * default, so anything not set stays null.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

public class FaceRepositoryUpdate implements Serializable {
    private String repositoryId;//id
    private String name;//库名称
    private String newName;
    private String type;//库类型
    /**
     * JSONArray is a mutable list, and the setter stores the caller's own instance, so changes the
     * caller makes to it later show through this getter.
     */
    private JSONArray chnBuzzerOpt;
    /**
     * alarmEnabled and enabled are strings, not booleans, so their accepted spellings are left to
     * whatever reads them.
     */
    private String alarmEnabled;
    private String enabled;//是否开启
    private JSONArray sendEmail;
    /**
     * Integer rather than int, so null can mark a similarity that was not supplied, distinct from
     * 0.
     */
    private Integer similarity;//相似度
    private JSONArray latchTimeOpt;
    /**
     * Like the other JSONArray fields, this stays null until its setter is called, and its getter
     * returns the stored array itself.
     */
    private JSONArray showThumbnail;//是否显示缩略图
    private JSONArray enableChnAlarm;
    private JSONArray chnAlarmOut;
    private JSONArray alarmSchedule;

    public String getRepositoryId() {
        return repositoryId;
    }

    public String getName() {
        return name;
    }

    public String getNewName() {
        return newName;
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

    public void setNewName(String newName) {
        this.newName = newName;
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

    /**
     * Passing null clears the score back to unset.
     */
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
