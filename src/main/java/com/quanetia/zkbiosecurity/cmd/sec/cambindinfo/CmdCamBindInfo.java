/*
 * Serializable, mutable holder for one camera binding: a target type and id, a channel number and
 * a device id. CmdCamBindInfoConstructor writes all four fields into an update line and only the
 * target fields into a delete line.
 */
package com.quanetia.zkbiosecurity.cmd.sec.cambindinfo;

import java.io.Serializable;

/**
 * 设备摄像头关联信息
 */
public class CmdCamBindInfo implements Serializable {

    private Short targetType;
    private Short targetId;
    private Short channelNo;
    private Long devId;

    public CmdCamBindInfo() {
    }

    /**
     * Leaves channelNo and devId null, which is enough for a delete by target but prints "null" if
     * used in an update line.
     */
    public CmdCamBindInfo(Short targetType, Short targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public CmdCamBindInfo(Short targetType, Short targetId, Short channelNo, Long devId) {
        this.targetType = targetType;
        this.targetId = targetId;
        this.channelNo = channelNo;
        this.devId = devId;
    }

    public Short getTargetType() {
        return targetType;
    }

    public void setTargetType(Short targetType) {
        this.targetType = targetType;
    }

    public Short getTargetId() {
        return targetId;
    }

    public void setTargetId(Short targetId) {
        this.targetId = targetId;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }
}
