/*
 * Describes one alarm schedule slot as an index with start and end times. The times stay as raw
 * strings and nothing here parses or orders them. Other configs nest it as
 * List<List<ZKNvrAlarmTime>>.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_NULL, Jackson leaves out any field still null, so an unset index or time is absent from
 * the output.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrAlarmTime {

    private Integer index; // 序号

    private String startTime; // 开始时间

    private String endTime;// 结束时间

    public Integer getIndex() {
        return index;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
