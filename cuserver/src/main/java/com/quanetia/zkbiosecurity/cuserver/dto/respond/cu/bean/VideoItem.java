/*
 * Describes one recorded video file: its file name, start and end times, the related event id, a
 * lock flag, the recording type, and the nvrCode, domainCode and channelCode it belongs to. All
 * fields are objects that start as null, and each accessor only reads or writes its own field.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean;

import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;

public class VideoItem {

    private String recordFileName;
    /**
     * Start and end times are plain strings; nothing here checks their format or that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Nullable Integer, so a video with no linked event can return null here.
     */
    private Integer eventId;
    /**
     * A Boolean, so it may be null as well as true or false; unboxing a null lock to boolean
     * throws.
     */
    private Boolean lock;
    private RecordTypeEnum type;
    private String nvrCode;
    private String domainCode;
    private String channelCode;

    public String getRecordFileName() {
        return recordFileName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEventId() {
        return eventId;
    }

    public Boolean getLock() {
        return lock;
    }

    public RecordTypeEnum getType() {
        return type;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setRecordFileName(String recordFileName) {
        this.recordFileName = recordFileName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public void setType(RecordTypeEnum type) {
        this.type = type;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
