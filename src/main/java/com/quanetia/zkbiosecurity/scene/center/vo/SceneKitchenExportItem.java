/*
 * Holds one exported event-center row: event name key, source, area, level, time, processing
 * state, processor code and remark. No field carries @Column, only grid metadata. Each field is
 * filled through a chained setter that returns the same instance and is read back by a getter.
 * Every column except eventTime is marked sort "na".
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.util.Date;

/**
 * 事件中心-导出数据Vo
 *
 */
@GridConfig(operate = true, idField = "id")
public class SceneKitchenExportItem {

    /**
     * The only column here flagged i18n = true; the others leave that attribute unset.
     */
    @GridColumn(label = "event_center_eventName", width = "150", sort = "na", i18n = true)
    private String eventNameKey;

    @GridColumn(label = "event_center_sourceName", width = "150", sort = "na")
    private String sourceName;

    @GridColumn(label = "event_center_areaName", width = "100", sort = "na")
    private String areaName;

    @GridColumn(label = "event_center_eventLevelName", width = "80", sort = "na")
    private String eventLevelName;

    /**
     * Kept as a Date rather than as preformatted text like the other fields, so toString prints it
     * in Date.toString form.
     */
    @GridColumn(label = "event_center_eventTime", width = "150")
    private Date eventTime;

    /**
     * Stored as a String while the format pairs codes with keys: 0 and 1 each map to their own
     * processState key and 2 maps to base_rt_event_normal. These three codes are the only ones
     * listed, so setting "1" selects the second pairing.
     */
    @GridColumn(label = "event_center_processState", width = "80", sort = "na", format = "0=event_center_processState0,1=event_center_processState1,2=base_rt_event_normal")
    private String processState;

    /**
     * The field name says updater code while the label says processor; the getter and setter keep
     * the updaterCode name.
     */
    @GridColumn(label = "event_center_processor", width = "80", sort = "na")
    private String updaterCode;

    @GridColumn(label = "event_center_eventRemark", width = "150", sort = "na")
    private String eventRemark;

    /**
     * Each setter returns this for chaining, for example
     * item.setProcessState("0").setEventRemark(text).
     */
    public SceneKitchenExportItem setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
        return this;
    }

    public SceneKitchenExportItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public SceneKitchenExportItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SceneKitchenExportItem setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
        return this;
    }

    public SceneKitchenExportItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SceneKitchenExportItem setProcessState(String processState) {
        this.processState = processState;
        return this;
    }

    public SceneKitchenExportItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public SceneKitchenExportItem setEventRemark(String eventRemark) {
        this.eventRemark = eventRemark;
        return this;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getEventLevelName() {
        return eventLevelName;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getProcessState() {
        return processState;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getEventRemark() {
        return eventRemark;
    }

    @Override
    public String toString() {
        // Built from the getters, so a field left unset shows as "null" in the text.
        return "SceneKitchenExportItem(eventNameKey=" + this.getEventNameKey() + ", sourceName=" + this.getSourceName() + ", areaName=" + this.getAreaName() + ", eventLevelName=" + this.getEventLevelName() + ", eventTime=" + this.getEventTime() + ", processState=" + this.getProcessState() + ", updaterCode=" + this.getUpdaterCode() + ", eventRemark=" + this.getEventRemark() + ")";
    }
}
