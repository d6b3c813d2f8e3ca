/*
 * Holds the configured encoding parameters of one video stream, each as a nullable Integer code
 * with a plain getter and setter. Setters store any value, null included, without range checks,
 * and no field is derived from or tied to another.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

public class ZkNvrCompressParaRespond
{
    //视频流类型
    private Integer streamType;

    //能力集合标识
    private Integer abilityType;

    //H264码流格式
    private Integer videoH264Profile;

    //分辨率
    private Integer resolution;

    // 比特率类型
    private Integer bitrateType;

    // 编码比特率
    private Integer videoBitrate;

    //标准比特率
    private Integer inBit;

    // 视频编码方式
    private Integer videoEncType;

    // 视频帧率
    private Integer videoFrameRate;

    // 画面质量
    private Integer picQuality;

    // I帧间隔
    private Integer iFrameInterval;

    /**
     * Kept apart from iFrameInterval: neither setter touches the other field, so a reader has to
     * choose which of the two to use.
     */
    private Integer videoIFrameInterval;

    public Integer getStreamType() {
        return streamType;
    }

    /**
     * Returns the capability set marker as stored; nothing in this class links it to a
     * ZkNvrCompressAbilityRespond instance.
     */
    public Integer getAbilityType() {
        return abilityType;
    }

    public Integer getVideoH264Profile() {
        return videoH264Profile;
    }

    /**
     * Resolution here is a single Integer code, unlike the list of maps that
     * ZkNvrCompressAbilityRespond keeps under the same name.
     */
    public Integer getResolution() {
        return resolution;
    }

    public Integer getBitrateType() {
        return bitrateType;
    }

    public Integer getVideoBitrate() {
        return videoBitrate;
    }

    public Integer getInBit() {
        return inBit;
    }

    public Integer getVideoEncType() {
        return videoEncType;
    }

    public Integer getVideoFrameRate() {
        return videoFrameRate;
    }

    public Integer getPicQuality() {
        return picQuality;
    }

    /**
     * Returns the value set through setIFrameInterval, not videoIFrameInterval; null until set.
     */
    public Integer getIFrameInterval() {
        return iFrameInterval;
    }

    public Integer getVideoIFrameInterval() {
        return videoIFrameInterval;
    }

    public void setStreamType(Integer streamType) {
        this.streamType = streamType;
    }

    public void setAbilityType(Integer abilityType) {
        this.abilityType = abilityType;
    }

    public void setVideoH264Profile(Integer videoH264Profile) {
        this.videoH264Profile = videoH264Profile;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public void setBitrateType(Integer bitrateType) {
        this.bitrateType = bitrateType;
    }

    public void setVideoBitrate(Integer videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setInBit(Integer inBit) {
        this.inBit = inBit;
    }

    public void setVideoEncType(Integer videoEncType) {
        this.videoEncType = videoEncType;
    }

    public void setVideoFrameRate(Integer videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
    }

    public void setPicQuality(Integer picQuality) {
        this.picQuality = picQuality;
    }

    public void setIFrameInterval(Integer iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public void setVideoIFrameInterval(Integer videoIFrameInterval) {
        this.videoIFrameInterval = videoIFrameInterval;
    }
}
