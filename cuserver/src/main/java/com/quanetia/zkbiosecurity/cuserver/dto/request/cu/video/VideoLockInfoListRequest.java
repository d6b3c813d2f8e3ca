/*
 * Holds the filter fields for listing video locks on a channel: a description, a start time, an
 * end time and a lock time.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoLockInfoListRequest {
    private String channelCode;
    private String lockDesc;
    /**
     * All times here are plain strings with no parsing or range check, so a lockStartTime that
     * falls after lockEndTime is kept as it is.
     */
    private String lockEndTime;
    private String lockStartTime;
    /**
     * lockTime is stored on its own, and nothing in this class derives it from the start and end
     * values or the other way round.
     */
    private String lockTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public String getLockStartTime() {
        return lockStartTime;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }
}
