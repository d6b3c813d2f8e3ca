/*
 * Describes one alarm time slot as an index plus start and end time strings; setters return this
 * so calls can be chained, e.g. new
 * IvsZKNvrAlarmTimeItem().setIndex(0).setStartTime(s).setEndTime(e).
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

public class IvsZKNvrAlarmTimeItem {
    /**
     * 序列
     */
    private Integer index;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    public IvsZKNvrAlarmTimeItem setIndex(Integer index) {
        this.index = index;
        return this;
    }

    /**
     * Times are kept as raw strings, and nothing checks their format or that start precedes end.
     */
    public IvsZKNvrAlarmTimeItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsZKNvrAlarmTimeItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public Integer getIndex() {
        return index;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
