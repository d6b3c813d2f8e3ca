/*
 * Lists what a camera's encoder offers (resolutions, frame rates, bitrates and encoding types),
 * each as a list of string-to-string maps filled through chained setters.
 * IvsCameraCompressParaItem holds single Integer values for the same kinds of setting, and
 * IvsCameraSettingItem keeps one of each for the main and for the sub stream.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;
import java.util.Map;

public class IvsCameraCompressAbilityItem {
    /**
     * 摄像头支持的分辨率
     */
    private List<Map<String, String>> resolution;
    /**
     * 摄像头支持的帧率范围
     */
    private List<Map<String, String>> frameRate;
    /**
     * 摄像头支持的码率
     */
    private List<Map<String, String>> bitrate;
    /**
     * 摄像头支持的编码类型
     */
    private List<Map<String, String>> videoEncType;

    /**
     * All four lists start null and are stored by reference; the getters hand back the same list,
     * so edits made through either side are shared.
     */
    public IvsCameraCompressAbilityItem setResolution(List<Map<String, String>> resolution) {
        this.resolution = resolution;
        return this;
    }

    public IvsCameraCompressAbilityItem setFrameRate(List<Map<String, String>> frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public IvsCameraCompressAbilityItem setBitrate(List<Map<String, String>> bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public IvsCameraCompressAbilityItem setVideoEncType(List<Map<String, String>> videoEncType) {
        this.videoEncType = videoEncType;
        return this;
    }

    public List<Map<String, String>> getResolution() {
        return resolution;
    }

    public List<Map<String, String>> getFrameRate() {
        return frameRate;
    }

    public List<Map<String, String>> getBitrate() {
        return bitrate;
    }

    public List<Map<String, String>> getVideoEncType() {
        return videoEncType;
    }
}
