/*
 * Holds one face alert record as nullable fields, with a plain getter and setter for each and no
 * other logic. All fields start as null and setters store what they receive without checks. equals
 * and hashCode are not overridden, so instances compare by identity.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

public class DataCenterGetVidFaceAlertItem  {
    private String id;
    private String ispIntegrationServerName;
    private String ispIntegrationServerId;
    private String platformCode;
    private String name;
    private String alarmLevel;
    /**
     * Kept as a String, not a number; nothing here parses it or checks its range, so a value such
     * as 80 is stored exactly as given.
     */
    private String confidenceThreshold;
    /**
     * Holds JSON text as a plain String; this class neither parses nor validates it, so malformed
     * text is stored and returned unchanged.
     */
    private String vidFaceAlertsShiftJson;
    /**
     * domainsIds and likeDomainsIds are independent strings; setting one leaves the other as it
     * was.
     */
    private String domainsIds;
    private String likeDomainsIds;
    private String cameraIds;
    private String groupIds;
    private String type;
    /**
     * startDate and endDate are Strings with no parsing, and nothing checks that startDate comes
     * before endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * taskStatus and hideData are boxed Booleans that stay null until set; unboxing either one
     * while null throws NullPointerException.
     */
    private Boolean taskStatus;
    /**
     * Separate from type; neither setter reads or changes the other.
     */
    private String inType;
    private Boolean hideData;
    private String hitType;
    private String vcmId;

    public String getId() {
        return this.id;
    }

    public String getIspIntegrationServerName() {
        return this.ispIntegrationServerName;
    }

    public String getIspIntegrationServerId() {
        return this.ispIntegrationServerId;
    }

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getName() {
        return this.name;
    }

    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getConfidenceThreshold() {
        return this.confidenceThreshold;
    }

    public String getVidFaceAlertsShiftJson() {
        return this.vidFaceAlertsShiftJson;
    }

    public String getDomainsIds() {
        return this.domainsIds;
    }

    public String getLikeDomainsIds() {
        return this.likeDomainsIds;
    }

    public String getCameraIds() {
        return this.cameraIds;
    }

    public String getGroupIds() {
        return this.groupIds;
    }

    public String getType() {
        return this.type;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public Boolean getTaskStatus() {
        return this.taskStatus;
    }

    public String getInType() {
        return this.inType;
    }

    public Boolean getHideData() {
        return this.hideData;
    }

    public String getHitType() {
        return this.hitType;
    }

    public String getVcmId() {
        return this.vcmId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIspIntegrationServerName(final String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
    }

    public void setIspIntegrationServerId(final String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setAlarmLevel(final String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setConfidenceThreshold(final String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public void setVidFaceAlertsShiftJson(final String vidFaceAlertsShiftJson) {
        this.vidFaceAlertsShiftJson = vidFaceAlertsShiftJson;
    }

    public void setDomainsIds(final String domainsIds) {
        this.domainsIds = domainsIds;
    }

    public void setLikeDomainsIds(final String likeDomainsIds) {
        this.likeDomainsIds = likeDomainsIds;
    }

    public void setCameraIds(final String cameraIds) {
        this.cameraIds = cameraIds;
    }

    public void setGroupIds(final String groupIds) {
        this.groupIds = groupIds;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setStartDate(final String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public void setTaskStatus(final Boolean taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setInType(final String inType) {
        this.inType = inType;
    }

    public void setHideData(final Boolean hideData) {
        this.hideData = hideData;
    }

    public void setHitType(final String hitType) {
        this.hitType = hitType;
    }

    public void setVcmId(final String vcmId) {
        this.vcmId = vcmId;
    }
}
