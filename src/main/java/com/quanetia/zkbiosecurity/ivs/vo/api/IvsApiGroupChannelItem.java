/*
 * Holds one link between a channel group and channel identifiers as seven nullable strings. Every
 * setter returns this, so a record can be filled in one chained expression, and each getter hands
 * back exactly what was last set, with no checks or defaults.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.io.Serializable;

/**
 * @description: 通道分组表
 */
public class IvsApiGroupChannelItem implements Serializable {
    /**
     * No constructor sets this field, so it stays null until setId runs, like every field here.
     */
    private String id;
    /**
     * 分组ID
     */
    private String groupId;
    /**
     * 通道ID
     */
    private String channelCodes;

    private String inGroupId;

    private String domainCode;

    private String vidParentDeviceId;

    private String inChannelId;

    /**
     * Returns the same instance rather than a copy, so chained calls all write to one object.
     */
    public IvsApiGroupChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsApiGroupChannelItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsApiGroupChannelItem setChannelCodes(String channelCodes) {
        this.channelCodes = channelCodes;
        return this;
    }

    public IvsApiGroupChannelItem setInGroupId(String inGroupId) {
        this.inGroupId = inGroupId;
        return this;
    }

    public IvsApiGroupChannelItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsApiGroupChannelItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public IvsApiGroupChannelItem setInChannelId(String inChannelId) {
        this.inChannelId = inChannelId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChannelCodes() {
        return channelCodes;
    }

    public String getInGroupId() {
        return inGroupId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getInChannelId() {
        return inChannelId;
    }
}
