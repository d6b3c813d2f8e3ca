/*
 * Carries one alarm event message, extending BaseEventRespond with alarm identity, level, status,
 * source, linkage actions and per-business detail beans. The level appears both as an
 * AlarmLevelEnum and as separate name, value, color and description fields. Each setter changes
 * only its own field, so whoever fills the object must keep these fields in agreement. Detail
 * beans for face, vehicle, behavior, channel status, general business, situation analysis and
 * third-party algorithm data are separate nullable fields, and the class does not limit how many
 * of them are set.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;

import java.util.List;

/**
 * 告警事件消息
 */
public class AlarmEventRespond extends BaseEventRespond {
    /**
     * 告警名称
     */
    private String name;
    /**
     * 告警ID
     */
    private String id;
    /**
     * 订阅通知ID
     */
    private String notificationId;
    /**
     * 告警编码
     */
    private String code;
    /**
     * 告警级别
     */
    private AlarmLevelEnum alarmLevel;
    /**
     * 告警级别名称
     */
    private String alarmLevelName;
    /**
     * 告警级别值
     */
    private Integer alarmLevelValue;
    /**
     * 告警级别颜色
     */
    private String alarmLevelColor;
    /**
     * 告警级别描述
     */
    private String alarmLevelDesc;
    /**
     * 是否自定义
     */
    private Integer isUserDefined;
    /**
     * 告警联动信息列表
     */
    private List<AlarmLinkInfoRespond> alarmLinkInfos;
    /**
     * 元数据类型
     */
    private MetaTypeEnum metaType;
    /**
     * 告警状态
     */
    private int status;
    /**
     * 告警来源
     */
    private String source;
    /**
     * 告警类型
     */
    private String alarmCodeType;
    /**
     * 告警过滤策略关联的过滤策略名称
     */
    private String filterName;
    /**
     * 人脸业务数据
     */
    private FaceBean faceBean;
    /**
     * 车辆告警业务数据
     */
    private VehicleBean vehicleBean;
    /**
     * 行为描述
     */
    private BehaviorBean behaviorBean;
    /**
     * 通道状态
     */
    private ChannelStatusBean channelStatusBean;
    /**
     * 通用业务
     */
    private GeneralBusinessBean generalBusinessBean;
    /**
     * 态势分析
     */
    private SituationAnalysisBean situationAnalysisBean;
    /**
     * 第三方算法上报
     */
    private ThirdAlgorithmBean thirdAlgorithmBean;
    /**
     * 告警源的次类型
     */
    private int alarmSourceSecType;
    /**
     * 告警源编号
     */
    private String alarmSourceCode;
    /**
     * 告警通道名称
     */
    private String alarmInName;
    /**
     * 设备子类型
     */
    private String deviceSubType;
    /**
     * 触发告警的计算单元Id
     */
    private String eleObjId;
    /**
     * 告警位置信息
     */
    private String locationInfo;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the enum level, which is not computed from alarmLevelValue or alarmLevelName, so the
     * two can disagree if they are set from different sources.
     */
    public AlarmLevelEnum getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    /**
     * Boxed Integer that is null when no level value was set, unlike status and
     * alarmSourceSecType, which are primitives and read as 0 when unset.
     */
    public Integer getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public String getAlarmLevelColor() {
        return alarmLevelColor;
    }

    public String getAlarmLevelDesc() {
        return alarmLevelDesc;
    }

    /**
     * The flag is held as an Integer, so it can be null; unbox it only after a null check.
     */
    public Integer getIsUserDefined() {
        return isUserDefined;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this event; it is
     * null until setAlarmLinkInfos is called.
     */
    public List<AlarmLinkInfoRespond> getAlarmLinkInfos() {
        return alarmLinkInfos;
    }

    public MetaTypeEnum getMetaType() {
        return metaType;
    }

    /**
     * Primitive int, so an event whose status was never set reports 0, which cannot be told apart
     * from a real status of 0.
     */
    public int getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public String getFilterName() {
        return filterName;
    }

    /**
     * Face, vehicle, behavior and the other detail beans below are independent, and each may be
     * null. Callers should null-check whichever one applies to the alarm instead of assuming it is
     * present.
     */
    public FaceBean getFaceBean() {
        return faceBean;
    }

    public VehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public BehaviorBean getBehaviorBean() {
        return behaviorBean;
    }

    public ChannelStatusBean getChannelStatusBean() {
        return channelStatusBean;
    }

    public GeneralBusinessBean getGeneralBusinessBean() {
        return generalBusinessBean;
    }

    public SituationAnalysisBean getSituationAnalysisBean() {
        return situationAnalysisBean;
    }

    public ThirdAlgorithmBean getThirdAlgorithmBean() {
        return thirdAlgorithmBean;
    }

    /**
     * Primitive int like status, so it reads as 0 when unset.
     */
    public int getAlarmSourceSecType() {
        return alarmSourceSecType;
    }

    public String getAlarmSourceCode() {
        return alarmSourceCode;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public String getDeviceSubType() {
        return deviceSubType;
    }

    public String getEleObjId() {
        return eleObjId;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets only the enum and leaves alarmLevelName, alarmLevelValue, alarmLevelColor and
     * alarmLevelDesc unchanged; set those separately if they should match.
     */
    public void setAlarmLevel(AlarmLevelEnum alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    public void setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
    }

    public void setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
    }

    public void setAlarmLevelDesc(String alarmLevelDesc) {
        this.alarmLevelDesc = alarmLevelDesc;
    }

    public void setIsUserDefined(Integer isUserDefined) {
        this.isUserDefined = isUserDefined;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getAlarmLinkInfos.
     */
    public void setAlarmLinkInfos(List<AlarmLinkInfoRespond> alarmLinkInfos) {
        this.alarmLinkInfos = alarmLinkInfos;
    }

    public void setMetaType(MetaTypeEnum metaType) {
        this.metaType = metaType;
    }

    /**
     * Takes a primitive int, so null cannot be stored, and a status that is never set stays 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    /**
     * Replaces any earlier face bean without clearing the other detail beans.
     */
    public void setFaceBean(FaceBean faceBean) {
        this.faceBean = faceBean;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    public void setBehaviorBean(BehaviorBean behaviorBean) {
        this.behaviorBean = behaviorBean;
    }

    public void setChannelStatusBean(ChannelStatusBean channelStatusBean) {
        this.channelStatusBean = channelStatusBean;
    }

    public void setGeneralBusinessBean(GeneralBusinessBean generalBusinessBean) {
        this.generalBusinessBean = generalBusinessBean;
    }

    public void setSituationAnalysisBean(SituationAnalysisBean situationAnalysisBean) {
        this.situationAnalysisBean = situationAnalysisBean;
    }

    public void setThirdAlgorithmBean(ThirdAlgorithmBean thirdAlgorithmBean) {
        this.thirdAlgorithmBean = thirdAlgorithmBean;
    }

    public void setAlarmSourceSecType(int alarmSourceSecType) {
        this.alarmSourceSecType = alarmSourceSecType;
    }

    public void setAlarmSourceCode(String alarmSourceCode) {
        this.alarmSourceCode = alarmSourceCode;
    }

    public void setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
    }

    public void setDeviceSubType(String deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setEleObjId(String eleObjId) {
        this.eleObjId = eleObjId;
    }

    /**
     * The location is kept as a single String, with no parsing or format check here.
     */
    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }
}
