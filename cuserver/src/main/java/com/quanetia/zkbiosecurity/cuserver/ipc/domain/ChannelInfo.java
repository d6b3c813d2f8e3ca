/*
 * Describes one slave channel: its ID, a trigger status code and a reserved string, with plain
 * accessors and no validation.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 通道信息
 * @Title ChannelInfo
 */
public class ChannelInfo {
    /**
     * 从通道ID，非0表示启用
     */
    private long channelID;
    /**
     * 从通道状态（触发模式）TriggerStatus
     */
    private int slaveChanStatus;
    /**
     * 保留字
     *
     */
    private String reserved;

    /**
     * channelID is a primitive long, so a fresh instance reports 0 and reads as a disabled channel
     * until an ID is set.
     */
    public long getChannelID() {
        return channelID;
    }

    public int getSlaveChanStatus() {
        return slaveChanStatus;
    }

    public String getReserved() {
        return reserved;
    }

    public void setChannelID(long channelID) {
        this.channelID = channelID;
    }

    /**
     * The status is kept as a raw int; no mapping to status names happens here.
     */
    public void setSlaveChanStatus(int slaveChanStatus) {
        this.slaveChanStatus = slaveChanStatus;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
