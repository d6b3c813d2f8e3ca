/*
 * Describes what a video stream can do: a stream type, a set of video formats, and upper limits
 * for resolution, bit rate, frame rate and I-frame interval, plus a video type and reserved text.
 * Values go in and out through plain accessors with no validation.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

public class StreamAbilityPara {
    private int streamType;
    /**
     * The array is stored and returned by reference, so a change a caller makes to it after
     * setVideoFormat or getVideoFormat shows up in this object.
     */
    private int[] videoFormat;
    private int maxResolution;
    private long maxBitRate;
    private long maxFrmRate;
    private long maxIFrameInterval;
    private int videoType;
    private String reserved;

    public int getStreamType() {
        return streamType;
    }

    public int[] getVideoFormat() {
        return videoFormat;
    }

    public int getMaxResolution() {
        return maxResolution;
    }

    public long getMaxBitRate() {
        return maxBitRate;
    }

    public long getMaxFrmRate() {
        return maxFrmRate;
    }

    public long getMaxIFrameInterval() {
        return maxIFrameInterval;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getReserved() {
        return reserved;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setVideoFormat(int[] videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setMaxResolution(int maxResolution) {
        this.maxResolution = maxResolution;
    }

    public void setMaxBitRate(long maxBitRate) {
        this.maxBitRate = maxBitRate;
    }

    public void setMaxFrmRate(long maxFrmRate) {
        this.maxFrmRate = maxFrmRate;
    }

    public void setMaxIFrameInterval(long maxIFrameInterval) {
        this.maxIFrameInterval = maxIFrameInterval;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
