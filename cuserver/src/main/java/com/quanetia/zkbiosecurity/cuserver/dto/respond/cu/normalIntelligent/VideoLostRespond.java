/*
 * Holds a video-lost setting for one channel: the channel code, an enable flag, nested
 * ZKNvrAlarmTime lists, a ZKNvrMotionHandleType and a ZKNvrPtz. The class has no defaults or
 * logic, so every field is null until its setter is called.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrAlarmTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrMotionHandleType;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrPtz;

import java.util.List;

public class VideoLostRespond {
    private String                         channelCode;
    /**
     * The field name starts with a capital letter, but its accessors are getEnableVideoLost and
     * setEnableVideoLost. Tools that read bean properties from the accessors therefore see the
     * property as enableVideoLost.
     */
    private Boolean                        EnableVideoLost;
    /**
     * A list of lists: each element of the outer list is its own list of ZKNvrAlarmTime entries.
     * It is stored and returned as the same object.
     */
    private List<List<ZKNvrAlarmTime>> alarmTime;
    private ZKNvrMotionHandleType          videoLostType;
    private ZKNvrPtz                       ptz;

    public VideoLostRespond() {
         
    }

    public String  getChannelCode() {
        return channelCode;
    }

    public Boolean getEnableVideoLost() {
        return EnableVideoLost;
    }

    public List<List<ZKNvrAlarmTime>> getAlarmTime() {
        return alarmTime;
    }

    public ZKNvrMotionHandleType getVideoLostType() {
        return videoLostType;
    }

    public ZKNvrPtz getPtz() {
        return ptz;
    }

    public void setChannelCode(String  channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Assigns through this because the parameter has the same capitalised name as the field.
     */
    public void setEnableVideoLost(Boolean EnableVideoLost) {
        this.EnableVideoLost = EnableVideoLost;
    }

    public void setAlarmTime(List<List<ZKNvrAlarmTime>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setVideoLostType(ZKNvrMotionHandleType videoLostType) {
        this.videoLostType = videoLostType;
    }

    public void setPtz(ZKNvrPtz ptz) {
        this.ptz = ptz;
    }

    
     
}
