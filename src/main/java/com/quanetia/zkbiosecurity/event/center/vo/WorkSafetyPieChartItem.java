/*
 * Gives one slice of the work-safety pie chart: an event name key with its count. The constructor
 * sets it and getters read it, with no setters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import java.io.Serializable;

/**
 * 作业安全事件总览饼状图：一种事件的数量
 */
public class WorkSafetyPieChartItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 事件名称的国际化key */
    private String eventNameKey;

    /**
     * Stays null after the empty constructor.
     */
    private Long count;

    public WorkSafetyPieChartItem() {
    }

    public WorkSafetyPieChartItem(String eventNameKey, Long count) {
        this.eventNameKey = eventNameKey;
        this.count = count;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    public Long getCount() {
        return count;
    }
}
