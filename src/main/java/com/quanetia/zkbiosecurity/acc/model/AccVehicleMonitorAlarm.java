/*
 * Maps one row of the VID_VCM_VEHICLE_MONITOR_ALARM table as a JPA entity, holding alarm, camera,
 * station, vehicle-attribute, position, file and image values as separate nullable columns. Each
 * instance field carries a @Column naming its column, and the large text fields also carry @Lob.
 * Getters hand back the stored value as it is, and setters store their argument and return the
 * same instance so calls can be chained. No method validates, converts or cross-checks values. Any
 * agreement between related columns, such as paired coordinates or file ids and lengths, rests
 * with the code that fills the object.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 卡口告警实体
 */
@Entity
@Table(name= "VID_VCM_VEHICLE_MONITOR_ALARM")
public class AccVehicleMonitorAlarm extends BaseModel implements Serializable {

    /**
     * The identifier is fixed at 1L, so Java serialization does not compute one from the class
     * shape. Objects serialized before a field change can still be read after it; fields added
     * since then come back as null. Change the value only when old serialized forms must be
     * rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The columns from TASK_ID down to RESOLUTION are mostly text. SLICE_NUM and SOURCE_SYSTEM_ID
     * are Integer. All of them use wrapper types, so a column left unset reads back as null rather
     * than 0 or an empty string.
     */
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
    @Column(name = "SLICE_NUM")
    private Integer sliceNum;
    @Column(name = "SOURCE")
    private String source;
    @Column(name = "SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;
    @Column(name = "RESOLUTION")
    private String resolution;
    @Column(name = "ALARM_ID")
    private String alarmId;
    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;
    /**
     * The alarm time is kept as a String, not a temporal type. Any sorting or range filtering on
     * this column therefore compares text: for example "9" sorts after "10". Correct ordering
     * depends on every writer using one fixed-width format.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;
    @Column(name = "ALARM_TYPE")
    private Integer alarmType;
    @Column(name = "ALARM_PIC_NAME")
    private String alarmPicName;
    /**
     * CTIME is also a String, so the same text-comparison rule as ALARM_TIME applies to it.
     */
    @Column(name = "CTIME")
    private String ctime;
    @Column(name = "RULE_TYPE")
    private Integer ruleType;
    /**
     * Boolean rather than boolean gives this column three states: true, false and null for a row
     * where it was never set.
     */
    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;
    /**
     * CONFIRM and CLOSED are Integer columns, not Boolean. The class does not limit them to 0 and
     * 1, so any integer, or null, is stored as given.
     */
    @Column(name = "CONFIRM")
    private Integer confirm;
    @Column(name = "CLOSED")
    private Integer closed;
    @Column(name = "OBJECTD")
    private Long objectd;
    @Column(name = "VIDEO_TYPE")
    private Integer videoType;
    @Column(name = "OBJECT_TYPE")
    private Integer objectType;
    @Column(name = "SUSPECT_ID")
    private String suspectId;
    @Column(name = "BLKGRP_ID")
    private String blkgrpId;
    /**
     * The Java name blacklistId maps to BLACK_LIST_ID, and the getter and setter follow the Java
     * spelling. Queries written against entity properties must use blacklistId, while native SQL
     * must use BLACK_LIST_ID.
     */
    @Column(name = "BLACK_LIST_ID")
    private String blacklistId;
    @Column(name = "DOMAIN_CODE")
    private String domainCode;
    @Column(name = "COLOR")
    private Integer color;
    /**
     * The property is spelled vehiclebrand with a lower-case b, which gives getVehiclebrand. The
     * column is VEHICLE_BRAND. The same split between a run-together field name and an underscored
     * column applies to cartype, viceexist, maincall and yearlog below.
     */
    @Column(name = "VEHICLE_BRAND")
    private Integer vehiclebrand;
    @Column(name = "VEHICLE_SUB")
    private Integer vehicleSub;
    @Column(name = "PTYPE")
    private Integer ptype;
    @Column(name = "PCOLOR")
    private Integer pcolor;
    @Column(name = "PNR")
    private String pnr;
    @Column(name = "CAR_TYPE")
    private Integer cartype;
    @Column(name = "MAINBELT")
    private Integer mainbelt;
    @Column(name = "VICEBELT")
    private Integer vicebelt;
    @Column(name = "VICE_EXIST")
    private Integer viceexist;
    @Column(name = "MAIN_CALL")
    private Integer maincall;
    /**
     * YEAR_LOG is an Integer, while the separate YEAR column further down is a String. The two are
     * not linked in code, and setting one leaves the other unchanged.
     */
    @Column(name = "YEAR_LOG")
    private Integer yearlog;
    @Column(name = "MAIN_SUNVISOR")
    private Integer mainsunvisor;
    @Column(name = "VICE_SUNVISOR")
    private Integer vicesunvisor;
    @Column(name = "CARPENDANT")
    private Integer carpendant;
    @Column(name = "NAPKINBOX")
    private Integer napkinbox;
    /**
     * YEAR is stored as text, so values are kept exactly as supplied, including any leading zeros
     * or non-digit characters.
     */
    @Column(name = "YEAR")
    private String year;
    @Column(name = "DIREC")
    private Integer direc;
    @Column(name = "HEAD_OUT_SUNROOF")
    private Integer headOutSunroof;
    @Column(name = "FACE_NUMBER")
    private Integer faceNumber;
    @Lob
    @Column(name = "OBJ_IN_RESULT")
    private String objInResult;
    @Column(name = "SPECIAL_VEHICLE_TYPE_IDX")
    private Integer specialVehicleTypeIdx;
    @Column(name = "LICENSED_VEHICLE")
    private Integer licensedVehicle;
    @Column(name = "ALGORITHM_CODE")
    private String algorithmCode;
    @Column(name = "ALGORITHM_NAME")
    private String algorithmName;
    @Column(name = "OBSCURED_PLATE")
    private Integer obscuredPlate;
    /**
     * POS_LEFT, POS_TOP, POS_RIGHT and POS_BOTTOM are four independent Integer columns. Nothing
     * checks that left does not exceed right or top does not exceed bottom. For example, left 300
     * and right 100 are stored as given.
     */
    @Column(name = "POS_LEFT")
    private Integer posLeft;
    @Column(name = "POS_TOP")
    private Integer posTop;
    @Column(name = "POS_RIGHT")
    private Integer posRight;
    @Column(name = "POS_BOTTOM")
    private Integer posBottom;
    /**
     * The VPOS_ columns are a second set of four edges, handled the same way as the POS_ set and
     * never compared with it.
     */
    @Column(name = "VPOS_LEFT")
    private Integer vposLeft;
    @Column(name = "VPOS_TOP")
    private Integer vposTop;
    @Column(name = "VPOS_RIGHT")
    private Integer vposRight;
    @Column(name = "VPOS_BOTTOM")
    private Integer vposBottom;
    /**
     * The file id columns come in pairs: FILE_ID with FILE_ID_EX, and ORIGINAL_FILE_ID with
     * ORIGINAL_FILE_ID_EX. Each is set on its own, so one half of a pair can be null while the
     * other is filled.
     */
    @Column(name = "PIC_CASE_FILE_ID")
    private String picCaseFileId;
    @Column(name = "FILE_ID")
    private String fileId;
    @Column(name = "FILE_ID_EX")
    private String fileIdEx;
    /**
     * START_POS, THUMB_LEN and LEN are separate Integer columns. No code derives one from another
     * or checks that they are non-negative.
     */
    @Column(name = "START_POS")
    private Integer startPos;
    @Column(name = "THUMB_LEN")
    private Integer thumbLen;
    @Column(name = "LEN")
    private Integer len;
    @Column(name = "MID")
    private String mid;
    @Column(name = "SINX")
    private String sinx;
    @Column(name = "ORIGINAL_FILE_ID")
    private String originalFileId;
    @Column(name = "ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;
    /**
     * The spelling longtitude is used both for the field and for its column, so a rename must keep
     * the column name LONGTITUDE. The Double is stored without any range check: 200.0 is kept as
     * it is.
     */
    @Column(name = "LONGTITUDE")
    private Double longtitude;
    @Column(name = "LATITUDE")
    private Double latitude;
    @Column(name = "QUALITY")
    private Integer quality;
    /**
     * FIELD_LEN is not computed from FIELD_VALUE. Setting FIELD_VALUE to "abc" leaves FIELD_LEN at
     * whatever was last set, possibly null.
     */
    @Column(name = "FIELD_LEN")
    private Integer fieldLen;
    @Column(name = "FIELD_VALUE")
    private String fieldValue;
    @Column(name = "VEHICLE_REID_FEATURE")
    @Lob
    private String vehicleReidFeature;
    @Column(name = "FEATURE_VALUE")
    @Lob
    private String featureValue;
    @Column(name = "IMAGE_URL")
    @Lob
    private String imageUrl;
    @Column(name = "THUM_IMAGE_URL")
    @Lob
    private String thumImageUrl;
    @Column(name = "THIRD_URL")
    @Lob
    private String thirdUrl;
    @Column(name = "LOCAL_PIC_PREVIEW")
    @Lob
    private String localPicPreview;
    @Column(name = "INTRODUCTION_REPORT")
    @Lob
    private String introductionReport;

    /**
     * JPA needs a no-argument constructor to build instances when it loads rows. Declaring it
     * explicitly keeps one available if other constructors are added later.
     */
    public AccVehicleMonitorAlarm() {
    }

    /**
     * Getters return the field directly, and nothing is defaulted, so callers must expect null for
     * any column that was never set or is NULL in the database.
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

    /**
     * Unboxing a null here, as in if (alarm.getVerifyFlag()), throws a NullPointerException.
     * Compare with Boolean.TRUE.equals(...) when the column may be unset.
     */
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    /**
     * Assigning a null result to an int unboxes it and throws a NullPointerException. The same
     * holds for every Integer, Long and Double getter in this class.
     */
    public Integer getConfirm() {
        return confirm;
    }

    public Integer getClosed() {
        return closed;
    }

    /**
     * The getter keeps the field's spelling, so the bean property is named objectd.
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

    public Integer getColor() {
        return color;
    }

    /**
     * The lower-case b in the field carries into this getter's name, so the bean property is
     * vehiclebrand, not vehicleBrand.
     */
    public Integer getVehiclebrand() {
        return vehiclebrand;
    }

    public Integer getVehicleSub() {
        return vehicleSub;
    }

    public Integer getPtype() {
        return ptype;
    }

    public Integer getPcolor() {
        return pcolor;
    }

    public String getPnr() {
        return pnr;
    }

    public Integer getCartype() {
        return cartype;
    }

    public Integer getMainbelt() {
        return mainbelt;
    }

    public Integer getVicebelt() {
        return vicebelt;
    }

    public Integer getViceexist() {
        return viceexist;
    }

    public Integer getMaincall() {
        return maincall;
    }

    public Integer getYearlog() {
        return yearlog;
    }

    public Integer getMainsunvisor() {
        return mainsunvisor;
    }

    public Integer getVicesunvisor() {
        return vicesunvisor;
    }

    public Integer getCarpendant() {
        return carpendant;
    }

    public Integer getNapkinbox() {
        return napkinbox;
    }

    public String getYear() {
        return year;
    }

    public Integer getDirec() {
        return direc;
    }

    public Integer getHeadOutSunroof() {
        return headOutSunroof;
    }

    public Integer getFaceNumber() {
        return faceNumber;
    }

    public String getObjInResult() {
        return objInResult;
    }

    public Integer getSpecialVehicleTypeIdx() {
        return specialVehicleTypeIdx;
    }

    public Integer getLicensedVehicle() {
        return licensedVehicle;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public Integer getObscuredPlate() {
        return obscuredPlate;
    }

    public Integer getPosLeft() {
        return posLeft;
    }

    public Integer getPosTop() {
        return posTop;
    }

    public Integer getPosRight() {
        return posRight;
    }

    public Integer getPosBottom() {
        return posBottom;
    }

    public Integer getVposLeft() {
        return vposLeft;
    }

    public Integer getVposTop() {
        return vposTop;
    }

    public Integer getVposRight() {
        return vposRight;
    }

    public Integer getVposBottom() {
        return vposBottom;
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

    public String getOriginalFileId() {
        return originalFileId;
    }

    public String getOriginalFileIdEx() {
        return originalFileIdEx;
    }

    /**
     * The property name longtitude follows the field spelling, and any code that looks the value
     * up by property name must use that spelling.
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

    public String getVehicleReidFeature() {
        return vehicleReidFeature;
    }

    public String getFeatureValue() {
        return featureValue;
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

    public String getLocalPicPreview() {
        return localPicPreview;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    /**
     * Every setter returns this rather than void, so calls chain, as in new
     * AccVehicleMonitorAlarm().setTaskId(a).setCameraId(b). java.beans.Introspector only
     * recognizes void setters, so code that relies on it sees these properties as read-only.
     */
    public AccVehicleMonitorAlarm setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Setters store the argument without checks, so passing null clears the field, and it is then
     * written as NULL when the entity is saved.
     */
    public AccVehicleMonitorAlarm setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public AccVehicleMonitorAlarm setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public AccVehicleMonitorAlarm setCameraIndex(String cameraIndex) {
        this.cameraIndex = cameraIndex;
        return this;
    }

    public AccVehicleMonitorAlarm setVstationSn(String vstationSn) {
        this.vstationSn = vstationSn;
        return this;
    }

    public AccVehicleMonitorAlarm setVstationName(String vstationName) {
        this.vstationName = vstationName;
        return this;
    }

    public AccVehicleMonitorAlarm setVstationIndex(String vstationIndex) {
        this.vstationIndex = vstationIndex;
        return this;
    }

    public AccVehicleMonitorAlarm setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public AccVehicleMonitorAlarm setCaseFileId(String caseFileId) {
        this.caseFileId = caseFileId;
        return this;
    }

    public AccVehicleMonitorAlarm setSliceNum(Integer sliceNum) {
        this.sliceNum = sliceNum;
        return this;
    }

    public AccVehicleMonitorAlarm setSource(String source) {
        this.source = source;
        return this;
    }

    public AccVehicleMonitorAlarm setSourceSystemId(Integer sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
        return this;
    }

    public AccVehicleMonitorAlarm setResolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    public AccVehicleMonitorAlarm setAlarmId(String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    public AccVehicleMonitorAlarm setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public AccVehicleMonitorAlarm setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public AccVehicleMonitorAlarm setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public AccVehicleMonitorAlarm setAlarmPicName(String alarmPicName) {
        this.alarmPicName = alarmPicName;
        return this;
    }

    public AccVehicleMonitorAlarm setCtime(String ctime) {
        this.ctime = ctime;
        return this;
    }

    public AccVehicleMonitorAlarm setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
        return this;
    }

    /**
     * Passing null here gives the third, unset state that getVerifyFlag then returns.
     */
    public AccVehicleMonitorAlarm setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public AccVehicleMonitorAlarm setConfirm(Integer confirm) {
        this.confirm = confirm;
        return this;
    }

    public AccVehicleMonitorAlarm setClosed(Integer closed) {
        this.closed = closed;
        return this;
    }

    /**
     * The setter name follows the objectd spelling, and chained calls must use setObjectd.
     */
    public AccVehicleMonitorAlarm setObjectd(Long objectd) {
        this.objectd = objectd;
        return this;
    }

    public AccVehicleMonitorAlarm setVideoType(Integer videoType) {
        this.videoType = videoType;
        return this;
    }

    public AccVehicleMonitorAlarm setObjectType(Integer objectType) {
        this.objectType = objectType;
        return this;
    }

    public AccVehicleMonitorAlarm setSuspectId(String suspectId) {
        this.suspectId = suspectId;
        return this;
    }

    public AccVehicleMonitorAlarm setBlkgrpId(String blkgrpId) {
        this.blkgrpId = blkgrpId;
        return this;
    }

    public AccVehicleMonitorAlarm setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;
        return this;
    }

    public AccVehicleMonitorAlarm setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public AccVehicleMonitorAlarm setColor(Integer color) {
        this.color = color;
        return this;
    }

    public AccVehicleMonitorAlarm setVehiclebrand(Integer vehiclebrand) {
        this.vehiclebrand = vehiclebrand;
        return this;
    }

    public AccVehicleMonitorAlarm setVehicleSub(Integer vehicleSub) {
        this.vehicleSub = vehicleSub;
        return this;
    }

    public AccVehicleMonitorAlarm setPtype(Integer ptype) {
        this.ptype = ptype;
        return this;
    }

    public AccVehicleMonitorAlarm setPcolor(Integer pcolor) {
        this.pcolor = pcolor;
        return this;
    }

    public AccVehicleMonitorAlarm setPnr(String pnr) {
        this.pnr = pnr;
        return this;
    }

    public AccVehicleMonitorAlarm setCartype(Integer cartype) {
        this.cartype = cartype;
        return this;
    }

    public AccVehicleMonitorAlarm setMainbelt(Integer mainbelt) {
        this.mainbelt = mainbelt;
        return this;
    }

    public AccVehicleMonitorAlarm setVicebelt(Integer vicebelt) {
        this.vicebelt = vicebelt;
        return this;
    }

    public AccVehicleMonitorAlarm setViceexist(Integer viceexist) {
        this.viceexist = viceexist;
        return this;
    }

    public AccVehicleMonitorAlarm setMaincall(Integer maincall) {
        this.maincall = maincall;
        return this;
    }

    public AccVehicleMonitorAlarm setYearlog(Integer yearlog) {
        this.yearlog = yearlog;
        return this;
    }

    public AccVehicleMonitorAlarm setMainsunvisor(Integer mainsunvisor) {
        this.mainsunvisor = mainsunvisor;
        return this;
    }

    public AccVehicleMonitorAlarm setVicesunvisor(Integer vicesunvisor) {
        this.vicesunvisor = vicesunvisor;
        return this;
    }

    public AccVehicleMonitorAlarm setCarpendant(Integer carpendant) {
        this.carpendant = carpendant;
        return this;
    }

    public AccVehicleMonitorAlarm setNapkinbox(Integer napkinbox) {
        this.napkinbox = napkinbox;
        return this;
    }

    public AccVehicleMonitorAlarm setYear(String year) {
        this.year = year;
        return this;
    }

    public AccVehicleMonitorAlarm setDirec(Integer direc) {
        this.direc = direc;
        return this;
    }

    public AccVehicleMonitorAlarm setHeadOutSunroof(Integer headOutSunroof) {
        this.headOutSunroof = headOutSunroof;
        return this;
    }

    public AccVehicleMonitorAlarm setFaceNumber(Integer faceNumber) {
        this.faceNumber = faceNumber;
        return this;
    }

    public AccVehicleMonitorAlarm setObjInResult(String objInResult) {
        this.objInResult = objInResult;
        return this;
    }

    public AccVehicleMonitorAlarm setSpecialVehicleTypeIdx(Integer specialVehicleTypeIdx) {
        this.specialVehicleTypeIdx = specialVehicleTypeIdx;
        return this;
    }

    public AccVehicleMonitorAlarm setLicensedVehicle(Integer licensedVehicle) {
        this.licensedVehicle = licensedVehicle;
        return this;
    }

    public AccVehicleMonitorAlarm setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
        return this;
    }

    public AccVehicleMonitorAlarm setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        return this;
    }

    public AccVehicleMonitorAlarm setObscuredPlate(Integer obscuredPlate) {
        this.obscuredPlate = obscuredPlate;
        return this;
    }

    public AccVehicleMonitorAlarm setPosLeft(Integer posLeft) {
        this.posLeft = posLeft;
        return this;
    }

    /**
     * Each edge setter changes only its own column. Updating one edge of the box does not adjust
     * the opposite edge.
     */
    public AccVehicleMonitorAlarm setPosTop(Integer posTop) {
        this.posTop = posTop;
        return this;
    }

    public AccVehicleMonitorAlarm setPosRight(Integer posRight) {
        this.posRight = posRight;
        return this;
    }

    public AccVehicleMonitorAlarm setPosBottom(Integer posBottom) {
        this.posBottom = posBottom;
        return this;
    }

    public AccVehicleMonitorAlarm setVposLeft(Integer vposLeft) {
        this.vposLeft = vposLeft;
        return this;
    }

    public AccVehicleMonitorAlarm setVposTop(Integer vposTop) {
        this.vposTop = vposTop;
        return this;
    }

    public AccVehicleMonitorAlarm setVposRight(Integer vposRight) {
        this.vposRight = vposRight;
        return this;
    }

    public AccVehicleMonitorAlarm setVposBottom(Integer vposBottom) {
        this.vposBottom = vposBottom;
        return this;
    }

    public AccVehicleMonitorAlarm setPicCaseFileId(String picCaseFileId) {
        this.picCaseFileId = picCaseFileId;
        return this;
    }

    public AccVehicleMonitorAlarm setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public AccVehicleMonitorAlarm setFileIdEx(String fileIdEx) {
        this.fileIdEx = fileIdEx;
        return this;
    }

    public AccVehicleMonitorAlarm setStartPos(Integer startPos) {
        this.startPos = startPos;
        return this;
    }

    public AccVehicleMonitorAlarm setThumbLen(Integer thumbLen) {
        this.thumbLen = thumbLen;
        return this;
    }

    /**
     * Setting LEN leaves START_POS and THUMB_LEN as they were. The class does not link the three
     * values.
     */
    public AccVehicleMonitorAlarm setLen(Integer len) {
        this.len = len;
        return this;
    }

    public AccVehicleMonitorAlarm setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public AccVehicleMonitorAlarm setSinx(String sinx) {
        this.sinx = sinx;
        return this;
    }

    public AccVehicleMonitorAlarm setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;
        return this;
    }

