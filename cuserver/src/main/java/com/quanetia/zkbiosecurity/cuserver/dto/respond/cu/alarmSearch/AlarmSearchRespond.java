/*
 * Holds one alarm-search result as a plain data holder. It adds to the fields inherited from
 * BaseEventRespond the event's identity and its level, kept both as an AlarmLevelEnum and as
 * separate name, value, colour and description fields. It also has one slot per kind of detail
 * record: face, vehicle, behaviour, channel status, general business, operation, situation
 * analysis and third-party algorithm. Every accessor only reads or writes its own field, so
 * nothing here computes, checks or keeps one value in step with another. Whoever fills the object
 * decides which detail slots are set, and unset object fields stay null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch;

import com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch.AlarmOperateBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ChannelStatusBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.GeneralBusinessBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisBehaviorBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisFaceBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.HisVehicleBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.SituationAnalysisBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.ThirdAlgorithmBean;
import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;

/**
 * Reference fields start as null and status starts as 0, so an unset status looks the same as a
 * status of 0. The Integer fields alarmLevelValue, isUserDefined and occurNumber can be null and
 * throw NullPointerException if unboxed to int.
 */
public class AlarmSearchRespond extends BaseEventRespond {

    //事件code
    private String code;
    //事件id
    private String id;
    //事件名称
    private String name;
    //事件等级
    private AlarmLevelEnum alarmLevel;
    //等级名称
    private String alarmLevelName;
    //等级值
    private Integer alarmLevelValue;
    //事件颜色
    private String alarmLevelColor;
    //事件描述
    private String alarmLevelDesc;
    //基础事件还是自定义事件
    private Integer isUserDefined;
    //事件元类型
    private MetaTypeEnum metaType;
    //事件状态
    private int status;
    //事件产生届面名称
    private String source;
    //人脸 背景图
    private String snapshotFileId;
    //人脸 全景图
    private String panoramaFileId;
    //视频 打开的摄像机
    private String cameraId;
    //人脸 对象
    private HisFaceBean faceBean;
    //车辆 对象
    private HisVehicleBean vehicleBean;
    //行为分析 对象
    private HisBehaviorBean behaviorBean;
    //通道状态 对象
    private ChannelStatusBean channelStatusBean;
    //考勤事件 对象
    private GeneralBusinessBean generalBusinessBean;
    //操作事件 对象
    private AlarmOperateBean alarmOperateBean;
    //事件分类 事件 报警 自定义
    private String alarmCategory;
    //触发数
    private Integer occurNumber;
    //报警输入
    private String alarmInName;
    //报警输入类型 常开 常闭
    private String alarmCodeType;
    //感知对象 对象
    private SituationAnalysisBean situationAnalysisBean;
    //第三方算法 对象
    private ThirdAlgorithmBean thirdAlgorithmBean;
    //设备子类型
    private String deviceSubType;

    /**
     * Returns the string exactly as stored, with no default: it is null until setDeviceSubType is
     * called.
     */
    public String getDeviceSubType() {
        return deviceSubType;
    }

    /**
     * Accepts any string, including null, with no check against a set of known subtypes.
     */
    public void setDeviceSubType(String deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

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
     * The enum is stored on its own; alarmLevelName, alarmLevelValue, alarmLevelColor and
     * alarmLevelDesc are not derived from it when read.
     */
    public AlarmLevelEnum getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    /**
     * Returns Integer rather than int, so this is null when never set; unboxing it directly, as in
     * int v = getAlarmLevelValue(), would throw.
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
     * A nullable Integer; the class holds no mapping from its number to a base or user-defined
     * event, so any test on it is the caller's.
     */
    public Integer getIsUserDefined() {
        return isUserDefined;
    }

    public MetaTypeEnum getMetaType() {
        return metaType;
    }

    /**
     * Primitive int, so this never returns null; an object whose status was never set reports 0.
     */
    public int getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getSnapshotFileId() {
        return snapshotFileId;
    }

    public String getPanoramaFileId() {
        return panoramaFileId;
    }

    public String getCameraId() {
        return cameraId;
    }

    /**
     * Returns the same HisFaceBean instance that was set, not a copy, so changes made through the
     * returned object show up in this response too; every other detail getter below behaves the
     * same way.
     */
    public HisFaceBean getFaceBean() {
        return faceBean;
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

    public AlarmOperateBean getAlarmOperateBean() {
        return alarmOperateBean;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    /**
     * Nullable Integer, like the level value: callers that add or compare trigger counts must
     * handle null first.
     */
    public Integer getOccurNumber() {
        return occurNumber;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public SituationAnalysisBean getSituationAnalysisBean() {
        return situationAnalysisBean;
    }

    /**
     * More than one detail slot may be filled at once, since no setter clears the others when it
     * stores its own bean.
     */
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

    /**
     * Changing the level here leaves the name, value, colour and description fields as they were,
     * so a caller that changes the level must also set those four to keep them consistent.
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

    public void setMetaType(MetaTypeEnum metaType) {
        this.metaType = metaType;
    }

    /**
     * Accepts any int; no range or allowed set of status values is enforced here.
     */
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

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Stores the reference as given; passing null clears an earlier face bean without touching the
     * other detail slots.
     */
    public void setFaceBean(HisFaceBean faceBean) {
        this.faceBean = faceBean;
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

    public void setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    /**
     * Stores null as well as any count, including zero or negative numbers, without checking.
     */
    public void setOccurNumber(Integer occurNumber) {
        this.occurNumber = occurNumber;
    }

    public void setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
    }

    public void setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
    }

    public void setSituationAnalysisBean(SituationAnalysisBean situationAnalysisBean) {
        this.situationAnalysisBean = situationAnalysisBean;
    }

    public void setThirdAlgorithmBean(ThirdAlgorithmBean thirdAlgorithmBean) {
        this.thirdAlgorithmBean = thirdAlgorithmBean;
    }
}
