/*
 * Describes a query over alert alarms: the class annotations hold SQL fragments naming
 * VID_ALERTS_ALARM under alias t, ordered by t.CREATE_TIME DESC, and each @Column maps a field to
 * its column.
 */
package com.quanetia.zkbiosecurity.acc.param;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Chained accessors make setters return this, e.g. new
 * AccAlertsAlarmParams().setId("1").setAlarmLevel("2").
 */
@Data
@Accessors(chain = true)
@From(after = "VID_ALERTS_ALARM t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccAlertsAlarmParams extends BaseItem implements Serializable {

    //报警id
    @Column(name = "t.ID")
    private String id;
    // 告警id
    @Column(name = "t.ALARM_ID")
    private String alarmId;
    // 告警类型
    @Column(name = "t.alarm_Type")
    private String alarmType;
    // 告警等级
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    // 告警时间
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    // 告警视频设备名称
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;
    // 视频设备编号
    @Column(name = "t.CAMERA_ID")
    private String cameraId;
    // 告警事件名称
    @Column(name = "t.ALARM_EVENT_NAME")
    private String alarmEventName;
    // 告警事件
    @Column(name = "t.ALARM_EVENT")
    private String alarmEvent;
    // 告警事件相关对象id
    @Column(name = "t.ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;

    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    /* 告警事件相关对象name */
    private String alarmEventObjectName;


    /**
     * 是否为门禁设备事件
     */
    @Column(name = "IS_DEVICE_EVENT")
    private Boolean isDeviceEvent;

    /**
     * 是否是强制报警
     */
    private boolean forcedAlarm;
}
