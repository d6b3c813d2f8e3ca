/*
 * Holds one alarm event row for the real-time access monitor grid. The GridColumn annotations give
 * each shown field its label key, width, order and renderer. Fields without the annotation carry
 * extra data that is not shown as a column, such as the card number and the door and relay states.
 * Lombok generates the accessors.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok's generated equals and hashCode skip BaseItem fields by default, so two rows compare by
 * this class's fields alone.
 */
@Data
@GridConfig(operate = false, idField = "id", winHeight = 600, winWidth = 800)
public class AccRTMonitorAlarmEventsItem extends BaseItem implements Serializable {

    /**
     * Fixed so that serialized rows stay readable after later field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column; its value is the row id, which the grid config names as idField.
     */
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * 事件时间
     */
    @GridColumn(label = "common_time", width = "130", sortNo = 1)
    private String eventTime;

    /**
     * 事件描述
     */
    @GridColumn(label = "common_eventDescription", width = "200", sortNo = 2)
    private String name;

    /**
     * 事件描述
     */
    @GridColumn(label = "acc_resource_type1", columnType = "custom", convert = "convertEventDescription", sortNo = 2)
    private String nameAndPhoto;

    /**
     * 事件点
     */
    @GridColumn(label = "common_eventPoint", width = "140", sortNo = 3)
    private String eventPointName;

    /**
     * 设备
     */
    @GridColumn(label = "common_dev_name", width = "150", sortNo = 4)
    private String deviceName;

    /**
     * 区域
     */
    @GridColumn(label = "base_area_name", width = "100", sortNo = 5, sort = "na")
    private String areaName;

    /**
     * 告警级别
     */
    @GridColumn(width = "140", label = "acc_rtMonitor_alarmLevel", sortNo = 6, format = "1=acc_alarm_emergency," +
            "2=acc_alarm_serious,3=acc_alarm_general,4=acc_alarm_normal")
    private String alarmLevel;

    /**
     * 处理状态
     */
    @GridColumn(label = "acc_rtMonitor_processState", width = "100", minWidth = "100", sortNo = 7,
            convert = "verifyFlagToIcon", columnType = "custom")
    private Boolean verifyFlag;

    /**
     * 人员
     */
    private String personnel;

    private String cardNo;

    /**
     * 验证方式
     */
    private String verifyModeName;

    /**
     * 过滤状态
     */
    private String filter;

    private String accAccessAlarmId;

    /**
     * No grid column, so these values travel with the row but are not drawn as cells.
     */
    private String doorStatus;
    private String doorSensor;
    private String relay;
    private String devIsOnline;
    private String eventType;
    /**
     * Lombok keeps this capitalised name, so the getter is getIntroductionReport.
     */
    private String IntroductionReport;
    private String eventPointId;

    /**
     * Needed explicitly because declaring the other constructors removes the implicit no-argument
     * one.
     */
    public AccRTMonitorAlarmEventsItem() {

    }

    public AccRTMonitorAlarmEventsItem(Boolean selected) {
        super(selected);
    }

    /**
     * Builds a row for a known id and passes true as BaseItem's selected flag, as the Boolean
     * constructor would.
     */
    public AccRTMonitorAlarmEventsItem(String id) {
        super(true);
        this.id = id;
    }

}
