/*
 * Mutable query holder for listing recorded videos of one channel over a time window, split into
 * pages. startTime and endTime are kept as plain strings and are never parsed or compared. A new
 * instance starts with pageNum 1 and pageSize 1000, while every other field starts null, and the
 * accessors do no checks.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.ivs.vo.enums.RecordTypeEnum;

import java.util.List;

public class IvsApiVideoListItem {

    private String vidParentDeviceId;
    private String channelCode;
    private String nvrCode;
    private String startTime;
    private String endTime;
    /**
     * Default of 1 holds until setPageNum is called; that setter accepts any int unchanged,
     * including 0 or a negative value.
     */
    private int pageNum = 1;
    /**
     * Default of 1000 holds until setPageSize is called, which stores any int as given.
     */
    private int pageSize = 1000;
    /**
     * Stored by reference through setTypeList, so later changes to the caller's list show through
     * getTypeList.
     */
    private List<RecordTypeEnum> typeList;
    private String cameraId;

    /**
     * Declared public, so this field can be read or written directly as well as through its
     * accessors.
     */
    public String enterpriseId;
    private String channelId;

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordTypeEnum> getTypeList() {
        return typeList;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeList(List<RecordTypeEnum> typeList) {
        this.typeList = typeList;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
