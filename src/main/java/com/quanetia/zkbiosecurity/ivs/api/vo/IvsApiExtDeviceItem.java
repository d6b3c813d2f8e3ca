/*
 * Carries one camera channel's details out through the API as a serializable value object. The
 * static factory is the usual way in: it copies each field from an IvsChannelItem. The setters
 * return the same instance, so values can also be set in a chain. Nothing is validated or
 * defaulted, so every field is whatever the source held, null included.
 */
package com.quanetia.zkbiosecurity.ivs.api.vo;

import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;

import java.io.Serializable;

public class IvsApiExtDeviceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 设备编号
     */
    private String id;

    /**
     * 设备名称
     */
    private String cameraName;

    /**
     * 设备类型
     */
    private String cameraType;

    /**
     * 设备状态
     */
    private String status;

    /**
     * 设备通道号
     */
    private String channel;

    /**
     * 父设备类型
     */
    private String parentType;

    /**
     * 包装vid
     */
    private String vidParentDeviceId;

    private String channelCode;

    /**
     * Holds the source channel item's own id. The id field, by contrast, holds that item's device
     * id, so the two are not interchangeable.
     */
    private String channelId;

    /**
     * Returns null when given null, so callers must check the result before use. Otherwise it maps
     * field by field, with one crossing: getDevId of the channel item goes to id, and getId goes
     * to channelId. Every other field keeps its name, for example getChannelCode to channelCode.
     */
    public static IvsApiExtDeviceItem createIvsApiExtDeviceItem(IvsChannelItem ivsChannelItem) {
        IvsApiExtDeviceItem ivsApiDeviceItem = null;

        if (ivsChannelItem != null) {
            ivsApiDeviceItem = new IvsApiExtDeviceItem();
            ivsApiDeviceItem.setId(ivsChannelItem.getDevId());
            ivsApiDeviceItem.setCameraName(ivsChannelItem.getName());
            ivsApiDeviceItem.setCameraType(ivsChannelItem.getCameraType());
            ivsApiDeviceItem.setStatus(ivsChannelItem.getStatus());
            ivsApiDeviceItem.setChannel(ivsChannelItem.getChannel());
            ivsApiDeviceItem.setParentType(ivsChannelItem.getParentType());
            ivsApiDeviceItem.setChannelCode(ivsChannelItem.getChannelCode());
            ivsApiDeviceItem.setVidParentDeviceId(ivsChannelItem.getVidParentDeviceId());
            ivsApiDeviceItem.setChannelId(ivsChannelItem.getId());
        }

        return ivsApiDeviceItem;
    }

    /**
     * Returns this rather than void, which lets the factory and callers chain setter calls.
     */
    public IvsApiExtDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsApiExtDeviceItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public IvsApiExtDeviceItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public IvsApiExtDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsApiExtDeviceItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public IvsApiExtDeviceItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public IvsApiExtDeviceItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsApiExtDeviceItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public IvsApiExtDeviceItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getStatus() {
        return status;
    }

    public String getChannel() {
        return channel;
    }

    public String getParentType() {
        return parentType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelId() {
        return channelId;
    }
}
