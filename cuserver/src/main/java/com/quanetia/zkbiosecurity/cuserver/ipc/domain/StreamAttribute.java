/*
 * Describes the settings chosen for one video stream rather than its limits. Most choices are held
 * as enum values from the ipc enums package, while bit rate, I-frame interval and frame rate are
 * long and resolution is a plain int. It is a mutable bean with a getter and setter for each field
 * and no validation, so any combination of values can be stored, including null enums.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

import com.quanetia.zkbiosecurity.cuserver.ipc.enums.BitRateType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.FrameBitMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.MirrorMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.PicQuality;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.StreamType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.VideoEncodeMode;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.VideoFormat;

public class StreamAttribute {
    private StreamType streamType;
    private long bitRate;
    /**
     * Unlike the other fields, this name starts with an upper-case letter; the accessors
     * getIFrameInterval and setIFrameInterval still read and write it directly.
     */
    private long IFrameInterval;
    private long frameRate;
    private VideoEncodeMode videoEncodeMode;
    /**
     * Resolution is an int rather than an enum like the neighbouring settings, so nothing here
     * limits which values are accepted.
     */
    private int resolution;
    private BitRateType bitRateType;
    private PicQuality picQuality;
    private VideoFormat videoFormat;
    /**
     * The field is named rcPriMode but typed FrameBitMode, and its accessors are getRcPriMode and
     * setRcPriMode.
     */
    private FrameBitMode rcPriMode;
    private MirrorMode mirrorMode;
    /**
     * Stays null until setReserved is called.
     */
    private String reserved;

    public StreamType getStreamType() {
        return streamType;
    }

    public long getBitRate() {
        return bitRate;
    }

    public long getIFrameInterval() {
        return IFrameInterval;
    }

    public long getFrameRate() {
        return frameRate;
    }

    public VideoEncodeMode getVideoEncodeMode() {
        return videoEncodeMode;
    }

    public int getResolution() {
        return resolution;
    }

    public BitRateType getBitRateType() {
        return bitRateType;
    }

    public PicQuality getPicQuality() {
        return picQuality;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public FrameBitMode getRcPriMode() {
        return rcPriMode;
    }

    public MirrorMode getMirrorMode() {
        return mirrorMode;
    }

    public String getReserved() {
        return reserved;
    }

    public void setStreamType(StreamType streamType) {
        this.streamType = streamType;
    }

    public void setBitRate(long bitRate) {
        this.bitRate = bitRate;
    }

    public void setIFrameInterval(long IFrameInterval) {
        this.IFrameInterval = IFrameInterval;
    }

    public void setFrameRate(long frameRate) {
        this.frameRate = frameRate;
    }

    public void setVideoEncodeMode(VideoEncodeMode videoEncodeMode) {
        this.videoEncodeMode = videoEncodeMode;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setBitRateType(BitRateType bitRateType) {
        this.bitRateType = bitRateType;
    }

    public void setPicQuality(PicQuality picQuality) {
        this.picQuality = picQuality;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setRcPriMode(FrameBitMode rcPriMode) {
        this.rcPriMode = rcPriMode;
    }

    public void setMirrorMode(MirrorMode mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
