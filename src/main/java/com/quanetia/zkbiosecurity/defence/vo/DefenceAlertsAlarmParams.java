/*
 * Alarm record type mapped onto the VID_ALERTS_ALARM table, ordered newest first by creation time;
 * each annotated field maps one column, and Lombok generates the accessors, equals and hashCode.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * callSuper = false makes equals and hashCode compare only this class's fields, ignoring any state
 * inherited from BaseItem.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Accessors(chain = true)
@From(after = "VID_ALERTS_ALARM t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class DefenceAlertsAlarmParams extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    private String id;

    /*报警主键ID*/
    @Column(name = "t.ALARM_ID")
    private String alarmId;
    /*报警类型*/
    @Column(name = "t.alarm_Type")
    private String alarmType;
    /*报警事件等级*/
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    /*报警时间*/
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    /*联动设备名称*/
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;
    /*联动设备ID*/
    @Column(name = "t.CAMERA_ID")
    private String cameraId;
    /*报警事件名*/
    @Column(name = "t.ALARM_EVENT_NAME")
    private String alarmEventName;
    /*报警事件*/
    @Column(name = "t.ALARM_EVENT")
    private String alarmEvent;
    /*报警目标对象*/
    @Column(name = "t.ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;
    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    private String alarmEventObjectName;
    /* 区域ID*/
    private String areaId;


}
