/*
 * Describes one lock on a channel's recording: its id, name, description, time span and duration,
 * and the event and NVR it relates to.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoLockInfoRequest {
    private String channelCode;
    /**
     * This is typed as Object, so any value is accepted. Readers must cast it, and it is null
     * until set.
     */
    private Object eventId;
    private String lockDesc;
    /**
     * This is a boxed Integer, so it can be null when no duration is given. The class does not tie
     * it to the start and end times, so the three values can disagree.
     */
    private Integer lockDuration;
    private String lockEndTime;
    /**
     * This is a primitive long, so it reads 0 until set and cannot be told apart from an explicit
     * 0. The accessors keep the capitals as getLockID and setLockID.
     */
    private long lockID;
    private String lockName;
    /**
     * The start and end times are plain strings and are neither parsed nor compared here.
     */
    private String lockStartTime;
    private String nvrCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Object getEventId() {
        return eventId;
    }

    public void setEventId(Object eventId) {
        this.eventId = eventId;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public Integer getLockDuration() {
        return lockDuration;
    }

    public void setLockDuration(Integer lockDuration) {
        this.lockDuration = lockDuration;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public long getLockID() {
        return lockID;
    }

    public void setLockID(long lockID) {
        this.lockID = lockID;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockStartTime() {
        return lockStartTime;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }
}
