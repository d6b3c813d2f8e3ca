/*
 * Carries the capability sets reported for one video stream: four lists of string-keyed maps
 * covering resolution, frame rate, bitrate and encoding type, each with a plain getter and setter
 * and no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZkNvrCompressAbilityRespond
{
    //分辨率能力集
    private List<Map<String, String>> resolution = new ArrayList<>();

    //视频帧率能力集
    private List<Map<String, String>> frameRate = new ArrayList<>();

    //比特率能力集
    private List<Map<String, String>> bitrate = new ArrayList<>();

    //视频编码能力集
    private List<Map<String, String>> videoEncType = new ArrayList<>();

    public List<Map<String, String>> getResolution()
    {
        return resolution;
    }

    public List<Map<String, String>> getFrameRate()
    {
        return frameRate;
    }

    public List<Map<String, String>> getBitrate()
    {
        return bitrate;
    }

    public List<Map<String, String>> getVideoEncType()
    {
        return videoEncType;
    }

    /**
     * Setters keep the caller's list itself rather than a copy, so later changes to that list, or
     * to one returned by a getter, show up in this object.
     */
    public void setResolution(List<Map<String, String>> resolution)
    {
        this.resolution = resolution;
    }

    public void setFrameRate(List<Map<String, String>> frameRate)
    {
        this.frameRate = frameRate;
    }

    public void setBitrate(List<Map<String, String>> bitrate)
    {
        this.bitrate = bitrate;
    }

    public void setVideoEncType(List<Map<String, String>> videoEncType)
    {
        this.videoEncType = videoEncType;
    }
}
