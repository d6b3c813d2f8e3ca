/*
 * Maps one device record from snake_case JSON keys through fastjson @JSONField names, holding
 * every field, counts included, as a String. The accessors store and return values unchanged, so
 * any conversion to numbers or times is left to the caller.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class EntDeviceInfoRespondCloud {
    @JSONField(name = "device_id")
    private String deviceId;
    @JSONField(name = "device_name")
    private String deviceName;
    @JSONField(name = "device_state")
    private String deviceState;
    @JSONField(name = "device_type")
    private String deviceType;
    @JSONField(name = "access_protocol")
    private String accessProtocol;
    /**
     * The key is spelled manufacture, and the field, getter and setter use the same spelling.
     */
    @JSONField(name = "manufacture")
    private String manufacture;
    /**
     * device_ability is a single String here, whereas DeviceInfoRespondCloud reads its ability key
     * as a String array, so the two classes are not interchangeable for this value.
     */
    @JSONField(name = "device_ability")
    private String deviceAbility;
    /**
     * channel_total is a String here but an Integer in DeviceInfoRespondCloud. A caller that needs
     * a number must parse it and handle null or non-numeric text itself.
     */
    @JSONField(name = "channel_total")
    private String channelTotal;
    @JSONField(name = "create_time")
    private String createTime;
    @JSONField(name = "update_time")
    private String updateTime;
    /**
     * device_system_state is kept apart from device_state, and nothing here links the two.
     */
    @JSONField(name = "device_system_state")
    private String deviceSystemState;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAccessProtocol() {
        return accessProtocol;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getDeviceAbility() {
        return deviceAbility;
    }

    public String getChannelTotal() {
        return channelTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDeviceSystemState() {
        return deviceSystemState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceState(String deviceState) {
        this.deviceState = deviceState;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAccessProtocol(String accessProtocol) {
        this.accessProtocol = accessProtocol;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public void setDeviceAbility(String deviceAbility) {
        this.deviceAbility = deviceAbility;
    }

    public void setChannelTotal(String channelTotal) {
        this.channelTotal = channelTotal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeviceSystemState(String deviceSystemState) {
        this.deviceSystemState = deviceSystemState;
    }
}
