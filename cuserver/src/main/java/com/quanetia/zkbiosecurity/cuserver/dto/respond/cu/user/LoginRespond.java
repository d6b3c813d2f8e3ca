/*
 * Carries the result of a login as a plain mutable bean: each getter and setter returns or stores
 * its field as is, with no checks, defaults or derived values. Every field starts null until its
 * setter runs. The Boolean and Integer wrappers let a caller tell an absent value apart from false
 * or zero.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EnterpriseInfoRespondCloud;

import java.util.List;

public class LoginRespond {

    /**
     * Stored and returned as a plain string; nothing here checks its format, length or emptiness.
     */
    private String vmSession;

    private String csrfToken;

    private String model;

    /**
     * Integer rather than int, so an unset count stays null; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer maxChannelNumber;

    private String aiPower;

    private String deviceVersion;

    /**
     * Holds the caller's list itself: setEnterprises stores the reference and getEnterprises
     * returns it, so a change made through either side shows in both.
     */
    private List<EnterpriseInfoRespondCloud> enterprises;
    private String userId;


    /**
     * The Boolean flags below are wrappers, so each may be null as well as true or false; using
     * one directly in an if statement throws NullPointerException when it is null.
     */
    private Boolean intelliTask;

    private Boolean targetMaskTempPlatformAlarm;

    private Boolean standardRTSPForNat;

    private String deviceModel;

    public String getVmSession() {
        return vmSession;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getModel() {
        return model;
    }

    public Integer getMaxChannelNumber() {
        return maxChannelNumber;
    }

    public String getAiPower() {
        return aiPower;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public List<EnterpriseInfoRespondCloud> getEnterprises() {
        return enterprises;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getIntelliTask() {
        return intelliTask;
    }

    public Boolean getTargetMaskTempPlatformAlarm() {
        return targetMaskTempPlatformAlarm;
    }

    public Boolean getStandardRTSPForNat() {
        return standardRTSPForNat;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setVmSession(String vmSession) {
        this.vmSession = vmSession;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Accepts null, which puts the count back into its unset state.
     */
    public void setMaxChannelNumber(Integer maxChannelNumber) {
        this.maxChannelNumber = maxChannelNumber;
    }

    public void setAiPower(String aiPower) {
        this.aiPower = aiPower;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setEnterprises(List<EnterpriseInfoRespondCloud> enterprises) {
        this.enterprises = enterprises;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIntelliTask(Boolean intelliTask) {
        this.intelliTask = intelliTask;
    }

    public void setTargetMaskTempPlatformAlarm(Boolean targetMaskTempPlatformAlarm) {
        this.targetMaskTempPlatformAlarm = targetMaskTempPlatformAlarm;
    }

    public void setStandardRTSPForNat(Boolean standardRTSPForNat) {
        this.standardRTSPForNat = standardRTSPForNat;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /** The device's serial number, where the login answer gives it. */
    private String sn;
    /** The device id that later calls authenticate with, where the login answer gives it. */
    private String authKey;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }
}
