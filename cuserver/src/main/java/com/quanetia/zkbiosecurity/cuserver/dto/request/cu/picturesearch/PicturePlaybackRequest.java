/*
 * Holds the filters of a picture playback search over a time window. The start bounds are typed
 * Object while endDate is a String, so the two ends of the range may carry different types, and a
 * reader must check each one before comparing them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PicturePlaybackRequest {
    private String channelCode;
    private String endDate;
    private Object endTime;
    private String picInfoKey;
    /**
     * A primitive int, so an unset record type reads 0 and cannot be told apart from an explicit
     * 0.
     */
    private int recordType;
    /**
     * Typed Object, so any value comes back exactly as set, whether a string, a number or
     * something else.
     */
    private Object sort;
    private Object startDate;
    private Object startTime;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    /**
     * A plain string key, stored unchanged and not checked for emptiness.
     */
    public String getPicInfoKey() {
        return picInfoKey;
    }

    public void setPicInfoKey(String picInfoKey) {
        this.picInfoKey = picInfoKey;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }
}
