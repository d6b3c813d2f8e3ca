/*
 * Holds one row of a track query result and describes how that row is shown in a grid. @GridConfig
 * sets the grid options, and each @GridColumn sets a field's label key, width and sort setting.
 * Setters return this for chaining, getters return the stored Strings unchanged, and toString
 * lists all eight fields.
 */
package com.quanetia.zkbiosecurity.scene.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>
 * 轨迹查询返回值
 * </p>
 */

@GridConfig(operate = true, winHeight = 200, winWidth = 400, operates = {})
public class SceneTrendReportItem extends BaseItem implements Serializable {
    // Fixed serialization version; keeping it at 1L lets serialized rows stay readable after
    // fields are added.
    private static final long serialVersionUID = 1L;

    // The id column is a checkbox column 40 wide with sortNo 0, hidden by show = false; like every
    // column in this class it has sort = "na".
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0, show = false)
    private String id;

    /**
     * 研判对象号Id
     */
    @GridColumn(label = "pers_person_pin", width = "80", sort = "na")
    private String tartgetNameId;

    /**
     * 研判对象名称
     */
    @GridColumn(label = "pers_person_name", width = "80", sort = "na")
    private String tartgetName;

    /**
     * 事件发生时间
     */
    @GridColumn(label = "sceneCenter_event_time", width = "150", sort = "na")
    private String eventTime;

    /**
     * 事件发生区域
     */
    @GridColumn(label = "sceneCenter_area", sort = "na")
    private String areaName;

    /**
     * 事件发生点
     */
    @GridColumn(label = "sceneCenter_event_point", sort = "na")
    private String eventPoint;

    /**
     * 事件快照
     */
    @GridColumn(label = "sceneCenter_snapshot", width = "80", sort = "na", columnType = "custom", convert = "photoLinkageConvert", isExportExcel = false)
    private String photo;

    /**
     * 事件名称
     */
    @GridColumn(label = "sceneCenter_event_name", sort = "na")
    private String eventName;

    public String getId() {
        return id;
    }

    public String getTartgetNameId() {
        return tartgetNameId;
    }

    public String getTartgetName() {
        return tartgetName;
    }

    // The event time is a plain String shown exactly as set; nothing here parses or formats it.
    public String getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getEventPoint() {
        return eventPoint;
    }

    // The photo column is drawn by the custom converter photoLinkageConvert and is left out of
    // Excel export (isExportExcel = false), so exported rows carry no snapshot.
    public String getPhoto() {
        return photo;
    }

    public String getEventName() {
        return eventName;
    }

    // Each setter assigns without checks and returns this, so a row can be filled in one chain
    // such as new SceneTrendReportItem().setId("1").setEventName("e").
    public SceneTrendReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public SceneTrendReportItem setTartgetNameId(String tartgetNameId) {
        this.tartgetNameId = tartgetNameId;
        return this;
    }

    public SceneTrendReportItem setTartgetName(String tartgetName) {
        this.tartgetName = tartgetName;
        return this;
    }

    public SceneTrendReportItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SceneTrendReportItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SceneTrendReportItem setEventPoint(String eventPoint) {
        this.eventPoint = eventPoint;
        return this;
    }

    public SceneTrendReportItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public SceneTrendReportItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    @Override
    public String toString() {
        // Reads every field through its getter, so null fields print as "null"; the order matches
        // the field declarations.
        return "SceneTrendReportItem(id=" + this.getId() + ", tartgetNameId=" + this.getTartgetNameId() + ", tartgetName="
                + this.getTartgetName() + ", eventTime=" + this.getEventTime() + ", areaName=" + this.getAreaName() + ", eventPoint="
                + this.getEventPoint() + ", photo=" + this.getPhoto() + ", eventName=" + this.getEventName() + ")";
    }
}
