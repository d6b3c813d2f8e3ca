/*
 * Holds a video cover setting as a plain bean: an enable flag, two int counts, a polygon flag and
 * a list of ZoneInfo. The class has no logic beyond the getters and setters.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import java.util.ArrayList;
import java.util.List;

public class VideoCoverRespond {
    /**
     * Starts as false, not null, so getEnable returns false until it is set.
     */
    private Boolean                   enable = false;
    /**
     * maxNum and curNum are primitive ints, so both are 0 until set.
     */
    private int                       maxNum;
    private int                       curNum;
    /**
     * Starts as an empty list, so getZones returns an empty list rather than null unless
     * setZones(null) is called.
     */
    private List<ZoneInfo>            zones  = new ArrayList<>();
    private Boolean                   polygon;
    
    public VideoCoverRespond() {
        
    }

    public Boolean getEnable() {
        return enable;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getCurNum() {
        return curNum;
    }

    public List<ZoneInfo> getZones() {
        return zones;
    }

    public Boolean getPolygon() {
        return polygon;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setZones(List<ZoneInfo> zones) {
        this.zones = zones;
    }

    public void setPolygon(Boolean polygon) {
        this.polygon = polygon;
    }

    
    
}
