/*
 * Describes one row of an exported real-time event list, with @GridConfig and the @GridColumn
 * annotations giving each field's label key, width and display rules. Unlike the other items, it
 * neither extends BaseItem nor implements Serializable. Setters store values as given and return
 * this for chaining, getters hand them back, and toString prints all eight fields.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.util.Date;

/**
 * 实时事件监控导出Item
 */
@GridConfig(operate = true, idField = "id")
public class SceneWorkSafetyExportItem {

    /**
     * 事件名称
     */
    @GridColumn(label = "event_center_eventName", width = "150", sort = "na", i18n = true)
    private String eventNameKey;

    /**
     * 事件源
     */
    @GridColumn(label = "event_center_sourceName", width = "150", sort = "na")
    private String sourceName;

    /**
     * 所在区域
     */
    @GridColumn(label = "event_center_areaName", width = "100", sort = "na")
    private String areaName;

    /**
     * 事件等级
     */
    @GridColumn(label = "event_center_eventLevelName", width = "80", sort = "na")
    private String eventLevelName;

    /**
     * 事件时间
     */
    @GridColumn(label = "event_center_eventTime", width = "150")
    private Date eventTime;

    /**
     * 处理状态
     */
    @GridColumn(label = "event_center_processState", width = "80", sort = "na", format = "0=event_center_processState0,1=event_center_processState1,2=base_rt_event_normal")
    private String processState;

    /**
     * 处理人
     */
    @GridColumn(label = "event_center_processor", width = "80", sort = "na")
    private String updaterCode;

    /**
     * 处理意见
     */
    @GridColumn(label = "event_center_eventRemark", width = "150", sort = "na")
    private String eventRemark;


    /**
     * This is the only column in this class flagged i18n = true; the value is stored unchanged.
     */
    public SceneWorkSafetyExportItem setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
        return  this;
    }

    public SceneWorkSafetyExportItem setSourceName(String sourceName) {
        this.sourceName = sourceName;
        return this;
    }

    public SceneWorkSafetyExportItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SceneWorkSafetyExportItem setEventLevelName(String eventLevelName) {
        this.eventLevelName = eventLevelName;
        return this;
    }

    /**
     * Stores the Date reference itself, and getEventTime returns that same object, so mutating it
     * later changes this row; this is also the only column without sort = "na".
     */
    public SceneWorkSafetyExportItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    /**
     * processState is a String that the column format maps to a label key: "0" to
     * event_center_processState0, "1" to event_center_processState1 and "2" to
     * base_rt_event_normal. Any other value has no entry in that format.
     */
    public SceneWorkSafetyExportItem setProcessState(String processState) {
        this.processState = processState;
        return this;
    }

    /**
     * The processor column is filled from updaterCode.
     */
    public SceneWorkSafetyExportItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public SceneWorkSafetyExportItem setEventRemark(String eventRemark) {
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
        // Prints eventTime through Date.toString rather than through any grid formatting, and
        // prints any null field as "null".
        return "SceneWorkSafetyExportItem(eventNameKey=" + this.getEventNameKey() + ", sourceName=" + this.getSourceName() + ", areaName=" + this.getAreaName() + ", eventLevelName=" + this.getEventLevelName() + ", eventTime=" + this.getEventTime() + ", processState=" + this.getProcessState() + ", updaterCode=" + this.getUpdaterCode() + ", eventRemark=" + this.getEventRemark() + ")";
    }

}
