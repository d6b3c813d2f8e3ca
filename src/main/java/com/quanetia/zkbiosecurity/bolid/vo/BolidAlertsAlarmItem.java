/*
 * Maps one row of the VID_ALERTS_ALARM table, aliased t, to an item. @From names the source table,
 * @OrderBy sorts rows by CREATE_TIME with the newest first, and each @Column gives the column a
 * field is read from. Lombok's @Data supplies the getters, equals, hashCode and toString, while
 * the setters written here return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * Bolid视频报警联动实体类
 */

@From(after = "VID_ALERTS_ALARM t")
@OrderBy(after = "t.CREATE_TIME DESC")
@Data
@ToString
public class BolidAlertsAlarmItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    private String id;
    /**
     * 报警内部ID
     */
    @Column(name = "t.ALARM_ID")
    private String alarmId;
    /**
     * 报警类型
     */
    @Column(name = "t.alarm_Type")
    private String alarmType;
    /**
     * 报警级别
     */
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    /**
     * 报警时间
     */
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    /**
     * 监控点名称
     */
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;
    /**
     * 报警发生地点对应的监控点id
     */
    @Column(name = "t.CAMERA_ID")
    private String cameraId;
    /**
     * 报警事件名称
     */
    @Column(name = "t.ALARM_EVENT_NAME")
    private String alarmEventName;
    /**
     * 报警的事件
     */
    @Column(name = "t.ALARM_EVENT")
    private String alarmEvent;
    /**
     * 事件目标ID
     */
    @Column(name = "t.ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;

    /**
     * 事件目标名称
     */
    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    private String alarmEventObjectName;


    public BolidAlertsAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidAlertsAlarmItem setAlarmId(String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    public BolidAlertsAlarmItem setAlarmType(String alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public BolidAlertsAlarmItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    /**
     * The alarm time is kept as a String exactly as given, with no format check. Any conversion to
     * a date is left to the code that reads it.
     */
    public BolidAlertsAlarmItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public BolidAlertsAlarmItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public BolidAlertsAlarmItem setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public BolidAlertsAlarmItem setAlarmEventName(String alarmEventName) {
        this.alarmEventName = alarmEventName;
        return this;
    }

    public BolidAlertsAlarmItem setAlarmEvent(String alarmEvent) {
        this.alarmEvent = alarmEvent;
        return this;
    }

    /**
     * The setter name keeps the capital ID from the field, so the getter that Lombok generates is
     * getAlarmEventObjectID.
     */
    public BolidAlertsAlarmItem setAlarmEventObjectID(String alarmEventObjectID) {
        this.alarmEventObjectID = alarmEventObjectID;
        return this;
    }

    /**
     * Like the other setters, it accepts null and stores it as given.
     */
    public BolidAlertsAlarmItem setAlarmEventObjectName(String alarmEventObjectName) {
        this.alarmEventObjectName = alarmEventObjectName;
        return this;
    }
}
