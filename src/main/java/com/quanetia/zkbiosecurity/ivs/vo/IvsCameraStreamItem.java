/*
 * Describes one video stream of a camera channel, including frame rate, resolution, bitrate,
 * encoding and audio, together with a nested StreamRange listing permitted values. Fields carry
 * fastjson @JSONField names, so JSON with snake_case keys such as max_frame_rate or
 * i_frame_interval binds to these fields and is written back under the same keys. Setters return
 * void, so unlike the other items in this package the calls cannot be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class IvsCameraStreamItem implements Serializable {

    @JSONField(name = "channelCode")
    private String channelCode;
    /**
     * The JSON key comes only from the annotation, so renaming the field leaves the key
     * max_frame_rate unchanged. Numeric and boolean fields are primitives: a key missing from the
     * JSON leaves them at 0 or false, so a zero fps or bitrate cannot be told apart from an absent
     * value.
     */
    @JSONField(name = "max_frame_rate")
    private int maxFrameRae;
    @JSONField(name = "resolution")
    private String resolution;
    @JSONField(name = "fps")
    private int fps;
    @JSONField(name = "bitrate")
    private int bitrate;
    /**
     * custom_bitrate is stored beside bitrate as a separate value. Nothing here chooses between
     * the two or keeps them consistent.
     */
    @JSONField(name = "custom_bitrate")
    private int customBitrate;
    @JSONField(name = "video_encode_type")
    private String videoEncodeType;
    @JSONField(name = "bitrate_control")
    private String bitrateControl;
    @JSONField(name = "video_quality")
    private String videoQuality;
    @JSONField(name = "bitrate_mode")
    private String bitrateMode;
    @JSONField(name = "audio")
    private boolean audio;
    @JSONField(name = "i_frame_interval")
    private int iFrameInterval;

    private StreamRange range;

    public String getChannelCode() {
        return channelCode;
    }

    public int getMaxFrameRae() {
        return maxFrameRae;
    }

    public String getResolution() {
        return resolution;
    }

    public int getFps() {
        return fps;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getCustomBitrate() {
        return customBitrate;
    }

    public String getVideoEncodeType() {
        return videoEncodeType;
    }

    public String getBitrateControl() {
        return bitrateControl;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public String getBitrateMode() {
        return bitrateMode;
    }

    public boolean isAudio() {
        return audio;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public StreamRange getRange() {
        return range;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setMaxFrameRae(int maxFrameRae) {
        this.maxFrameRae = maxFrameRae;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setCustomBitrate(int customBitrate) {
        this.customBitrate = customBitrate;
    }

    public void setVideoEncodeType(String videoEncodeType) {
        this.videoEncodeType = videoEncodeType;
    }

    public void setBitrateControl(String bitrateControl) {
        this.bitrateControl = bitrateControl;
    }

    public void setVideoQuality(String videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setBitrateMode(String bitrateMode) {
        this.bitrateMode = bitrateMode;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public void setIFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    public void setRange(StreamRange range) {
        this.range = range;
    }

    /**
     * Holds the lists of values the stream may take. Each list is kept by reference exactly as
     * set, so edits to the caller's list show through the getters, and an unset list stays null
     * rather than empty.
     */
    public static class StreamRange implements Serializable {

        private List<String> videoEncodeTypeRange;
        private List<Integer> fpsRange;
        private List<Integer> bitRateRange;
        private List<String> resolutionRange;

        public void setVideoEncodeTypeRange(List<String> videoEncodeTypeRange) {
            this.videoEncodeTypeRange = videoEncodeTypeRange;
        }

        public void setFpsRange(List<Integer> fpsRange) {
            this.fpsRange = fpsRange;
        }

        public void setBitRateRange(List<Integer> bitRateRange) {
            this.bitRateRange = bitRateRange;
        }

        public void setResolutionRange(List<String> resolutionRange) {
            this.resolutionRange = resolutionRange;
        }

        public List<String> getVideoEncodeTypeRange() {
            return videoEncodeTypeRange;
        }

        public List<Integer> getFpsRange() {
            return fpsRange;
        }

        public List<Integer> getBitRateRange() {
            return bitRateRange;
        }

        public List<String> getResolutionRange() {
            return resolutionRange;
        }
    }
}
