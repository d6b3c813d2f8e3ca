/*
 * Holds the behaviour-analysis settings attached to a task: a start and end time, extra run data,
 * a rule type, and a list of repeat windows, each wrapping one start/end timestamp pair. Fastjson
 * reads and writes the snake_case keys given in @JSONField. Jackson ignores those annotations, so
 * it uses the Java property names and drops null fields of the two annotated classes. Times and
 * timestamps are kept as strings, so any parsing or ordering check happens in the code that uses
 * them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务行为分析信息
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ActionAnalysisInfo
{

    /**
     * Starts as an empty list, so a freshly built object serializes an empty array rather than
     * omitting the key. The setter stores the caller's list itself, so later changes to that list
     * show up here.
     */
    @JSONField(name = "repeat_time_list")
    private List<RepeatTimeListInfo> repeatTimeList = new ArrayList<>();

    @JSONField(name = "run_extraData")
    private String runExtraData;

    @JSONField(name = "start_time")
    private String startTime;

    @JSONField(name = "end_time")
    private String endTime;

    private String ruleType;


    public List<RepeatTimeListInfo> getRepeatTimeList()
    {
        return repeatTimeList;
    }

    public String getRunExtraData()
    {
        return runExtraData;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public String getRuleType()
    {
        return ruleType;
    }

    public void setRepeatTimeList(List<RepeatTimeListInfo> repeatTimeList)
    {
        this.repeatTimeList = repeatTimeList;
    }

    public void setRunExtraData(String runExtraData)
    {
        this.runExtraData = runExtraData;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setRuleType(String ruleType)
    {
        this.ruleType = ruleType;
    }

    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class RepeatTimeListInfo
    {

        /**
         * One repeat window, with both bounds stored as strings exactly as received and not
         * compared against each other.
         */
        public static class RepeatTimeInfo
        {

            @JSONField(name = "start_timestamp")
            private String startTimestamp;

            @JSONField(name = "end_timestamp")
            private String endTimestamp;

            public String getStartTimestamp()
            {
                return startTimestamp;
            }

            public String getEndTimestamp()
            {
                return endTimestamp;
            }

            public void setStartTimestamp(String startTimestamp)
            {
                this.startTimestamp = startTimestamp;
            }

            public void setEndTimestamp(String endTimestamp)
            {
                this.endTimestamp = endTimestamp;
            }
        }


        /**
         * Each list entry holds one window under the key repeat_time, so the JSON list is an array
         * of objects wrapping that key rather than bare timestamp pairs.
         */
        @JSONField(name = "repeat_time")
        private RepeatTimeInfo repeatTime;

        public RepeatTimeInfo getRepeatTime()
        {
            return repeatTime;
        }

        public void setRepeatTime(RepeatTimeInfo repeatTime)
        {
            this.repeatTime = repeatTime;
        }
    }
}
