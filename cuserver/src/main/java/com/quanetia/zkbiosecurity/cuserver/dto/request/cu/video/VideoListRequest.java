/*
 * Describes a paged search for recordings on a channel or NVR within a start and end time,
 * narrowed to the record types listed in typeList.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video;

import com.quanetia.zkbiosecurity.cuserver.enums.RecordTypeEnum;
import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoListRequest {
    private String channelCode;
    private String endTime;
    private String nvrCode;
    /**
     * pageNum and pageSize are primitive ints, so they read 0 until set. Nothing here clamps them,
     * so a caller that never sets them passes zeros on.
     */
    private int pageNum;
    private int pageSize;
    private String startTime;
    /**
     * The getter hands back the same list object the setter stored, so adding to it changes this
     * request. It is null until set, and null and an empty list stay two different values for
     * whoever reads them.
     */
    private List<RecordTypeEnum> typeList;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<RecordTypeEnum> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<RecordTypeEnum> typeList) {
        this.typeList = typeList;
    }
}
