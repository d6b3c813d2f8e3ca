/*
 * Carries one record from a historical alarm query, extending BaseEventRespond with alarm
 * identity, level, status, source, snapshot and panorama file ids, category, occurrence count and
 * detail beans. Face, vehicle and behavior details use the HisFaceBean, HisVehicleBean and
 * HisBehaviorBean types. Channel status, general business, situation analysis and third-party
 * algorithm details share the bean types used by AlarmEventRespond. An AlarmOperateBean field adds
 * operation data on the alarm, and every accessor is a plain field read or write with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.AlarmOperateBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;

/**
 * 历史告警查询消息
 */
public class AlarmSearchRespond extends BaseEventRespond {
    /**
     * 告警名称
     */
    private String name;
    /**
     * 告警ID
     */
    private String id;
    /**
     * 告警编码
     */
    private String code;
    /**
     * 告警级别
     */
    private AlarmLevelEnum alarmLevel;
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
     * 告警抓拍图片Id
     */
    private String snapshotFileId;
    /**
     * 告警全景图文件标识
     */
    private String panoramaFileId;

    /**
     * 人脸人员告警业务数据
     */
    private HisFaceBean faceBean;
    /**
     * 告警类型
     */
    private String alarmCodeType;
    /**
     * 车辆告警业务数据
     */
    private HisVehicleBean vehicleBean;
    /**
     * 行为描述
     */
    private HisBehaviorBean behaviorBean;
    /**
     * 通道状态
     */
    private ChannelStatusBean channelStatusBean;
    /**
     * 通用业务
     */
    private GeneralBusinessBean generalBusinessBean;
    /**
     * 告警操作业务数据
     */
    private AlarmOperateBean alarmOperateBean;
    /**
     * 告警大类
     */
    private String alarmCategory;
    /**
     * 告警次数
     */
    private Integer occurNumber;
    /**
     * 告警通道名称
     */
    private String alarmInName;
    /**
     * 态势分析
     */
    private SituationAnalysisBean situationAnalysisBean;
    /**
     * 第三方算法上报数据
     */
    private ThirdAlgorithmBean thirdAlgorithmBean;


    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only the enum level is kept here; unlike AlarmEventRespond, there are no separate level
     * name, value, color or description fields to keep in step.
     */
    public AlarmLevelEnum getAlarmLevel() {
        return alarmLevel;
    }

    public MetaTypeEnum getMetaType() {
        return metaType;
    }

    /**
     * Primitive int, so an unset status reads as 0.
     */
    public int getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    /**
     * Snapshot and panorama images are referenced only by file id strings, and this object does
     * not hold the image data itself.
     */
    public String getSnapshotFileId() {
        return snapshotFileId;
    }

    public String getPanoramaFileId() {
        return panoramaFileId;
    }

    /**
     * Returns a HisFaceBean, a different type from the FaceBean held by AlarmEventRespond; the
     * same split applies to the vehicle and behavior getters below.
     */
    public HisFaceBean getFaceBean() {
        return faceBean;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public HisVehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public HisBehaviorBean getBehaviorBean() {
        return behaviorBean;
    }

    public ChannelStatusBean getChannelStatusBean() {
        return channelStatusBean;
    }

    public GeneralBusinessBean getGeneralBusinessBean() {
        return generalBusinessBean;
    }

    /**
     * The operation data may be null, because nothing here sets it by default.
     */
    public AlarmOperateBean getAlarmOperateBean() {
        return alarmOperateBean;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    /**
     * The occurrence count is a boxed Integer that is null when not set, so unbox it only after a
     * null check.
     */
    public Integer getOccurNumber() {
        return occurNumber;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public SituationAnalysisBean getSituationAnalysisBean() {
        return situationAnalysisBean;
    }

    public ThirdAlgorithmBean getThirdAlgorithmBean() {
        return thirdAlgorithmBean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAlarmLevel(AlarmLevelEnum alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setMetaType(MetaTypeEnum metaType) {
        this.metaType = metaType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSnapshotFileId(String snapshotFileId) {
        this.snapshotFileId = snapshotFileId;
    }

    public void setPanoramaFileId(String panoramaFileId) {
        this.panoramaFileId = panoramaFileId;
    }

    /**
     * Replaces only the face bean, and the other detail beans keep their values, so one record can
     * carry several at once.
     */
    public void setFaceBean(HisFaceBean faceBean) {
        this.faceBean = faceBean;
    }

    public void setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
    }

    public void setVehicleBean(HisVehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    public void setBehaviorBean(HisBehaviorBean behaviorBean) {
        this.behaviorBean = behaviorBean;
    }

    public void setChannelStatusBean(ChannelStatusBean channelStatusBean) {
        this.channelStatusBean = channelStatusBean;
    }

    public void setGeneralBusinessBean(GeneralBusinessBean generalBusinessBean) {
        this.generalBusinessBean = generalBusinessBean;
    }

    public void setAlarmOperateBean(AlarmOperateBean alarmOperateBean) {
        this.alarmOperateBean = alarmOperateBean;
    }

    /**
     * The category is held as a plain String and is not checked against alarmCodeType.
     */
    public void setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    /**
     * Stores the count as given, with no check for null or negative values.
     */
    public void setOccurNumber(Integer occurNumber) {
        this.occurNumber = occurNumber;
    }

    public void setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
    }

    public void setSituationAnalysisBean(SituationAnalysisBean situationAnalysisBean) {
        this.situationAnalysisBean = situationAnalysisBean;
    }

    public void setThirdAlgorithmBean(ThirdAlgorithmBean thirdAlgorithmBean) {
        this.thirdAlgorithmBean = thirdAlgorithmBean;
    }
}
