/*
 * Stores one alarm notification as a flat row: codes for the alarm input and device domain, level
 * and type descriptors, occurrence time and count, status, preview locations and free-text fields.
 * There are no relation mappings, so every reference to other data is a raw code or id string.
 * Without dynamic insert or update, every column is written on each INSERT and UPDATE. Each setter
 * returns the entity, so a notification can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 智能告警通知表
 */
@Entity
@Table(name = "VID_IVS_ALARM_NOTIFY")
public class VidIvsAlarmNotify extends BaseModel implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * This is kept as a raw string with no uniqueness declared, so the same event id can be stored
     * in more than one row.
     */
    @Column(name = "ULL_ALARM_EVENT_ID")
    private String ullAlarmEventID;

    @Column(name = "ALARM_IN_CODE")
    private String alarmInCode;

    @Column(name = "DEV_DOMAIN_CODE")
    private String devDomainCode;

    /**
     * Integer wrappers, here and for alarmLevelValue, let a missing value be stored as NULL
     * instead of 0.
     */
    @Column(name = "ALARM_IN_TYPE")
    private Integer alarmInType;

    @Column(name = "ALARM_IN_NAME")
    private String alarmInName;

    @Column(name = "ALARM_LEVEL_VALUE")
    private Integer alarmLevelValue;

    @Column(name = "ALARM_LEVEL_NAME")
    private String alarmLevelName;

    @Column(name = "ALARM_LEVEL_COLOR")
    private String alarmLevelColor;

    @Column(name = "ALARM_TYPE")
    private String alarmType;

    @Column(name = "ALARM_TYPE_NAME")
    private String alarmTypeName;

    @Column(name = "ALARM_CATEGORY")
    private String alarmCategory;

    /**
     * This is stored as a String rather than a date type. Sorting or range queries on the column
     * therefore compare text, which follows time order only if every writer uses the same
     * fixed-width format.
     */
    @Column(name = "OCCUR_TIME")
    private String occurTime;

    /**
     * Long wrappers, here and for alarmStatus, let a missing value be stored as NULL.
     */
    @Column(name = "OCCUR_NUMBER")
    private Long occurNumber;

    @Column(name = "ALARM_STATUS")
    private Long  alarmStatus;

    /**
     * This is a primitive boolean, as is existsRecord: a new object holds false, and the column
     * never receives NULL, unlike verifyFlag.
     */
    @Column(name = "COMMISSION")
    private boolean commission;

    @Column(name = "PREVIEW_URL")
    private String previewUrl;

    @Column(name = "EXISTS_RECORD")
    private boolean existsRecord;

    @Column(name = "NVR_CODE")
    private String nvrCode;

    @Column(name = "RESERVER")
    private String reserver;

    @Column(name = "ALARM_DESC")
    private String alarmDesc;

    @Column(name = "EXT_PARAM")
    private String extParam;

    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;

    @Column(name = "INTRODUCTION_REPORT")
    private String introductionReport;

    @Lob
    @Column(name = "LOCAL_PREVIEW_URL")
    private String localPreviewUrl;

    @Column(name = "EVENT_TYPE")
    private String eventType;

    @Column(name = "IMAGE_NUM")
    private Integer imageNum;

    /**
     * Width 50, the same as the matching column in VidGroupManage.
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID" , length = 50)
    private String ispIntegrationServerId;

    public String getUllAlarmEventID() {
        return ullAlarmEventID;
    }

    public String getAlarmInCode() {
        return alarmInCode;
    }

    public String getDevDomainCode() {
        return devDomainCode;
    }

    public Integer getAlarmInType() {
        return alarmInType;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public Integer getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public String getAlarmLevelColor() {
        return alarmLevelColor;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public Long getOccurNumber() {
        return occurNumber;
    }

    public Long getAlarmStatus() {
        return alarmStatus;
    }

    /**
     * The is-prefixed getter for a primitive boolean keeps the JavaBeans property name
     * "commission" for bean-based tools; isExistsRecord does the same for "existsRecord".
     */
    public boolean isCommission() {
        return commission;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public boolean isExistsRecord() {
        return existsRecord;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getReserver() {
        return reserver;
    }

    public String getAlarmDesc() {
        return alarmDesc;
    }

    public String getExtParam() {
        return extParam;
    }

    /**
     * This returns the wrapper, so callers must check for null before unboxing it.
     */
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public String getLocalPreviewUrl() {
        return localPreviewUrl;
    }

    public String getEventType() {
        return eventType;
    }

    public Integer getImageNum() {
        return imageNum;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * Each setter assigns one field and returns this, with no validation. The 50-character limit
     * on ispIntegrationServerId is enforced only by the database when the row is written.
     */
    public VidIvsAlarmNotify setUllAlarmEventID(String ullAlarmEventID) {
        this.ullAlarmEventID = ullAlarmEventID;
        return this;
    }

    public VidIvsAlarmNotify setAlarmInCode(String alarmInCode) {
        this.alarmInCode = alarmInCode;
        return this;
    }

    public VidIvsAlarmNotify setDevDomainCode(String devDomainCode) {
        this.devDomainCode = devDomainCode;
        return this;
    }

    public VidIvsAlarmNotify setAlarmInType(Integer alarmInType) {
        this.alarmInType = alarmInType;
        return this;
    }

    public VidIvsAlarmNotify setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
        return this;
    }

    public VidIvsAlarmNotify setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
        return this;
    }

    public VidIvsAlarmNotify setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
        return this;
    }

    public VidIvsAlarmNotify setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
        return this;
    }

    public VidIvsAlarmNotify setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VidIvsAlarmNotify setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
        return this;
    }

    public VidIvsAlarmNotify setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
        return this;
    }

    public VidIvsAlarmNotify setOccurTime(String occurTime) {
        this.occurTime = occurTime;
        return this;
    }

    public VidIvsAlarmNotify setOccurNumber(Long occurNumber) {
        this.occurNumber = occurNumber;
        return this;
    }

    public VidIvsAlarmNotify setAlarmStatus(Long alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    /**
     * This takes a primitive, so a caller holding a Boolean that may be null must convert it
     * first, or unboxing throws a NullPointerException; setExistsRecord behaves the same.
     */
    public VidIvsAlarmNotify setCommission(boolean commission) {
        this.commission = commission;
        return this;
    }

    public VidIvsAlarmNotify setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public VidIvsAlarmNotify setExistsRecord(boolean existsRecord) {
        this.existsRecord = existsRecord;
        return this;
    }

    public VidIvsAlarmNotify setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public VidIvsAlarmNotify setReserver(String reserver) {
        this.reserver = reserver;
        return this;
    }

    public VidIvsAlarmNotify setAlarmDesc(String alarmDesc) {
        this.alarmDesc = alarmDesc;
        return this;
    }

    public VidIvsAlarmNotify setExtParam(String extParam) {
        this.extParam = extParam;
        return this;
    }

    public VidIvsAlarmNotify setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public VidIvsAlarmNotify setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }

    public VidIvsAlarmNotify setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;
        return this;
    }

    public VidIvsAlarmNotify setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    public VidIvsAlarmNotify setImageNum(Integer imageNum) {
        this.imageNum = imageNum;
        return this;
    }

    public VidIvsAlarmNotify setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
