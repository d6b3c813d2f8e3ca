/*
 * Holds a task request: a fastjson condition object that has no fixed fields, a task id and name,
 * a weekly schedule string and a list of start/end time pairs. The weekly schedule and the time
 * list carry both Jackson and fastjson name annotations, so either library maps them to the
 * snake_case keys instead of the Java field names. The other fields are read and written under
 * their field names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.taskManagement;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class TaskManagementRequest {
    /**
     * Kept as a raw JSONObject, so its keys and value types are not checked here, and callers look
     * them up by name.
     */
    private JSONObject condition;
    private String taskId;
    private String taskName;    //任务名称

    @JsonProperty("run_extradata")
    @JSONField(name = "run_extradata")
    private String runExtraData;  // 一周的任务定时

    @JsonProperty("repeat_time_list")
    @JSONField(name = "repeat_time_list")
    private List<RepeatTimeItem> repeatTimeList = new ArrayList<>(); // 任务执行时长

    // Setter 方法
    public void setCondition(JSONObject condition) {
        this.condition = condition;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @JsonProperty("run_extradata")
    public void setRunExtraData(String runExtraData) {
        this.runExtraData = runExtraData;
    }

    @JsonProperty("repeat_time_list")
    public void setRepeatTimeList(List<RepeatTimeItem> repeatTimeList) {
        this.repeatTimeList = repeatTimeList;
    }

    // Getter 方法
    public JSONObject getCondition() {
        return condition;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getRunExtraData() {
        return runExtraData;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this request.
     */
    public List<RepeatTimeItem> getRepeatTimeList() {
        return repeatTimeList;
    }

    // 定义嵌套类
    public static class RepeatTimeItem {
        /**
         * Both ends are kept as strings and nothing here parses or orders them, so a start later
         * than its end is not rejected.
         */
        @JsonProperty("start_timestamp")
        @JSONField(name = "start_timestamp")
        private String startTimestamp;

        @JsonProperty("end_timestamp")
        @JSONField(name = "end_timestamp")
        private String endTimestamp;

        // Setter 方法
        @JsonProperty("start_timestamp")
        public void setStartTimestamp(String startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        @JsonProperty("end_timestamp")
        public void setEndTimestamp(String endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        // Getter 方法
        public String getStartTimestamp() {
            return startTimestamp;
        }

        public String getEndTimestamp() {
            return endTimestamp;
        }
    }
}
