/*
 * Maps one row of the VID_VCM_FACE_ALERTS_ALARM table to a JPA entity whose fields describe an
 * alarm, the camera and station it came from, detected attributes, stored file references and
 * image links. Beyond what it inherits from BaseModel, the class holds plain columns only: no
 * relations, no validation and no derived values. Each field has a getter that returns it as
 * stored and a setter that assigns it and returns the same instance, so a record can be filled in
 * one chained expression before it is saved. Every column uses a boxed or String type, so any of
 * them can be left null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * No identifier is declared here, yet JPA requires one for every entity, so the key must come from
 * the BaseModel hierarchy; any column it maps also lands in this table.
 */
@Entity
@Table(name = "VID_VCM_FACE_ALERTS_ALARM")
public class AccFaceAlertsAlarm extends BaseModel implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable across recompiles; changing it makes
     * previously serialized objects fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "TASK_ID")
    private String taskId;

    @Column(name = "CAMERA_ID")
    private String cameraId;

    @Column(name = "CAMERA_NAME")
    private String cameraName;

    @Column(name = "CAMERA_INDEX")
    private String cameraIndex;

    @Column(name = "VSTATION_SN")
    private String vstationSn;

    @Column(name = "VSTATION_NAME")
    private String vstationName;

    @Column(name = "VSTATION_INDEX")
    private String vstationIndex;

    @Column(name = "CASE_ID")
    private String caseId;

    @Column(name = "CASE_FILE_ID")
    private String caseFileId;

    /**
     * Boxed Integer, so an unset value is written as SQL NULL and read back as null; unboxing it
     * into an int on the caller's side throws a NullPointerException.
     */
    @Column(name = "SLICE_NUM")
    private Integer sliceNum;

    @Column(name = "SOURCE")
    private String source;

    /**
     * A Boolean rather than a boolean, so there are three states: true, false and null when the
     * column was never set.
     */
    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;

    @Column(name = "SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;

    @Column(name = "RESOLUTION")
    private String resolution;

    @Column(name = "ALARM_ID")
    private String alarmId;

    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * Kept as a String, so nothing parses it or applies a time zone, and any ordering in queries
     * is textual: "9:00" sorts after "10:00" because '9' is greater than '1'.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;

    @Column(name = "ALARM_TYPE")
    private Integer alarmType;

    @Column(name = "ALARM_PIC_NAME")
    private String alarmPicName;

    /**
     * Also a String, so the entity does not enforce a consistent format between this column and
     * the alarm time; callers must agree on one.
     */
    @Column(name = "CTIME")
    private String ctime;

    @Column(name = "RULE_TYPE")
    private Integer ruleType;

    @Column(name = "CONFIRM")
    private Integer confirm;

    @Column(name = "CLOSED")
    private Integer closed;

    /**
     * The only Long column in the entity, so it holds values past the Integer limit of
     * 2,147,483,647 that the Integer columns cannot.
     */
    @Column(name = "OBJECTD")
    private Long objectd;

    @Column(name = "VIDEO_TYPE")
    private Integer videoType;

    @Column(name = "OBJECT_TYPE")
    private Integer objectType;

    @Column(name = "FACE_ID")
    private String faceId;

    @Column(name = "ALARM_PIC_TAG")
    private String alarmPicTag;

    @Column(name = "ALARM_PIC_GROUP_NAME")
    private String alarmPicGroupname;

    @Column(name = "ALARM_PIC_GROUP_ID")
    private String alarmPicGroupid;

    @Column(name = "ALARM_PIC_VIP_TAG")
    private String alarmPicViptag;

    @Column(name = "RED_ALARM_ID")
    private String redAlarmId;

    @Column(name = "SUSPECT_ID")
    private String suspectId;

    @Column(name = "BLKGRP_ID")
    private String blkgrpId;

    @Column(name = "BLACK_LIST_ID")
    private String blacklistId;

    @Column(name = "DOMAIN_CODE")
    private String domainCode;

    @Column(name = "SCR")
    private Integer scr;

    @Column(name = "ALGORITHM_CODE")
    private Integer algorithmCode;

    @Column(name = "ALGORITHM_NAME")
    private String algorithmName;

    @Column(name = "ALARM_MOLD")
    private Integer alarmMold;

    @Column(name = "ALARM_MATCH")
    private String alarmMatch;

    /**
     * Column names are passed as written. This one is lowercase and thumb_Len below is mixed case,
     * unlike the other upper-case names, so native SQL must match the case the database applies to
     * them.
     */
    @Column(name = "age")
    private Integer age;

    @Column(name = "GENDER")
    private Integer gender;

    @Column(name = "EYEGLASS")
    private Integer eyeglass;

    @Column(name = "FEATURE_LENGTH")
    private String featureLength;

    @Column(name = "FEATURE_ID")
    private String featureId;

    @Column(name = "FEATURE_INDEX")
    private String featureIndex;

    @Column(name = "MOUTHMASK")
    private Integer mouthmask;

    /**
     * The four location values are separate columns with no check between them; a left of 10 with
     * a right of 5 is stored exactly as given.
     */
    @Column(name = "LOCATION_LEFT")
    private Integer locationLeft;

    @Column(name = "LOCATION_TOP")
    private Integer locationTop;

    @Column(name = "LOCATION_RIGHT")
    private Integer locationRight;

    @Column(name = "LOCATION_BOTTOM")
    private Integer locationBottom;

    @Column(name = "PIC_CASE_FILE_ID")
    private String picCaseFileId;

    @Column(name = "FILE_ID")
    private String fileId;

    @Column(name = "FILE_ID_EX")
    private String fileIdEx;

    /**
     * Stored as Integer, so each of these three values is capped at 2,147,483,647; a larger number
     * would have to be narrowed before the setter is called.
     */
    @Column(name = "START_POS")
    private Integer startPos;

    @Column(name = "thumb_Len")
    private Integer thumbLen;

    @Column(name = "LEN")
    private Integer len;

    @Column(name = "MID")
    private String mid;

    @Column(name = "SINX")
    private String sinx;

    @Column(name = "IS_URL")
    private String isUrl;

    @Column(name = "ORIGINAL_FILE_ID")
    private String originalFileId;

    @Column(name = "ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;

    /**
     * Stored as Double, which is binary floating point, so a decimal such as 0.1 is not exact;
     * compare coordinates with a tolerance rather than with equals.
     */
    @Column(name = "LONGTITUDE")
    private Double longtitude;

    @Column(name = "LATITUDE")
    private Double latitude;

    @Column(name = "QUALITY")
    private Integer quality;

    @Column(name = "FIELD_LEN")
    private Integer fieldLen;

    @Column(name = "FIELD_VALUE")
    private String fieldValue;

    @Lob
    @Column(name = "LOCAL_PREVIEW_URL")
    private String localPreviewUrl;

    @Lob
    @Column(name = "IMAGE_URL")
    private String imageUrl;

    @Lob
    @Column(name = "THUM_IMAGE_URL")
    private String thumImageUrl;

    @Lob
    @Column(name = "THIRD_URL")
    private String thirdUrl;

    /**
     * Like the URL fields, this is a Lob, so it can hold text far longer than the plain String
     * columns allow.
     */
    @Lob
    @Column(name = "FEATURE_VALUE")
    private String featureValue;

    @Lob
    @Column(name = "INTRODUCTION_REPORT")
    private String introductionReport;

    /**
     * Each getter returns the field as stored, with no copy or default; a field that was never
     * set, or was loaded from a NULL column, reads as null.
     */
    public String getTaskId() {
        return taskId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraIndex() {
        return cameraIndex;
    }

    public String getVstationSn() {
        return vstationSn;
    }

    public String getVstationName() {
        return vstationName;
    }

    public String getVstationIndex() {
        return vstationIndex;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseFileId() {
        return caseFileId;
    }

    public Integer getSliceNum() {
        return sliceNum;
    }

    public String getSource() {
        return source;
    }

    /**
     * Can return null as well as true or false, so test it with Boolean.TRUE.equals rather than
     * unboxing it.
     */
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public Integer getSourceSystemId() {
        return sourceSystemId;
    }

    public String getResolution() {
        return resolution;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public Integer getAlarmType() {
        return alarmType;
    }

    public String getAlarmPicName() {
        return alarmPicName;
    }

    public String getCtime() {
        return ctime;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public Integer getConfirm() {
        return confirm;
    }

    public Integer getClosed() {
        return closed;
    }

    /**
     * Returns the boxed Long; callers that need a primitive must check it for null first.
     */
    public Long getObjectd() {
        return objectd;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getAlarmPicTag() {
        return alarmPicTag;
    }

    public String getAlarmPicGroupname() {
        return alarmPicGroupname;
    }

    public String getAlarmPicGroupid() {
        return alarmPicGroupid;
    }

    public String getAlarmPicViptag() {
        return alarmPicViptag;
    }

    public String getRedAlarmId() {
        return redAlarmId;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public String getBlkgrpId() {
        return blkgrpId;
    }

    public String getBlacklistId() {
        return blacklistId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Integer getScr() {
        return scr;
    }

    public Integer getAlgorithmCode() {
        return algorithmCode;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public Integer getAlarmMold() {
        return alarmMold;
    }

    public String getAlarmMatch() {
        return alarmMatch;
    }

    public Integer getAge() {
        return age;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getEyeglass() {
        return eyeglass;
    }

    public String getFeatureLength() {
        return featureLength;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureIndex() {
        return featureIndex;
    }

    public Integer getMouthmask() {
        return mouthmask;
    }

    /**
     * The four location getters return the values independently; deriving a width such as right
     * minus left from null values throws on unboxing.
     */
    public Integer getLocationLeft() {
        return locationLeft;
    }

    public Integer getLocationTop() {
        return locationTop;
    }

    public Integer getLocationRight() {
        return locationRight;
    }

    public Integer getLocationBottom() {
        return locationBottom;
    }

    public String getPicCaseFileId() {
        return picCaseFileId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileIdEx() {
        return fileIdEx;
    }

    public Integer getStartPos() {
        return startPos;
    }

    public Integer getThumbLen() {
        return thumbLen;
    }

    public Integer getLen() {
        return len;
    }

    public String getMid() {
        return mid;
    }

    public String getSinx() {
        return sinx;
    }

    public String getIsUrl() {
        return isUrl;
    }

    public String getOriginalFileId() {
        return originalFileId;
    }

    public String getOriginalFileIdEx() {
        return originalFileIdEx;
    }

    /**
     * Returns the coordinate exactly as it was set, with no rounding and no range check.
     */
    public Double getLongtitude() {
        return longtitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getQuality() {
        return quality;
    }

    public Integer getFieldLen() {
        return fieldLen;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * Lob values come back as ordinary Strings; the entity itself puts no limit on their length.
     */
    public String getLocalPreviewUrl() {
        return localPreviewUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumImageUrl() {
        return thumImageUrl;
    }

    public String getThirdUrl() {
        return thirdUrl;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    /**
     * Each setter assigns without validation and returns this, so calls chain: new
     * AccFaceAlertsAlarm().setTaskId("t1").setCameraId("c1") yields one object with both fields
     * set.
     */
    public AccFaceAlertsAlarm setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AccFaceAlertsAlarm setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public AccFaceAlertsAlarm setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public AccFaceAlertsAlarm setCameraIndex(String cameraIndex) {
        this.cameraIndex = cameraIndex;
        return this;
    }

    public AccFaceAlertsAlarm setVstationSn(String vstationSn) {
        this.vstationSn = vstationSn;
        return this;
    }

    public AccFaceAlertsAlarm setVstationName(String vstationName) {
        this.vstationName = vstationName;
        return this;
    }

    public AccFaceAlertsAlarm setVstationIndex(String vstationIndex) {
        this.vstationIndex = vstationIndex;
        return this;
    }

    public AccFaceAlertsAlarm setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public AccFaceAlertsAlarm setCaseFileId(String caseFileId) {
        this.caseFileId = caseFileId;
        return this;
    }

    /**
     * Accepts null, which is later persisted as SQL NULL; no range is checked, so negative numbers
     * are stored too.
     */
    public AccFaceAlertsAlarm setSliceNum(Integer sliceNum) {
        this.sliceNum = sliceNum;
        return this;
    }

    public AccFaceAlertsAlarm setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Passing null clears the flag to the third, unknown state rather than to false.
     */
    public AccFaceAlertsAlarm setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccFaceAlertsAlarm setSourceSystemId(Integer sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
        return this;
    }

    public AccFaceAlertsAlarm setResolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmId(String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    /**
     * Stores the text unchanged; nothing here checks that it is a valid time or that it matches
     * the format used for the creation time.
     */
    public AccFaceAlertsAlarm setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmPicName(String alarmPicName) {
        this.alarmPicName = alarmPicName;
        return this;
    }

    public AccFaceAlertsAlarm setCtime(String ctime) {
        this.ctime = ctime;
        return this;
    }

    public AccFaceAlertsAlarm setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
        return this;
    }

    public AccFaceAlertsAlarm setConfirm(Integer confirm) {
        this.confirm = confirm;
        return this;
    }

    public AccFaceAlertsAlarm setClosed(Integer closed) {
        this.closed = closed;
        return this;
    }

    /**
     * Takes a Long, so values outside the Integer range are kept without loss.
     */
    public AccFaceAlertsAlarm setObjectd(Long objectd) {
        this.objectd = objectd;
        return this;
    }

    public AccFaceAlertsAlarm setVideoType(Integer videoType) {
        this.videoType = videoType;
        return this;
    }

    public AccFaceAlertsAlarm setObjectType(Integer objectType) {
        this.objectType = objectType;
        return this;
    }

    public AccFaceAlertsAlarm setFaceId(String faceId) {
        this.faceId = faceId;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmPicTag(String alarmPicTag) {
        this.alarmPicTag = alarmPicTag;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmPicGroupname(String alarmPicGroupname) {
        this.alarmPicGroupname = alarmPicGroupname;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmPicGroupid(String alarmPicGroupid) {
        this.alarmPicGroupid = alarmPicGroupid;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmPicViptag(String alarmPicViptag) {
        this.alarmPicViptag = alarmPicViptag;
        return this;
    }

    public AccFaceAlertsAlarm setRedAlarmId(String redAlarmId) {
        this.redAlarmId = redAlarmId;
        return this;
    }

    public AccFaceAlertsAlarm setSuspectId(String suspectId) {
        this.suspectId = suspectId;
        return this;
    }

    public AccFaceAlertsAlarm setBlkgrpId(String blkgrpId) {
        this.blkgrpId = blkgrpId;
        return this;
    }

    public AccFaceAlertsAlarm setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;
        return this;
    }

    public AccFaceAlertsAlarm setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public AccFaceAlertsAlarm setScr(Integer scr) {
        this.scr = scr;
        return this;
    }

    public AccFaceAlertsAlarm setAlgorithmCode(Integer algorithmCode) {
        this.algorithmCode = algorithmCode;
        return this;
    }

    public AccFaceAlertsAlarm setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmMold(Integer alarmMold) {
        this.alarmMold = alarmMold;
        return this;
    }

    public AccFaceAlertsAlarm setAlarmMatch(String alarmMatch) {
        this.alarmMatch = alarmMatch;
        return this;
    }

    /**
     * Stores any Integer, including negative numbers or null; no bounds are applied.
     */
    public AccFaceAlertsAlarm setAge(Integer age) {
        this.age = age;
        return this;
    }

    public AccFaceAlertsAlarm setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public AccFaceAlertsAlarm setEyeglass(Integer eyeglass) {
        this.eyeglass = eyeglass;
        return this;
    }

    public AccFaceAlertsAlarm setFeatureLength(String featureLength) {
        this.featureLength = featureLength;
        return this;
    }

    public AccFaceAlertsAlarm setFeatureId(String featureId) {
        this.featureId = featureId;
        return this;
    }

    public AccFaceAlertsAlarm setFeatureIndex(String featureIndex) {
        this.featureIndex = featureIndex;
        return this;
    }

    public AccFaceAlertsAlarm setMouthmask(Integer mouthmask) {
        this.mouthmask = mouthmask;
        return this;
    }

    /**
     * Sets only one edge; the other three location values are unchanged, so a partial update can
     * leave them inconsistent.
     */
    public AccFaceAlertsAlarm setLocationLeft(Integer locationLeft) {
        this.locationLeft = locationLeft;
        return this;
    }

    public AccFaceAlertsAlarm setLocationTop(Integer locationTop) {
        this.locationTop = locationTop;
        return this;
    }

    public AccFaceAlertsAlarm setLocationRight(Integer locationRight) {
        this.locationRight = locationRight;
        return this;
    }

    public AccFaceAlertsAlarm setLocationBottom(Integer locationBottom) {
        this.locationBottom = locationBottom;
        return this;
    }

    public AccFaceAlertsAlarm setPicCaseFileId(String picCaseFileId) {
        this.picCaseFileId = picCaseFileId;
        return this;
    }

    public AccFaceAlertsAlarm setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public AccFaceAlertsAlarm setFileIdEx(String fileIdEx) {
        this.fileIdEx = fileIdEx;
        return this;
    }

    /**
     * Startpos, thumbLen and len are set independently; nothing checks that they agree with one
     * another.
     */
    public AccFaceAlertsAlarm setStartPos(Integer startPos) {
        this.startPos = startPos;
        return this;
    }

    public AccFaceAlertsAlarm setThumbLen(Integer thumbLen) {
        this.thumbLen = thumbLen;
        return this;
    }

    public AccFaceAlertsAlarm setLen(Integer len) {
        this.len = len;
        return this;
    }

    public AccFaceAlertsAlarm setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public AccFaceAlertsAlarm setSinx(String sinx) {
        this.sinx = sinx;
        return this;
    }

    public AccFaceAlertsAlarm setIsUrl(String isUrl) {
        this.isUrl = isUrl;
        return this;
    }

    public AccFaceAlertsAlarm setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;
        return this;
    }

    public AccFaceAlertsAlarm setOriginalFileIdEx(String originalFileIdEx) {
        this.originalFileIdEx = originalFileIdEx;
        return this;
    }

    /**
     * Any Double is accepted, including NaN or values outside the usual coordinate ranges.
     */
    public AccFaceAlertsAlarm setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
        return this;
    }

    public AccFaceAlertsAlarm setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public AccFaceAlertsAlarm setQuality(Integer quality) {
        this.quality = quality;
        return this;
    }

    public AccFaceAlertsAlarm setFieldLen(Integer fieldLen) {
        this.fieldLen = fieldLen;
        return this;
    }

    public AccFaceAlertsAlarm setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }

    /**
     * Sets a Lob column; a very long URL is fine here, unlike in the plain String fields.
     */
    public AccFaceAlertsAlarm setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;
        return this;
    }

    public AccFaceAlertsAlarm setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AccFaceAlertsAlarm setThumImageUrl(String thumImageUrl) {
        this.thumImageUrl = thumImageUrl;
        return this;
    }

    public AccFaceAlertsAlarm setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;
        return this;
    }

    /**
     * Stores the whole text in one Lob column; the length recorded in featureLength is not checked
     * against it.
     */
    public AccFaceAlertsAlarm setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
        return this;
    }

    /**
     * The last setter follows the same pattern: it assigns the value and returns this so the chain
     * can continue.
     */
    public AccFaceAlertsAlarm setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }
}
