/*
 * Carries the occlusion-alarm configuration of one Nvr channel: enable flag, sensitivity, covered
 * rectangle, alarm time slots, handling type and PTZ linkage. Setters return this so a whole item
 * can be built in one chained expression. No field has a default, so unset fields read as null.
 * Alarm time, handling type and PTZ each exist both as an object and as a String, and the class
 * does not keep the two sides of a pair in step.
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

import java.util.List;

/**
 * 遮挡侦测实体类
 */
public class IvsZKNvrOcclusionChannelConfigItem {

    /**
     * 通道编号
     */
    private String channelCode;

    /**
     * Nvr编号
     */
    private String parentDeviceId;

    /**
     * 遮挡报警使能
     */
    private Boolean enableHideAlarm;

    /**
     * 遮挡报警灵敏度
     */
    private Integer sensitivity;

    /**
     * 遮挡区域
     */
    private List<Integer> hideRect;

    /**
     * 报警时间段
     */
    private List<List<IvsZKNvrAlarmTimeItem>> alarmTime;

    /**
     * 报警时间段
     */
    private String alarmTimeStr;

    /**
     * 视频遮挡处理方式
     */
    private IvsZKNvrMotionHandleTypeItem motionHandleType;

    /**
     * 视频遮挡处理方式
     */
    private String motionHandleTypeStr;

    /**
     * 视频遮挡联动PTZ
     */
    private IvsZKNvrPtzItem ptz;

    /**
     * 视频遮挡联动PTZ
     */
    private String ptzStr;

    public IvsZKNvrOcclusionChannelConfigItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setEnableHideAlarm(Boolean enableHideAlarm) {
        this.enableHideAlarm = enableHideAlarm;
        return this;
    }

    /**
     * There is no range check on sensitivity, so any Integer, including null, is accepted.
     */
    public IvsZKNvrOcclusionChannelConfigItem setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
        return this;
    }

    /**
     * hideRect is a flat Integer list whose length and order are not checked here, and the list
     * reference is stored, not copied.
     */
    public IvsZKNvrOcclusionChannelConfigItem setHideRect(List<Integer> hideRect) {
        this.hideRect = hideRect;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setAlarmTime(List<List<IvsZKNvrAlarmTimeItem>> alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setAlarmTimeStr(String alarmTimeStr) {
        this.alarmTimeStr = alarmTimeStr;
        return this;
    }

    /**
     * Reuses IvsZKNvrMotionHandleTypeItem, so occlusion handling has the same shape as motion
     * handling: a type code plus related alarm outputs.
     */
    public IvsZKNvrOcclusionChannelConfigItem setMotionHandleType(IvsZKNvrMotionHandleTypeItem motionHandleType) {
        this.motionHandleType = motionHandleType;
        return this;
    }

    /**
     * Updating motionHandleTypeStr does not change motionHandleType, and updating motionHandleType
     * does not change motionHandleTypeStr.
     */
    public IvsZKNvrOcclusionChannelConfigItem setMotionHandleTypeStr(String motionHandleTypeStr) {
        this.motionHandleTypeStr = motionHandleTypeStr;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setPtz(IvsZKNvrPtzItem ptz) {
        this.ptz = ptz;
        return this;
    }

    public IvsZKNvrOcclusionChannelConfigItem setPtzStr(String ptzStr) {
        this.ptzStr = ptzStr;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    /**
     * Returns null, not false, when never set, since the field has no initializer.
     */
    public Boolean getEnableHideAlarm() {
        return enableHideAlarm;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public List<Integer> getHideRect() {
        return hideRect;
    }

    public List<List<IvsZKNvrAlarmTimeItem>> getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmTimeStr() {
        return alarmTimeStr;
    }

    public IvsZKNvrMotionHandleTypeItem getMotionHandleType() {
        return motionHandleType;
    }

    public String getMotionHandleTypeStr() {
        return motionHandleTypeStr;
    }

    public IvsZKNvrPtzItem getPtz() {
        return ptz;
    }

    public String getPtzStr() {
        return ptzStr;
    }
}
