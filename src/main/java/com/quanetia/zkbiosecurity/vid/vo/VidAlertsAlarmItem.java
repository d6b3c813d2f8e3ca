/*
 * Describes one alarm row from VID_ALERTS_ALARM (alias t), listed newest first and then by level,
 * as the class annotations state. Fields marked with @Column pair with a table column. Fields
 * marked with @Condition carry only a filter, either an IN list or a bound on ALARM_TIME. The
 * unannotated fields hold extra values for display or handling.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

@From(after = "VID_ALERTS_ALARM t ")
@OrderBy(after = "t.ALARM_TIME DESC,t.ALARM_LEVEL")
@Data
@Accessors(chain = true)
public class VidAlertsAlarmItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.ALARM_ID",equalTag = "=")
    private String alarmId;

    @Column(name = "t.alarm_Type")
    private String alarmType;

    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;

    @Column(name = "t.ALARM_TIME")
    private String alarmTime;

    @Column(name = "t.CAMERA_NAME")
    private String cameraName;

    @Column(name = "t.CAMERA_ID")
    private String cameraId;

    private String areaId;

    /**
     * Holds the camera IDs to match, formatted into the IN (%s) placeholder with formatType quote;
     * alarmLevels and alarmTypes follow the same pattern.
     */
    @Condition(value = "t.CAMERA_ID IN (%s)", formatType = "quote")
    private String cameraIds;

    @Condition(value = "t.ALARM_LEVEL IN (%s)", formatType = "quote")
    private String alarmLevels;
    @Column(name = "t.ALARM_EVENT_NAME")
    private String alarmEventName;
    @Column(name = "t.ALARM_EVENT")
    private String alarmEvent;
    @Column(name = "t.ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;
    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    private String alarmEventObjectName;
    @Column(name = "t.IS_DEVICE_EVENT")
    private Boolean isDeviceEvent;
    /**
     * Together with endTime, bounds ALARM_TIME inclusively on both ends through the >= and <=
     * tags.
     */
    @Condition(value = "t.ALARM_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.ALARM_TIME", equalTag = "<=")
    private Date endTime;
    @Condition(value = "t.alarm_Type IN (%s)", formatType = "quote")
    private String alarmTypes;

    private String sopPhotoPath;

    /**
     * Starts as false and, being a primitive, can never be null, unlike the Boolean isDeviceEvent.
     */
    private boolean forcedAlarm = false;

    private List<Map<String, Object>> vidDevices;
}
