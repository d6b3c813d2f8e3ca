/*
 * Describes one intelligent-analysis task as a mutable bean: its identity, the channel and stream
 * it reads, the recording window, the repeat schedule and run window, and the algorithms and
 * analysis mode to apply. IntelligentAnalysisBulkRequest carries this type in batches. No field
 * has an initializer, so every reference reads back null until it is set. The setters store values
 * and list references as given, without validation.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis;

import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.DevItem;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.RepeatTimeItem;

import java.util.List;

public class IntelligentAnalysisRequest {
    /**
     * 24 位国标编号
     */
    private String taskId;
    /**
     * 任务名称
     */
    private String taskName;

    /**
     * 设备id
     */
    private String channelCode;

    /**
     *  录像：1,抓拍：2
     */
    private String type;
    /**
     * 码流类型,输入 1,表示主码流；输入 2,表示子码流
     */
    private String streamType;
    /**
     * 开始时间
     */
    private String recordStartTime;
    /**
     * 结束时间
     */
    private String recordEndTime;


    /**
     * 重复时间
     */
    private List<RepeatTimeItem> repeatTimeList;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 分析模式
     */
    private String runExtraData;
    /**
     * 智能算法
     */
    private List  algorithms;
    /**
     * 智能模式 实时：1，极速：2，批量：3
     */
    private String analyzeMode;

    /**
     * Holds a single DevItem, not a collection, and stays null until setDevList is called.
     */
    private DevItem devList;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getType() {
        return type;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * recordStartTime and recordEndTime form a pair separate from startTime and endTime; each pair
     * is stored independently, with no check between or within them.
     */
    public String getRecordStartTime() {
        return recordStartTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it also change this
     * request.
     */
    public List<RepeatTimeItem> getRepeatTimeList() {
        return repeatTimeList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRunExtraData() {
        return runExtraData;
    }

    /**
     * The raw List type lets elements of any type through, so readers must cast each element, and
     * a wrong element type shows up only at that cast.
     */
    public List getAlgorithms() {
        return algorithms;
    }

    public String getAnalyzeMode() {
        return analyzeMode;
    }

    public DevItem getDevList() {
        return devList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public void setRepeatTimeList(List<RepeatTimeItem> repeatTimeList) {
        this.repeatTimeList = repeatTimeList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRunExtraData(String runExtraData) {
        this.runExtraData = runExtraData;
    }

    public void setAlgorithms(List algorithms) {
        this.algorithms = algorithms;
    }

    /**
     * Accepts any string, so values outside the documented modes 1, 2 and 3 are not rejected here.
     */
    public void setAnalyzeMode(String analyzeMode) {
        this.analyzeMode = analyzeMode;
    }

    public void setDevList(DevItem devList) {
        this.devList = devList;
    }
}
