/*
 * Describes one intelligent-analysis task: the video source, its stream and recording window, an
 * optional repeat schedule, the task run window and the algorithms, plus the analyzeMode and
 * devList settings marked for 9931. Fields are plain mutable properties with no checks, so any of
 * them may be null. Values marked as codes, such as type and stream_type, are free strings, not
 * enums.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis;

import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.DevItem;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean.RepeatTimeItem;

import java.util.List;

public class IntelligentAnalysisRequestIvs1800 {
    private String taskId; //任务ID
    private String task_name; //任务名称
    private String cameraCode; //录像资源编码/URL形式录像资源地址
    private String type; //录像资源池类型（0-实时录像1-历史录像）
    private String stream_type;  //码流类型(0-主码流1-子码流）
    /**
     * Start and end times are strings; this class checks neither their format nor their order.
     */
    private String record_Starttime; //录像开始时间
    private String record_Endtime; //录像结束时间
    private List<RepeatTimeItem> repeat_time_list; //定时信息
    private String start_time;  //任务开始时间
    private String end_time; //任务结束时间
    /**
     * Free-form string; this class enforces no format on it.
     */
    private String run_extradata;
    /**
     * Raw List, so the compiler checks no element type and any objects can be stored; readers must
     * cast each element.
     */
    private List algorithms;
    private String analyzeMode; // 9931智能类型（1-离线;2-实时)
    /**
     * Despite its name, this holds a single DevItem, not a collection.
     */
    private DevItem devList; // 9931资源集合

    public String getTaskId() {
        return taskId;
    }

    /**
     * Accessor names copy each field's spelling, underscores and capitals included, as in
     * getRecord_Starttime, so renaming a field means renaming its getter and setter to match.
     */
    public String getTask_name() {
        return task_name;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getType() {
        return type;
    }

    public String getStream_type() {
        return stream_type;
    }

    public String getRecord_Starttime() {
        return record_Starttime;
    }

    public String getRecord_Endtime() {
        return record_Endtime;
    }

    public List<RepeatTimeItem> getRepeat_time_list() {
        return repeat_time_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRun_extradata() {
        return run_extradata;
    }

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

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setRecord_Starttime(String record_Starttime) {
        this.record_Starttime = record_Starttime;
    }

    public void setRecord_Endtime(String record_Endtime) {
        this.record_Endtime = record_Endtime;
    }

    public void setRepeat_time_list(List<RepeatTimeItem> repeat_time_list) {
        this.repeat_time_list = repeat_time_list;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setRun_extradata(String run_extradata) {
        this.run_extradata = run_extradata;
    }

    public void setAlgorithms(List algorithms) {
        this.algorithms = algorithms;
    }

    public void setAnalyzeMode(String analyzeMode) {
        this.analyzeMode = analyzeMode;
    }

    public void setDevList(DevItem devList) {
        this.devList = devList;
    }
}
