/*
 * Maps one channel record from snake_case JSON keys to Java fields through fastjson @JSONField
 * names, with accessors that store and return values unchanged.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class ChannelInfoRespondCloud {
    @JSONField(name = "channel_id")
    private String channelId;
    @JSONField(name = "channel_name")
    private String channelName;
    @JSONField(name = "device_type")
    private String deviceType;
    /**
     * channel_state is parsed as an Integer here, so its value must convert to a number;
     * EntChannelInfoRespondCloud reads the same key as a String. The field keeps the spelling
     * channelStatue, and the getter and setter names follow it.
     */
    @JSONField(name = "channel_state")
    private Integer channelStatue;
    @JSONField(name = "device_id")
    private String deviceId;
    /**
     * The getter hands back the stored array itself, so writes to its elements change this object.
     */
    @JSONField(name = "channel_ability")
    private String[] channelAbility;
    @JSONField(name = "model")
    private String model;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getChannelStatue() {
        return channelStatue;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String[] getChannelAbility() {
        return channelAbility;
    }

    public String getModel() {
        return model;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setChannelStatue(Integer channelStatue) {
        this.channelStatue = channelStatue;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelAbility(String[] channelAbility) {
        this.channelAbility = channelAbility;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
