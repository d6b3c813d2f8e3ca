/*
 * Describes one channel row with its camera, channel, device and area identifiers, and serves as
 * the condition type for the paged face-channel and channel queries. Every field is a String that
 * is stored and returned unchanged, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

/**
 * The class is Serializable but does not extend BaseItem, unlike IvsChannel4OtherItem. No
 * serialVersionUID is declared, so the serialization version is computed from the class structure.
 */
public class IvsFaceChannelItem implements Serializable {

    private String id;

    private String cameraCode;

    /**
     * channelCode and channelNo are separate text fields, and neither is derived from the other or
     * from cameraCode.
     */
    private String channelCode;

    private String channelNo;

    private String domainCode;

    // 用来区分是通道，分组还是云镜
    private String parentType;

    /**
     * deviceId and parentDeviceId are independent, and nothing here links a channel's device to
     * its parent.
     */
    private String deviceId;

    // 通道名称
    private String name;

    // 设备名称
    private String deviceName;

    /**
     * deviceIp and ip are distinct fields, and setting one does not fill the other, so a caller
     * reading ip gets null when only deviceIp was set.
     */
    private String deviceIp;

    private String ip;

    private String type;

    /**
     * selectId is separate from id, neither is generated or checked here, and both stay null until
     * set.
     */
    private String selectId;

    private String alias;

    //设备类型
    private String deviceType;

    private String parentDeviceId;

    private String areaId;


    /**
     * For example, new IvsFaceChannelItem().setDeviceId(d).setAreaId(a) gives a condition in which
     * only those two fields are non-null.
     */
    public IvsFaceChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsFaceChannelItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public IvsFaceChannelItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsFaceChannelItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public IvsFaceChannelItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsFaceChannelItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public IvsFaceChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsFaceChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsFaceChannelItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IvsFaceChannelItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IvsFaceChannelItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsFaceChannelItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsFaceChannelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IvsFaceChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsFaceChannelItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsFaceChannelItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsFaceChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Getters hand back the stored String or null, with no defaulting to an empty value.
     */
    public String getId() {
        return id;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getParentType() {
        return parentType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getIp() {
        return ip;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getAreaId() {
        return areaId;
    }
}
