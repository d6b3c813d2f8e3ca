/*
 * Gives one point of the work-safety line chart: the count for one event name key on one day. The
 * constructor fixes it and getters read it, since there are no setters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import java.io.Serializable;

/**
 * 作业安全事件总览折线图：一天里一种事件的数量
 */
public class WorkSafetyLineChartItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** yyyy-MM-dd */
    private String day;

    private String eventNameKey;

    /**
     * Boxed, so it stays null after the empty constructor.
     */
    private Long count;

    public WorkSafetyLineChartItem() {
    }

    public WorkSafetyLineChartItem(String day, String eventNameKey, Long count) {
        this.day = day;
        this.eventNameKey = eventNameKey;
        this.count = count;
    }

    public String getDay() {
        return day;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    public Long getCount() {
        return count;
    }
}
