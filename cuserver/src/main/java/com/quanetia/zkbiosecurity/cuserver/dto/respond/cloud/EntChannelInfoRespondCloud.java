/*
 * Maps one channel record from snake_case JSON keys through fastjson @JSONField names. Every
 * scalar value, including times and states, is kept as a String and never parsed. Unlike the other
 * fields, the resource-state list starts as an empty ArrayList rather than null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class EntChannelInfoRespondCloud {
    @JSONField(name = "device_id")
    private String deviceId;
    @JSONField(name = "channel_id")
    private String channelId;
    @JSONField(name = "channel_name")
    private String channelName;
    /**
     * ChannelInfoRespondCloud reads this same channel_state key as an Integer; here the value is
     * kept as text.
     */
    @JSONField(name = "channel_state")
    private String channelState;
    @JSONField(name = "model")
    private String model;
    @JSONField(name = "access_protocol")
    private String accessProtocol;
    /**
     * create_time and update_time stay as raw strings in whatever format the source sent; nothing
     * here parses or orders them.
     */
    @JSONField(name = "create_time")
    private String createTime;
    @JSONField(name = "update_time")
    private String updateTime;
    @JSONField(name = "channel_system_state")
    private String channelSystemState;
    /**
     * Starts as an empty list, so a new object, or one parsed from JSON without this key, returns
     * an empty list rather than null. The setter can still replace it with null.
     */
    @JSONField(name = "channel_resource_state")
    private List<String> channelResourceState = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelState() {
        return channelState;
    }

    public String getModel() {
        return model;
    }

    public String getAccessProtocol() {
        return accessProtocol;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getChannelSystemState() {
        return channelSystemState;
    }

    public List<String> getChannelResourceState() {
        return channelResourceState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelState(String channelState) {
        this.channelState = channelState;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setAccessProtocol(String accessProtocol) {
        this.accessProtocol = accessProtocol;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setChannelSystemState(String channelSystemState) {
        this.channelSystemState = channelSystemState;
    }

    public void setChannelResourceState(List<String> channelResourceState) {
        this.channelResourceState = channelResourceState;
    }
}
