/*
 * JPA entity for table VID_VCM_FACE_ALERTS that stores one alert task: name, type, time window,
 * run and alarm flags, thresholds, several id lists kept as strings, and a one-to-many collection
 * of VidFaceAlertsShift rows. The collection is mapped by the vidFaceAlerts property of
 * VidFaceAlertsShift, so that side owns the link and each shift must reference this object for the
 * association to be saved. All setters assign without validation and return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 人脸告警策略表
 */
@Entity
@Table(name = "VID_VCM_FACE_ALERTS")
public class VidFaceAlerts extends BaseModel implements Serializable {

    /**
     * Fixed at 1L so serialized instances stay compatible while the value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME")
    private String name;

    //类型 任务类型 0单次检索 1实时报警
    @Column(name = "TYPE")
    private String type;

    /**
     * Free string column; no allowed values are defined in this class.
     */
    @Column(name = "HIT_TYPE")
    private String hitType;

    //开始时间
    @Column(name = "START_DATE")
    private String startDate;

    //结束时间
    @Column(name = "END_DATE")
    private String endDate;

    //任务状态 true运行中 false已停止
    @Column(name = "TASK_STATUS")
    private Boolean taskStatus;

    /**
     * Inverse side of the association; starting with an empty ArrayList means a new instance
     * returns an empty list rather than null.
     */
    @OneToMany(mappedBy = "vidFaceAlerts")
    private List<VidFaceAlertsShift> vidFaceAlertsShiftList = new ArrayList<>();

    /**
     * Threshold kept as text, so callers must parse it before comparing numerically.
     */
    @Column(name = "CONFIDENCE_THRESHOLD")
    private String confidenceThreshold;

    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * Each id column is sized to 2048 characters; how several ids are packed into one string is
     * left to callers, and nothing here checks the length.
     */
    @Column(name = "DOMAINS_IDS",length = 2048)
    private String domainsIds;

    @Column(name = "CAMERA_IDS",length = 2048)
    private String cameraIds;

    @Column(name = "GROUP_IDS",length = 2048)
    private String groupIds;

    @Column(name = "ALGORITHM_IDS",length = 2048)
    private String algorithmIds;

    //任务id 这个vcm服务关联的id
    @Column(name = "VCM_ID")
    private String vcmId;

    //报警状态 true 报警，false 不报警
    @Column(name = "ALARM_STATUS")
    private Boolean alarmStatus;

    //车牌模糊度
    @Column(name = "PLATE_SIMILAR")
    private String plateSimilar;

    //联动事件类型(关联select表)
    @Column(name = "LINKAGE_EVENT_TYPE_CODES")
    private String linkageEventTypeCodes;

    /**
     * Stored as plain text with no format check.
     */
    @Column(name = "SEND_EMAIL")
    private String sendEmail;

    // 人脸弹框显示时长 单位秒
    @Column(name = "DISPLAY_TIME")
    private Integer displayTime;

    //ispIntegrationServerId
    @Column(name = "ISP_INTEGRATION_SERVER_ID",length = 50)
    private String ispIntegrationServerId;

    //  联动防区ID
    @Column(name = "DEFENCE_PLACE_AREA_CONTROL_ID",length = 50)
    private String defencePlaceAreaControlId;

    // 隐藏数据
    @Column(name = "HIDE_DATA")
    private Boolean hideData;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getHitType() {
        return hitType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Nullable Boolean; unboxing an unset task status throws NullPointerException.
     */
    public Boolean getTaskStatus() {
        return taskStatus;
    }

    /**
     * Returns the held list itself, so adding or removing elements changes this entity's
     * collection directly.
     */
    public List<VidFaceAlertsShift> getVidFaceAlertsShiftList() {
        return vidFaceAlertsShiftList;
    }

    public String getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getDomainsIds() {
        return domainsIds;
    }

    public String getCameraIds() {
        return cameraIds;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public String getAlgorithmIds() {
        return algorithmIds;
    }

    public String getVcmId() {
        return vcmId;
    }

    public Boolean getAlarmStatus() {
        return alarmStatus;
    }

    public String getPlateSimilar() {
        return plateSimilar;
    }

    public String getLinkageEventTypeCodes() {
        return linkageEventTypeCodes;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    /**
     * Display duration in seconds; null when unset, and no range is enforced.
     */
    public Integer getDisplayTime() {
        return displayTime;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getDefencePlaceAreaControlId() {
        return defencePlaceAreaControlId;
    }

    public Boolean getHideData() {
        return hideData;
    }

    public VidFaceAlerts setName(String name) {
        this.name = name;
        return this;
    }

    public VidFaceAlerts setType(String type) {
        this.type = type;
        return this;
    }

    public VidFaceAlerts setHitType(String hitType) {
        this.hitType = hitType;
        return this;
    }

    public VidFaceAlerts setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public VidFaceAlerts setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Independent of alarmStatus; changing the task state never updates the alarm flag.
     */
    public VidFaceAlerts setTaskStatus(Boolean taskStatus) {
        this.taskStatus = taskStatus;
        return this;
    }

    /**
     * Replaces the list reference; passing null makes the getter return null, losing the
     * empty-list default.
     */
    public VidFaceAlerts setVidFaceAlertsShiftList(List<VidFaceAlertsShift> vidFaceAlertsShiftList) {
        this.vidFaceAlertsShiftList = vidFaceAlertsShiftList;
        return this;
    }

    public VidFaceAlerts setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
        return this;
    }

    public VidFaceAlerts setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public VidFaceAlerts setDomainsIds(String domainsIds) {
        this.domainsIds = domainsIds;
        return this;
    }

    public VidFaceAlerts setCameraIds(String cameraIds) {
        this.cameraIds = cameraIds;
        return this;
    }

    public VidFaceAlerts setGroupIds(String groupIds) {
        this.groupIds = groupIds;
        return this;
    }

    public VidFaceAlerts setAlgorithmIds(String algorithmIds) {
        this.algorithmIds = algorithmIds;
        return this;
    }

    public VidFaceAlerts setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    /**
     * Only stores the flag; the task status and the other fields are left as they are.
     */
    public VidFaceAlerts setAlarmStatus(Boolean alarmStatus) {
        this.alarmStatus = alarmStatus;
        return this;
    }

    public VidFaceAlerts setPlateSimilar(String plateSimilar) {
        this.plateSimilar = plateSimilar;
        return this;
    }

    public VidFaceAlerts setLinkageEventTypeCodes(String linkageEventTypeCodes) {
        this.linkageEventTypeCodes = linkageEventTypeCodes;
        return this;
    }

    public VidFaceAlerts setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
        return this;
    }

    public VidFaceAlerts setDisplayTime(Integer displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public VidFaceAlerts setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidFaceAlerts setDefencePlaceAreaControlId(String defencePlaceAreaControlId) {
        this.defencePlaceAreaControlId = defencePlaceAreaControlId;
        return this;
    }

    /**
     * Stores the flag only; nothing in this class reads it or hides any data itself.
     */
    public VidFaceAlerts setHideData(Boolean hideData) {
        this.hideData = hideData;
        return this;
    }
}
