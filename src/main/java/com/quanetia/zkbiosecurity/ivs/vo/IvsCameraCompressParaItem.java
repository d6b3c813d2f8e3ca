/*
 * Holds the compression parameters for one video stream as twelve Integer fields, set through
 * chained setters that return this. Every field is null until set, so an item can carry just some
 * of the parameters. IvsCameraSettingItem keeps one instance for the main stream and one for the
 * sub stream.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraCompressParaItem {
    private Integer streamType;
    private Integer abilityType;
    private Integer videoH264Profile;
    /**
     * Unlike the list of maps in IvsCameraCompressAbilityItem, resolution here is a single
     * Integer; nothing in this class maps it to an entry of that list.
     */
    private Integer resolution;
    private Integer bitrateType;
    private Integer videoBitrate;
    private Integer inBit;
    private Integer videoEncType;
    private Integer videoFrameRate;
    private Integer picQuality;
    /**
     * Two separate fields, iFrameInterval and videoIFrameInterval, are kept; setting one never
     * changes the other.
     */
    private Integer iFrameInterval;
    private Integer videoIFrameInterval;

    public IvsCameraCompressParaItem setStreamType(Integer streamType) {
        this.streamType = streamType;
        return this;
    }

    public IvsCameraCompressParaItem setAbilityType(Integer abilityType) {
        this.abilityType = abilityType;
        return this;
    }

    public IvsCameraCompressParaItem setVideoH264Profile(Integer videoH264Profile) {
        this.videoH264Profile = videoH264Profile;
        return this;
    }

    public IvsCameraCompressParaItem setResolution(Integer resolution) {
        this.resolution = resolution;
        return this;
    }

    public IvsCameraCompressParaItem setBitrateType(Integer bitrateType) {
        this.bitrateType = bitrateType;
        return this;
    }

    public IvsCameraCompressParaItem setVideoBitrate(Integer videoBitrate) {
        this.videoBitrate = videoBitrate;
        return this;
    }

    public IvsCameraCompressParaItem setInBit(Integer inBit) {
        this.inBit = inBit;
        return this;
    }

    public IvsCameraCompressParaItem setVideoEncType(Integer videoEncType) {
        this.videoEncType = videoEncType;
        return this;
    }

    public IvsCameraCompressParaItem setVideoFrameRate(Integer videoFrameRate) {
        this.videoFrameRate = videoFrameRate;
        return this;
    }

    public IvsCameraCompressParaItem setPicQuality(Integer picQuality) {
        this.picQuality = picQuality;
        return this;
    }

    public IvsCameraCompressParaItem setIFrameInterval(Integer iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
        return this;
    }

    public IvsCameraCompressParaItem setVideoIFrameInterval(Integer videoIFrameInterval) {
        this.videoIFrameInterval = videoIFrameInterval;
        return this;
    }

    /**
     * Getters return the boxed value; assigning one to an int on an unset item throws
     * NullPointerException.
     */
    public Integer getStreamType() {
        return streamType;
    }

    public Integer getAbilityType() {
        return abilityType;
    }

    public Integer getVideoH264Profile() {
        return videoH264Profile;
    }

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
     * Because the name after "get" starts with two capitals, java.beans.Introspector leaves it as
     * is and derives the property name IFrameInterval, not iFrameInterval.
     */
    public Integer getIFrameInterval() {
        return iFrameInterval;
    }

    /**
     * Returns only videoIFrameInterval and does not fall back to iFrameInterval when it is null.
     */
    public Integer getVideoIFrameInterval() {
        return videoIFrameInterval;
    }
}
