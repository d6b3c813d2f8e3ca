/*
 * Gathers the filters for a face statistics query: an engine, a date, a list of channels, a
 * statistics type, a start and end time, and a JSON list of group names. Every field is stored as
 * given and returned by reference; none is parsed or checked against the others.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class FaceInfoRequest {
    private int       engine      = 0;           // 0-facesdk,1-sdc
    private String    date;
    /**
     * Null until set; the setter keeps the caller's list instance rather than copying it.
     */
    private List<String> channel;
    private String    statisticsType;            // 1-today,2-week,3-month,4-partial day
    /**
     * startTime and endTime are free text, and nothing here checks that the start comes before the
     * end.
     */
    private String    startTime;
    private String    endTime;
    /**
     * Untyped fastjson array, so the types of its elements are not enforced.
     */
    private JSONArray groupName;

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public void setStatisticsType(String statisticsType) {
        this.statisticsType = statisticsType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupName(JSONArray groupName) {
        this.groupName = groupName;
    }

    public int getEngine() {
        return engine;
    }

    public String getDate() {
        return date;
    }

    public List<String> getChannel() {
        return channel;
    }

    public String getStatisticsType() {
        return statisticsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public JSONArray getGroupName() {
        return groupName;
    }
}
