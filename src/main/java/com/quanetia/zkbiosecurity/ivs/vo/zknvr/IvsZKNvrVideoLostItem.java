/*
 * Carries the video-loss alarm configuration of one Nvr channel: enable flag, alarm time slots,
 * handling type and PTZ linkage. Setters return this for chaining, and no field has a default, so
 * unset fields read as null. Alarm time, handling type and PTZ are each held as both an object and
 * a String, with no conversion between them.
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

import java.util.List;

public class IvsZKNvrVideoLostItem {

    /**
     * 通道编号
     */
    private String channelCode;

    /**
     * Nvr编号
     */
    private String parentDeviceId;

    /**
     * 是否启用视频丢失
     */
    private Boolean enableVideoLost;

    /**
     * 报警时间段
     */
    private List<List<IvsZKNvrAlarmTimeItem>> alarmTime;

    /**
     * 报警时间段
     */
    private String alarmTimeStr;

    /**
     * 视频丢失处理方式
     */
    private IvsZKNvrMotionHandleTypeItem videoLostType;

    /**
     * 视频丢失处理方式
     */
    private String videoLostTypeStr;

    /**
     * 视频丢失联动PTZ
     */
    private IvsZKNvrPtzItem ptz;

    /**
     * 视频丢失联动PTZ
     */
    private String ptzStr;

    public IvsZKNvrVideoLostItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsZKNvrVideoLostItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    /**
     * enableVideoLost is a Boolean, so it can be null, which is distinct from false.
     */
    public IvsZKNvrVideoLostItem setEnableVideoLost(Boolean enableVideoLost) {
        this.enableVideoLost = enableVideoLost;
        return this;
    }

    /**
     * The nested list is stored by reference, so later changes by the caller show through
     * getAlarmTime.
     */
    public IvsZKNvrVideoLostItem setAlarmTime(List<List<IvsZKNvrAlarmTimeItem>> alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public IvsZKNvrVideoLostItem setAlarmTimeStr(String alarmTimeStr) {
        this.alarmTimeStr = alarmTimeStr;
        return this;
    }

    /**
     * Uses IvsZKNvrMotionHandleTypeItem for the handling type, the same type that the motion and
     * occlusion settings use.
     */
    public IvsZKNvrVideoLostItem setVideoLostType(IvsZKNvrMotionHandleTypeItem videoLostType) {
        this.videoLostType = videoLostType;
        return this;
    }

    /**
     * This is independent of videoLostType, so setting one leaves the other as it was.
     */
    public IvsZKNvrVideoLostItem setVideoLostTypeStr(String videoLostTypeStr) {
        this.videoLostTypeStr = videoLostTypeStr;
        return this;
    }

    public IvsZKNvrVideoLostItem setPtz(IvsZKNvrPtzItem ptz) {
        this.ptz = ptz;
        return this;
    }

    public IvsZKNvrVideoLostItem setPtzStr(String ptzStr) {
        this.ptzStr = ptzStr;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public Boolean getEnableVideoLost() {
        return enableVideoLost;
    }

    public List<List<IvsZKNvrAlarmTimeItem>> getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmTimeStr() {
        return alarmTimeStr;
    }

    public IvsZKNvrMotionHandleTypeItem getVideoLostType() {
        return videoLostType;
    }

    public String getVideoLostTypeStr() {
        return videoLostTypeStr;
    }

    public IvsZKNvrPtzItem getPtz() {
        return ptz;
    }

    public String getPtzStr() {
        return ptzStr;
    }
}
