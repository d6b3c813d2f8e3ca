/*
 * Collects the filter, paging and sorting criteria for listing analysis tasks as a mutable bean.
 * Nothing here checks any field: all fields start null, and the setters store whatever they
 * receive, including empty strings. Time bounds, page size and sort options are kept as raw
 * strings, so parsing and range checks fall to whichever code reads them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis;

public class IntelligentAnalysisListRequest {
    private String videoType;
    private String intelligentType;

    private String taskName;
    private String createUser;
    /**
     * createTimeStart and createTimeEnd are separate plain strings, and no ordering between them
     * is enforced here.
     */
    private String createTimeStart;

    private String createTimeEnd;

    private String channelCode;
    private String intelligentStatus;

    private String taskId;
    /**
     * Unlike pageSize, this field is a boxed Integer, so an absent value reads back as null rather
     * than 0, and auto-unboxing it would throw.
     */
    private Integer no;
    private String pageSize;


    /**
     * pageSort and sortName are independent strings; nothing here ties a sort direction to a
     * column or checks either one against a fixed set of values.
     */
    private String pageSort;
    private String sortName;


    public String getVideoType() {
        return videoType;
    }

    public String getIntelligentType() {
        return intelligentType;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getIntelligentStatus() {
        return intelligentStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public Integer getNo() {
        return no;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageSort() {
        return pageSort;
    }

    public String getSortName() {
        return sortName;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setIntelligentType(String intelligentType) {
        this.intelligentType = intelligentType;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setIntelligentStatus(String intelligentStatus) {
        this.intelligentStatus = intelligentStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageSort(String pageSort) {
        this.pageSort = pageSort;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
