/*
 * Holds a capture configuration reply: a list of resolution options for a drop-down, each option a
 * String-to-String map, plus the current resolution and the capture interval.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The resolution list starts as an empty ArrayList, so the getter returns an empty list, not null,
 * until a setter replaces it.
 */
public class ZkNvrCaptureConfigRespond {

    /**
    *  分辨率下拉列表
     */
    private List<Map<String,String>> captResolution=new ArrayList<>();

    /**
     * 当前分辨率
     */
    private String dwCaptResolution;

    /**
     * 抓拍间隔时间
     */
    private Integer captTimeDelay;

    public List<Map<String, String>> getCaptResolution() {
        return captResolution;
    }

    public String getDwCaptResolution() {
        return dwCaptResolution;
    }

    public Integer getCaptTimeDelay() {
        return captTimeDelay;
    }

    /**
     * Passing null here discards the initial empty list, and later getCaptResolution calls then
     * return null.
     */
    public void setCaptResolution(List<Map<String, String>> captResolution) {
        this.captResolution = captResolution;
    }

    public void setDwCaptResolution(String dwCaptResolution) {
        this.dwCaptResolution = dwCaptResolution;
    }

    public void setCaptTimeDelay(Integer captTimeDelay) {
        this.captTimeDelay = captTimeDelay;
    }
}
