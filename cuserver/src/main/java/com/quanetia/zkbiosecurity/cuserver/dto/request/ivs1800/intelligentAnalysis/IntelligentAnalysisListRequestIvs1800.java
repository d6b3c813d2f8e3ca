/*
 * Holds the filter values for querying intelligent-analysis tasks: plain string criteria plus a
 * free-form page object. Nothing here validates or converts input, so every field may be null or
 * empty, and the reader decides what an unset criterion means.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis;

import com.alibaba.fastjson.JSONObject;

public class IntelligentAnalysisListRequestIvs1800 {
    private String videoType; //录像类型
    private String intelligentType; //智能类型
    private String taskName; //任务名称
    private String createUser; //创建用户
    /**
     * Kept as a string with no format check, and nothing here makes the start come before the end.
     */
    private String createTimeStart; //创建开始时间
    private String createTimeEnd; //创建结束时间
    private String cameraCode; //设备编码
    private String intelligentStatus; //智能状态
    private String taskId; //任务id
    /**
     * Paging settings as an untyped fastjson object, so its keys are whatever the sender supplies;
     * it is null until set.
     */
    private JSONObject page;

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

    public String getCameraCode() {
        return cameraCode;
    }

    public String getIntelligentStatus() {
        return intelligentStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public JSONObject getPage() {
        return page;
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

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setIntelligentStatus(String intelligentStatus) {
        this.intelligentStatus = intelligentStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the given object itself, so later changes the caller makes to it show through
     * getPage.
     */
    public void setPage(JSONObject page) {
        this.page = page;
    }
}
