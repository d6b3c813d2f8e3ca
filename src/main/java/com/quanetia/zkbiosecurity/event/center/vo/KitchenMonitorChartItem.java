/*
 * Carries one cell of the kitchen monitoring chart: a count keyed by device, day and event name
 * key. The four-argument constructor fills it and getters read it, since the class has no setters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import java.io.Serializable;

/**
 * 后厨实时监控图表：一个摄像机一天里一种违规事件的数量
 */
public class KitchenMonitorChartItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;

    /** yyyy-MM-dd */
    private String day;

    private String eventNameKey;

    /**
     * Boxed, so the count stays null when the item is built by the empty constructor.
     */
    private Long count;

    public KitchenMonitorChartItem() {
    }

    public KitchenMonitorChartItem(String deviceId, String day, String eventNameKey, Long count) {
        this.deviceId = deviceId;
        this.day = day;
        this.eventNameKey = eventNameKey;
        this.count = count;
    }

    public String getDeviceId() {
        return deviceId;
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