    public AccVehicleMonitorAlarm setOriginalFileIdEx(String originalFileIdEx) {
        this.originalFileIdEx = originalFileIdEx;
        return this;
    }

    /**
     * The value is stored as given, and the paired setLatitude must be called separately to keep
     * both coordinates in step.
     */
    public AccVehicleMonitorAlarm setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
        return this;
    }

    public AccVehicleMonitorAlarm setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public AccVehicleMonitorAlarm setQuality(Integer quality) {
        this.quality = quality;
        return this;
    }

    public AccVehicleMonitorAlarm setFieldLen(Integer fieldLen) {
        this.fieldLen = fieldLen;
        return this;
    }

    /**
     * Setting the value does not update FIELD_LEN, so call setFieldLen as well if the two must
     * agree.
     */
    public AccVehicleMonitorAlarm setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }

    public AccVehicleMonitorAlarm setVehicleReidFeature(String vehicleReidFeature) {
        this.vehicleReidFeature = vehicleReidFeature;
        return this;
    }

    public AccVehicleMonitorAlarm setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
        return this;
    }

    /**
     * URLs are stored as plain text, with no format or length check.
     */
    public AccVehicleMonitorAlarm setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AccVehicleMonitorAlarm setThumImageUrl(String thumImageUrl) {
        this.thumImageUrl = thumImageUrl;
        return this;
    }

    public AccVehicleMonitorAlarm setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;
        return this;
    }

    public AccVehicleMonitorAlarm setLocalPicPreview(String localPicPreview) {
        this.localPicPreview = localPicPreview;
        return this;
    }

    /**
     * Like every setter here, this one returns the same instance, so it can end a chain that fills
     * the rest of the row before the entity is saved.
     */
    public AccVehicleMonitorAlarm setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
        return this;
    }
}
