package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * vsp 布控告警对象
 */
@Entity
@Table(name = "VID_VCM_FACE_ALERTS_ALARM")
public class VidFaceAlertsAlarm extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    /**
     * 任务号
     */
    @Column(name = "TASK_ID")
    private String taskId;

    @Column(name = "CAMERA_ID")
    private String cameraId;

    @Column(name = "CAMERA_NAME")
    private String cameraName;

    @Column(name = "CAMERA_INDEX")
    private String cameraIndex;

    /**
     * 视图库SN
     */
    @Column(name = "VSTATION_SN")
    private String vstationSn;

    /**
     * 视图库名称
     */
    @Column(name = "VSTATION_NAME")
    private String vstationName;

    /**
     * 视图库对应id
     */
    @Column(name = "VSTATION_INDEX")
    private String vstationIndex;

    /**
     * 个案编号
     */
    @Column(name = "CASE_ID")
    private String caseId;

    /**
     * 个案文件编号
     */
    @Column(name = "CASE_FILE_ID")
    private String caseFileId;

    @Column(name = "SLICE_NUM")
    private Integer sliceNum;

    @Column(name = "SOURCE")
    private String source;

    /**
     * 校验标志
     */
    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;

    /**
     * 源系统ID
     */
    @Column(name = "SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;

    /**
     * 分辨率
     */
    @Column(name = "RESOLUTION")
    private String resolution;

    /**
     * The mapping declares no uniqueness for this column, so the same alarmId can be saved in more
     * than one row.
     */
    @Column(name = "ALARM_ID")
    private String alarmId;

    /**
     * 告警等级
     */
    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * 告警时间
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;

    /**
     * 告警类型
     */
    @Column(name = "ALARM_TYPE")
    private Integer alarmType;

    /**
     * 告警图名称
     */
    @Column(name = "ALARM_PIC_NAME")
    private String alarmPicName;

    /**
     * 创建时间
     */
    @Column(name = "CTIME")
    private String ctime;

    /**
     * 规则类型
     */
    @Column(name = "RULE_TYPE")
    private Integer ruleType;

    /**
     * confirm and closed are Integers rather than Booleans, so any stored number, or null, passes
     * through unchanged. Only verifyFlag is mapped as a Boolean.
     */
    @Column(name = "CONFIRM")
    private Integer confirm;

    @Column(name = "CLOSED")
    private Integer closed;

    @Column(name = "OBJECTD")
    private Long objectd;

    @Column(name = "VIDEO_TYPE")
    private Integer videoType;

    /**
     * 对象类型
     */
    @Column(name = "OBJECT_TYPE")
    private Integer objectType;

    @Column(name = "FACE_ID")
    private String faceId;

    /**
     * 告警图标签
     */
    @Column(name = "ALARM_PIC_TAG")
    private String alarmPicTag;

    /**
     * 告警图分组名
     */
    @Column(name = "ALARM_PIC_GROUP_NAME")
    private String alarmPicGroupname;

    /**
     * 告警图分组号
     */
    @Column(name = "ALARM_PIC_GROUP_ID")
    private String alarmPicGroupid;

    /**
     * 告警图Vip标志
     */
    @Column(name = "ALARM_PIC_VIP_TAG")
    private String alarmPicViptag;

    @Column(name = "RED_ALARM_ID")
    private String redAlarmId;

    /**
     * 告警嫌疑人
     */
    @Column(name = "SUSPECT_ID")
    private String suspectId;

    /**
     * 库ID
     */
    @Column(name = "BLKGRP_ID")
    private String blkgrpId;

    /**
     * 黑名单ID
     */
    @Column(name = "BLACK_LIST_ID")
    private String blacklistId;

    @Column(name = "DOMAIN_CODE")
    private String domainCode;

    /**
     * 布控图
     */
    @Column(name = "BLK_URL")
    @Lob
    private String blkUrl;

    @Column(name = "SCR")
    private Integer scr;

    /**
     * algorithmCode and algorithmName are separate columns set by separate setters, and nothing
     * here keeps them consistent with each other.
     */
    @Column(name = "ALGORITHM_CODE")
    private Integer algorithmCode;

    @Column(name = "ALGORITHM_NAME")
    private String algorithmName;

    /**
     * Confidence is stored as text, not as a number, so numeric ordering or range checks need a
     * conversion first. The same holds for alarmMatch.
     */
    @Column(name = "CONFIDENCE")
    private String confidence;

    @Column(name = "ALARM_MOLD")
    private Integer alarmMold;

    /**
     * 布控匹配度
     */
    @Column(name = "ALARM_MATCH")
    private String alarmMatch;

    /**
     * This column name is in lower case, unlike its neighbours, and thumb_Len is in mixed case.
     * Unquoted names are usually matched case-insensitively, so the difference matters only where
     * identifiers are quoted.
     */
    @Column(name = "age")
    private Integer age;

    @Column(name = "GENDER")
    private Integer gender;

    @Column(name = "EYEGLASS")
    private Integer eyeglass;

    /**
     * 特征长度
     */
    @Column(name = "FEATURE_LENGTH")
    private String featureLength;

    /**
     * 特征ID
     */
    @Column(name = "FEATURE_ID")
    private String featureId;

    @Column(name = "FEATURE_INDEX")
    private String featureIndex;

    @Column(name = "MOUTHMASK")
    private Integer mouthmask;

    /**
     * The four location values are independent Integers. Nothing here checks that left <= right or
     * top <= bottom, or that all four are set together.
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
     * startPos, thumbLen and len are stored as given. No relation between them is enforced, and
     * any of them may be null.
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
     * 经度
     */
    @Column(name = "LONGTITUDE")
    private Double longtitude;

    /**
     * 纬度
     */
    @Column(name = "LATITUDE")
    private Double latitude;

    @Column(name = "QUALITY")
    private Integer quality;

    /**
     * fieldLen is stored separately from fieldValue and is not derived from it, so the two can
     * disagree.
     */
    @Column(name = "FIELD_LEN")
    private Integer fieldLen;

    @Column(name = "FIELD_VALUE")
    private String fieldValue;

    /**
     * 本地预览URL
     */
    @Column(name = "LOCAL_PREVIEW_URL")
    @Lob
    private String localPreviewUrl;

    /**
     * 本地布控图URL
     */
    @Column(name = "LOCAL_BLK_URL")
    @Lob
    private String localBlkUrl;

    /**
     * 抓拍图 URL
     */
    @Column(name = "IMAGE_URL")
    @Lob
    private String imageUrl;

    /**
     * 缩略图 URL
     */
    @Column(name = "THUM_IMAGE_URL")
    @Lob
    private String thumImageUrl;

    /**
     * 第三方布控照片路径信息
     */
    @Column(name = "THIRD_URL")
    @Lob
    private String thirdUrl;

    /**
     * 告警图底片特征值
     */
    @Column(name = "FEATURE_VALUE")
    @Lob
    private String featureValue;

    @Column(name = "INTRODUCTION_REPORT")
    @Lob
    private String introductionReport;

    /**
     * 服务ID
     */
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;


    /**
     * @return the taskId
     */
    public String getTaskId() {
        return this.taskId;
    }

    /**
     * @return the cameraId
     */
    public String getCameraId() {
        return this.cameraId;
    }

    /**
     * @return the cameraName
     */
    public String getCameraName() {
        return this.cameraName;
    }

    /**
     * @return the cameraIndex
     */
    public String getCameraIndex() {
        return this.cameraIndex;
    }

    /**
     * @return the vstationSn
     */
    public String getVstationSn() {
        return this.vstationSn;
    }

    /**
     * @return the vstationName
     */
    public String getVstationName() {
        return this.vstationName;
    }

    /**
     * @return the vstationIndex
     */
    public String getVstationIndex() {
        return this.vstationIndex;
    }

    /**
     * @return the caseId
     */
    public String getCaseId() {
        return this.caseId;
    }

    /**
     * @return the caseFileId
     */
    public String getCaseFileId() {
        return this.caseFileId;
    }

    /**
     * @return the sliceNum
     */
    public Integer getSliceNum() {
        return this.sliceNum;
    }

    /**
     * @return the source
     */
    public String getSource() {
        return this.source;
    }

    /**
     * @return the verifyFlag
     */
    public Boolean getVerifyFlag() {
        // May return null as well as true or false. Unboxing it into a boolean throws
        // NullPointerException when the flag was never set.
        return this.verifyFlag;
    }

    /**
     * @return the sourceSystemId
     */
    public Integer getSourceSystemId() {
        return this.sourceSystemId;
    }

    /**
     * @return the resolution
     */
    public String getResolution() {
        return this.resolution;
    }

    /**
     * @return the alarmId
     */
    public String getAlarmId() {
        return this.alarmId;
    }

    /**
     * @return the alarmLevel
     */
    public String getAlarmLevel() {
        return this.alarmLevel;
    }

    /**
     * @return the alarmTime
     */
    public String getAlarmTime() {
        // alarmTime and ctime are returned as stored text. Any parsing is left to the caller, and
        // string order matches time order only for a fixed-width format.
        return this.alarmTime;
    }

    /**
     * @return the alarmType
     */
    public Integer getAlarmType() {
        return this.alarmType;
    }

    /**
     * @return the alarmPicName
     */
    public String getAlarmPicName() {
        return this.alarmPicName;
    }

    /**
     * @return the ctime
     */
    public String getCtime() {
        return this.ctime;
    }

    /**
     * @return the ruleType
     */
    public Integer getRuleType() {
        return this.ruleType;
    }

    /**
     * @return the confirm
     */
    public Integer getConfirm() {
        return this.confirm;
    }

    /**
     * @return the closed
     */
    public Integer getClosed() {
        return this.closed;
    }

    /**
     * @return the objectd
     */
    public Long getObjectd() {
        return this.objectd;
    }

    /**
     * @return the videoType
     */
    public Integer getVideoType() {
        return this.videoType;
    }

    /**
     * @return the objectType
     */
    public Integer getObjectType() {
        return this.objectType;
    }

    /**
     * @return the faceId
     */
    public String getFaceId() {
        return this.faceId;
    }

    /**
     * @return the alarmPicTag
     */
    public String getAlarmPicTag() {
        return this.alarmPicTag;
    }

    /**
     * @return the alarmPicGroupname
     */
    public String getAlarmPicGroupname() {
        return this.alarmPicGroupname;
    }

    /**
     * @return the alarmPicGroupid
     */
    public String getAlarmPicGroupid() {
        return this.alarmPicGroupid;
    }

    /**
     * @return the alarmPicViptag
     */
    public String getAlarmPicViptag() {
        return this.alarmPicViptag;
    }

    /**
     * @return the redAlarmId
     */
    public String getRedAlarmId() {
        return this.redAlarmId;
    }

    /**
     * @return the suspectId
     */
    public String getSuspectId() {
        return this.suspectId;
    }

    /**
     * @return the blkgrpId
     */
    public String getBlkgrpId() {
        return this.blkgrpId;
    }

    /**
     * @return the blacklistId
     */
    public String getBlacklistId() {
        return this.blacklistId;
    }

    /**
     * @return the domainCode
     */
    public String getDomainCode() {
        return this.domainCode;
    }

    /**
     * @return the blkUrl
     */
    public String getBlkUrl() {
        return this.blkUrl;
    }

    /**
     * @return the scr
     */
    public Integer getScr() {
        return this.scr;
    }

    /**
     * @return the algorithmCode
     */
    public Integer getAlgorithmCode() {
        return this.algorithmCode;
    }

    /**
     * @return the algorithmName
     */
    public String getAlgorithmName() {
        return this.algorithmName;
    }

    /**
     * @return the confidence
     */
    public String getConfidence() {
        return this.confidence;
    }

    /**
     * @return the alarmMold
     */
    public Integer getAlarmMold() {
        return this.alarmMold;
    }

    /**
     * @return the alarmMatch
     */
    public String getAlarmMatch() {
        return this.alarmMatch;
    }

    /**
     * @return the age
     */
    public Integer getAge() {
        return this.age;
    }

    /**
     * @return the gender
     */
    public Integer getGender() {
        return this.gender;
    }

    /**
     * @return the eyeglass
     */
    public Integer getEyeglass() {
        return this.eyeglass;
    }

    /**
     * @return the featureLength
     */
    public String getFeatureLength() {
        // The feature length is kept as text, so arithmetic on it needs parsing first.
        return this.featureLength;
    }

    /**
     * @return the featureId
     */
    public String getFeatureId() {
        return this.featureId;
    }

    /**
     * @return the featureIndex
     */
    public String getFeatureIndex() {
        return this.featureIndex;
    }

    /**
     * @return the mouthmask
     */
    public Integer getMouthmask() {
        return this.mouthmask;
    }

    /**
     * @return the locationLeft
     */
    public Integer getLocationLeft() {
        return this.locationLeft;
    }

    /**
     * @return the locationTop
     */
    public Integer getLocationTop() {
        return this.locationTop;
    }

    /**
     * @return the locationRight
     */
    public Integer getLocationRight() {
        return this.locationRight;
    }

    /**
     * @return the locationBottom
     */
    public Integer getLocationBottom() {
        return this.locationBottom;
    }

    /**
     * @return the picCaseFileId
     */
    public String getPicCaseFileId() {
        return this.picCaseFileId;
    }

    /**
     * @return the fileId
     */
    public String getFileId() {
        return this.fileId;
    }

    /**
     * @return the fileIdEx
     */
    public String getFileIdEx() {
        return this.fileIdEx;
    }

    /**
     * @return the startPos
     */
    public Integer getStartPos() {
        return this.startPos;
    }

    /**
     * @return the thumbLen
     */
    public Integer getThumbLen() {
        return this.thumbLen;
    }

    /**
     * @return the len
     */
    public Integer getLen() {
        return this.len;
    }

    /**
     * @return the mid
     */
    public String getMid() {
        return this.mid;
    }

    /**
     * @return the sinx
     */
    public String getSinx() {
        return this.sinx;
    }

    /**
     * @return the isUrl
     */
    public String getIsUrl() {
        return this.isUrl;
    }

    /**
     * @return the originalFileId
     */
    public String getOriginalFileId() {
        return this.originalFileId;
    }

    /**
     * @return the originalFileIdEx
     */
    public String getOriginalFileIdEx() {
        return this.originalFileIdEx;
    }

    /**
     * @return the longtitude
     */
    public Double getLongtitude() {
        // Both the field and the column use the spelling longtitude. Renaming the column attribute
        // breaks the mapping to the existing table, and renaming the getter breaks callers. No
        // range check is made on longitude or latitude.
        return this.longtitude;
    }

    /**
     * @return the latitude
     */
    public Double getLatitude() {
        return this.latitude;
    }

    /**
     * @return the quality
     */
    public Integer getQuality() {
        return this.quality;
    }

    /**
     * @return the fieldLen
     */
    public Integer getFieldLen() {
        return this.fieldLen;
    }

    /**
     * @return the fieldValue
     */
    public String getFieldValue() {
        return this.fieldValue;
    }

    /**
     * @return the localPreviewUrl
     */
    public String getLocalPreviewUrl() {
        return this.localPreviewUrl;
    }

    /**
     * @return the localBlkUrl
     */
    public String getLocalBlkUrl() {
        return this.localBlkUrl;
    }

    /**
     * @return the imageUrl
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * @return the thumImageUrl
     */
    public String getThumImageUrl() {
        return this.thumImageUrl;
    }

    /**
     * @return the thirdUrl
     */
    public String getThirdUrl() {
        return this.thirdUrl;
    }

    /**
     * @return the featureValue
     */
    public String getFeatureValue() {
        return this.featureValue;
    }

    /**
     * @return the introductionReport
     */
    public String getIntroductionReport() {
        return this.introductionReport;
    }

    /**
     * @return the ispIntegrationServerId
     */
    public String getIspIntegrationServerId() {
        // This is the only String column with an explicit length, 50. The other non-@Lob String
        // columns take the JPA default of 255 when the schema is generated.
        return this.ispIntegrationServerId;
    }


    /**
     * @param taskId the taskId to set
     */
    public VidFaceAlertsAlarm setTaskId(String taskId) {
        // Each setter returns this so assignments can be chained. java.beans.Introspector does not
        // treat a setter with a non-void return as a write method, so tools relying on it see
        // these properties as read-only.
        this.taskId = taskId;

        return this;
    }

    /**
     * @param cameraId the cameraId to set
     */
    public VidFaceAlertsAlarm setCameraId(String cameraId) {
        this.cameraId = cameraId;

        return this;
    }

    /**
     * @param cameraName the cameraName to set
     */
    public VidFaceAlertsAlarm setCameraName(String cameraName) {
        this.cameraName = cameraName;

        return this;
    }

    /**
     * @param cameraIndex the cameraIndex to set
     */
    public VidFaceAlertsAlarm setCameraIndex(String cameraIndex) {
        this.cameraIndex = cameraIndex;

        return this;
    }

    /**
     * @param vstationSn the vstationSn to set
     */
    public VidFaceAlertsAlarm setVstationSn(String vstationSn) {
        this.vstationSn = vstationSn;

        return this;
    }

    /**
     * @param vstationName the vstationName to set
     */
    public VidFaceAlertsAlarm setVstationName(String vstationName) {
        this.vstationName = vstationName;

        return this;
    }

    /**
     * @param vstationIndex the vstationIndex to set
     */
    public VidFaceAlertsAlarm setVstationIndex(String vstationIndex) {
        this.vstationIndex = vstationIndex;

        return this;
    }

    /**
     * @param caseId the caseId to set
     */
    public VidFaceAlertsAlarm setCaseId(String caseId) {
        this.caseId = caseId;

        return this;
    }

    /**
     * @param caseFileId the caseFileId to set
     */
    public VidFaceAlertsAlarm setCaseFileId(String caseFileId) {
        this.caseFileId = caseFileId;

        return this;
    }

    /**
     * @param sliceNum the sliceNum to set
     */
    public VidFaceAlertsAlarm setSliceNum(Integer sliceNum) {
        this.sliceNum = sliceNum;

        return this;
    }

    /**
     * @param source the source to set
     */
    public VidFaceAlertsAlarm setSource(String source) {
        this.source = source;

        return this;
    }

    /**
     * @param verifyFlag the verifyFlag to set
     */
    public VidFaceAlertsAlarm setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;

        return this;
    }

    /**
     * @param sourceSystemId the sourceSystemId to set
     */
    public VidFaceAlertsAlarm setSourceSystemId(Integer sourceSystemId) {
        this.sourceSystemId = sourceSystemId;

        return this;
    }

    /**
     * @param resolution the resolution to set
     */
    public VidFaceAlertsAlarm setResolution(String resolution) {
        this.resolution = resolution;

        return this;
    }

    /**
     * @param alarmId the alarmId to set
     */
    public VidFaceAlertsAlarm setAlarmId(String alarmId) {
        this.alarmId = alarmId;

        return this;
    }

    /**
     * @param alarmLevel the alarmLevel to set
     */
    public VidFaceAlertsAlarm setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;

        return this;
    }

    /**
     * @param alarmTime the alarmTime to set
     */
    public VidFaceAlertsAlarm setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;

        return this;
    }

    /**
     * @param alarmType the alarmType to set
     */
    public VidFaceAlertsAlarm setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;

        return this;
    }

    /**
     * @param alarmPicName the alarmPicName to set
     */
    public VidFaceAlertsAlarm setAlarmPicName(String alarmPicName) {
        this.alarmPicName = alarmPicName;

        return this;
    }

    /**
     * @param ctime the ctime to set
     */
    public VidFaceAlertsAlarm setCtime(String ctime) {
        this.ctime = ctime;

        return this;
    }

    /**
     * @param ruleType the ruleType to set
     */
    public VidFaceAlertsAlarm setRuleType(Integer ruleType) {
        this.ruleType = ruleType;

        return this;
    }

    /**
     * @param confirm the confirm to set
     */
    public VidFaceAlertsAlarm setConfirm(Integer confirm) {
        this.confirm = confirm;

        return this;
    }

    /**
     * @param closed the closed to set
     */
    public VidFaceAlertsAlarm setClosed(Integer closed) {
        this.closed = closed;

        return this;
    }

    /**
     * @param objectd the objectd to set
     */
    public VidFaceAlertsAlarm setObjectd(Long objectd) {
        this.objectd = objectd;

        return this;
    }

    /**
     * @param videoType the videoType to set
     */
    public VidFaceAlertsAlarm setVideoType(Integer videoType) {
        this.videoType = videoType;

        return this;
    }

    /**
     * @param objectType the objectType to set
     */
    public VidFaceAlertsAlarm setObjectType(Integer objectType) {
        this.objectType = objectType;

        return this;
    }

    /**
     * @param faceId the faceId to set
     */
    public VidFaceAlertsAlarm setFaceId(String faceId) {
        this.faceId = faceId;

        return this;
    }

    /**
     * @param alarmPicTag the alarmPicTag to set
     */
    public VidFaceAlertsAlarm setAlarmPicTag(String alarmPicTag) {
        this.alarmPicTag = alarmPicTag;

        return this;
    }

    /**
     * @param alarmPicGroupname the alarmPicGroupname to set
     */
    public VidFaceAlertsAlarm setAlarmPicGroupname(String alarmPicGroupname) {
        this.alarmPicGroupname = alarmPicGroupname;

        return this;
    }

    /**
     * @param alarmPicGroupid the alarmPicGroupid to set
     */
    public VidFaceAlertsAlarm setAlarmPicGroupid(String alarmPicGroupid) {
        this.alarmPicGroupid = alarmPicGroupid;

        return this;
    }

    /**
     * @param alarmPicViptag the alarmPicViptag to set
     */
    public VidFaceAlertsAlarm setAlarmPicViptag(String alarmPicViptag) {
        this.alarmPicViptag = alarmPicViptag;

        return this;
    }

    /**
     * @param redAlarmId the redAlarmId to set
     */
    public VidFaceAlertsAlarm setRedAlarmId(String redAlarmId) {
        this.redAlarmId = redAlarmId;

        return this;
    }

    /**
     * @param suspectId the suspectId to set
     */
    public VidFaceAlertsAlarm setSuspectId(String suspectId) {
        this.suspectId = suspectId;

        return this;
    }

    /**
     * @param blkgrpId the blkgrpId to set
     */
    public VidFaceAlertsAlarm setBlkgrpId(String blkgrpId) {
        this.blkgrpId = blkgrpId;

        return this;
    }

    /**
     * @param blacklistId the blacklistId to set
     */
    public VidFaceAlertsAlarm setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;

        return this;
    }

    /**
     * @param domainCode the domainCode to set
     */
    public VidFaceAlertsAlarm setDomainCode(String domainCode) {
        this.domainCode = domainCode;

        return this;
    }

    /**
     * @param blkUrl the blkUrl to set
     */
    public VidFaceAlertsAlarm setBlkUrl(String blkUrl) {
        this.blkUrl = blkUrl;

        return this;
    }

    /**
     * @param scr the scr to set
     */
    public VidFaceAlertsAlarm setScr(Integer scr) {
        this.scr = scr;

        return this;
    }

    /**
     * @param algorithmCode the algorithmCode to set
     */
    public VidFaceAlertsAlarm setAlgorithmCode(Integer algorithmCode) {
        this.algorithmCode = algorithmCode;

        return this;
    }

    /**
     * @param algorithmName the algorithmName to set
     */
    public VidFaceAlertsAlarm setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;

        return this;
    }

    /**
     * @param confidence the confidence to set
     */
    public VidFaceAlertsAlarm setConfidence(String confidence) {
        this.confidence = confidence;

        return this;
    }

    /**
     * @param alarmMold the alarmMold to set
     */
    public VidFaceAlertsAlarm setAlarmMold(Integer alarmMold) {
        this.alarmMold = alarmMold;

        return this;
    }

    /**
     * @param alarmMatch the alarmMatch to set
     */
    public VidFaceAlertsAlarm setAlarmMatch(String alarmMatch) {
        this.alarmMatch = alarmMatch;

        return this;
    }

    /**
     * @param age the age to set
     */
    public VidFaceAlertsAlarm setAge(Integer age) {
        this.age = age;

        return this;
    }

    /**
     * @param gender the gender to set
     */
    public VidFaceAlertsAlarm setGender(Integer gender) {
        this.gender = gender;

        return this;
    }

    /**
     * @param eyeglass the eyeglass to set
     */
    public VidFaceAlertsAlarm setEyeglass(Integer eyeglass) {
        this.eyeglass = eyeglass;

        return this;
    }

    /**
     * @param featureLength the featureLength to set
     */
    public VidFaceAlertsAlarm setFeatureLength(String featureLength) {
        this.featureLength = featureLength;

        return this;
    }

    /**
     * @param featureId the featureId to set
     */
    public VidFaceAlertsAlarm setFeatureId(String featureId) {
        this.featureId = featureId;

        return this;
    }

    /**
     * @param featureIndex the featureIndex to set
     */
    public VidFaceAlertsAlarm setFeatureIndex(String featureIndex) {
        this.featureIndex = featureIndex;

        return this;
    }

    /**
     * @param mouthmask the mouthmask to set
     */
    public VidFaceAlertsAlarm setMouthmask(Integer mouthmask) {
        this.mouthmask = mouthmask;

        return this;
    }

    /**
     * @param locationLeft the locationLeft to set
     */
    public VidFaceAlertsAlarm setLocationLeft(Integer locationLeft) {
        this.locationLeft = locationLeft;

        return this;
    }

    /**
     * @param locationTop the locationTop to set
     */
    public VidFaceAlertsAlarm setLocationTop(Integer locationTop) {
        this.locationTop = locationTop;

        return this;
    }

    /**
     * @param locationRight the locationRight to set
     */
    public VidFaceAlertsAlarm setLocationRight(Integer locationRight) {
        this.locationRight = locationRight;

        return this;
    }

    /**
     * @param locationBottom the locationBottom to set
     */
    public VidFaceAlertsAlarm setLocationBottom(Integer locationBottom) {
        this.locationBottom = locationBottom;

        return this;
    }

    /**
     * @param picCaseFileId the picCaseFileId to set
     */
    public VidFaceAlertsAlarm setPicCaseFileId(String picCaseFileId) {
        this.picCaseFileId = picCaseFileId;

        return this;
    }

    /**
     * @param fileId the fileId to set
     */
    public VidFaceAlertsAlarm setFileId(String fileId) {
        this.fileId = fileId;

        return this;
    }

    /**
     * @param fileIdEx the fileIdEx to set
     */
    public VidFaceAlertsAlarm setFileIdEx(String fileIdEx) {
        this.fileIdEx = fileIdEx;

        return this;
    }

    /**
     * @param startPos the startPos to set
     */
    public VidFaceAlertsAlarm setStartPos(Integer startPos) {
        this.startPos = startPos;

        return this;
    }

    /**
     * @param thumbLen the thumbLen to set
     */
    public VidFaceAlertsAlarm setThumbLen(Integer thumbLen) {
        this.thumbLen = thumbLen;

        return this;
    }

    /**
     * @param len the len to set
     */
    public VidFaceAlertsAlarm setLen(Integer len) {
        this.len = len;

        return this;
    }

    /**
     * @param mid the mid to set
     */
    public VidFaceAlertsAlarm setMid(String mid) {
        this.mid = mid;

        return this;
    }

    /**
     * @param sinx the sinx to set
     */
    public VidFaceAlertsAlarm setSinx(String sinx) {
        this.sinx = sinx;

        return this;
    }

    /**
     * @param isUrl the isUrl to set
     */
    public VidFaceAlertsAlarm setIsUrl(String isUrl) {
        this.isUrl = isUrl;

        return this;
    }

    /**
     * @param originalFileId the originalFileId to set
     */
    public VidFaceAlertsAlarm setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;

        return this;
    }

    /**
     * @param originalFileIdEx the originalFileIdEx to set
     */
    public VidFaceAlertsAlarm setOriginalFileIdEx(String originalFileIdEx) {
        this.originalFileIdEx = originalFileIdEx;

        return this;
    }

    /**
     * @param longtitude the longtitude to set
     */
    public VidFaceAlertsAlarm setLongtitude(Double longtitude) {
        this.longtitude = longtitude;

        return this;
    }

    /**
     * @param latitude the latitude to set
     */
    public VidFaceAlertsAlarm setLatitude(Double latitude) {
        this.latitude = latitude;

        return this;
    }

    /**
     * @param quality the quality to set
     */
    public VidFaceAlertsAlarm setQuality(Integer quality) {
        this.quality = quality;

        return this;
    }

    /**
     * @param fieldLen the fieldLen to set
     */
    public VidFaceAlertsAlarm setFieldLen(Integer fieldLen) {
        this.fieldLen = fieldLen;

        return this;
    }

    /**
     * @param fieldValue the fieldValue to set
     */
    public VidFaceAlertsAlarm setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;

        return this;
    }

    /**
     * @param localPreviewUrl the localPreviewUrl to set
     */
    public VidFaceAlertsAlarm setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;

        return this;
    }

    /**
     * @param localBlkUrl the localBlkUrl to set
     */
    public VidFaceAlertsAlarm setLocalBlkUrl(String localBlkUrl) {
        this.localBlkUrl = localBlkUrl;

        return this;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public VidFaceAlertsAlarm setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

        return this;
    }

    /**
     * @param thumImageUrl the thumImageUrl to set
     */
    public VidFaceAlertsAlarm setThumImageUrl(String thumImageUrl) {
        this.thumImageUrl = thumImageUrl;

        return this;
    }

    /**
     * @param thirdUrl the thirdUrl to set
     */
    public VidFaceAlertsAlarm setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;

        return this;
    }

    /**
     * @param featureValue the featureValue to set
     */
    public VidFaceAlertsAlarm setFeatureValue(String featureValue) {
        this.featureValue = featureValue;

        return this;
    }

    /**
     * @param introductionReport the introductionReport to set
     */
    public VidFaceAlertsAlarm setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;

        return this;
    }

    /**
     * @param ispIntegrationServerId the ispIntegrationServerId to set
     */
    public VidFaceAlertsAlarm setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;

        return this;
    }

}
