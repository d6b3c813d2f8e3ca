/*
 * Maps one device record from snake_case JSON keys through fastjson @JSONField names. It includes
 * channel counts and a nested list of ChannelInfoRespondCloud records, which fastjson fills
 * element by element using that class's own key mappings. Fields hold what the parser or a setter
 * gives them, and no field is derived from another.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceInfoRespondCloud {
    @JSONField(name = "device_id")
    private String deviceId;
    @JSONField(name = "device_name")
    private String deviceName;
    /**
     * The JSON key online_state is bound to the field deviceStatus and its accessors.
     */
    @JSONField(name = "online_state")
    private Integer deviceStatus;
    @JSONField(name = "device_type")
    private String deviceType;
    /**
     * channelTotal and channelOnlineTotal are independent Integers. Nothing checks that the online
     * count stays within the total or matches the size of singleChannelInfos.
     */
    @JSONField(name = "channel_total")
    private Integer channelTotal;
    @JSONField(name = "channel_online_total")
    private Integer channelOnlineTotal;
    @JSONField(name = "ability")
    private String[] ability;
    @JSONField(name = "own_type")
    private Integer ownType;
    /**
     * The key name equals the field name, unlike the snake_case keys above. The getter returns the
     * stored list itself.
     */
    @JSONField(name = "singleChannelInfos")
    private List<ChannelInfoRespondCloud> singleChannelInfos;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getChannelTotal() {
        return channelTotal;
    }

    public Integer getChannelOnlineTotal() {
        return channelOnlineTotal;
    }

    public String[] getAbility() {
        return ability;
    }

    public Integer getOwnType() {
        return ownType;
    }

    public List<ChannelInfoRespondCloud> getSingleChannelInfos() {
        return singleChannelInfos;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceStatus(Integer deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setChannelTotal(Integer channelTotal) {
        this.channelTotal = channelTotal;
    }

    public void setChannelOnlineTotal(Integer channelOnlineTotal) {
        this.channelOnlineTotal = channelOnlineTotal;
    }

    public void setAbility(String[] ability) {
        this.ability = ability;
    }

    public void setOwnType(Integer ownType) {
        this.ownType = ownType;
    }

    public void setSingleChannelInfos(List<ChannelInfoRespondCloud> singleChannelInfos) {
        this.singleChannelInfos = singleChannelInfos;
    }
}
