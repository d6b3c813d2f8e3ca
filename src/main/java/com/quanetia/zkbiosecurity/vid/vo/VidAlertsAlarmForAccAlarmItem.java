/*
 * Describes rows of camera alarms joined to their access alarms for listing and filtering. The
 * @From join keeps only camera alarms whose alarm_id matches an access alarm id, and @OrderBy
 * sorts newest alarm time first, then by level. @Column fields name the selected columns, while
 * @Condition fields hold filter values.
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

/**
 * @Description 摄像头告警信息表内容项实体
 */
@Data
@Accessors(chain = true)
@From(after = "VID_ALERTS_ALARM t INNER JOIN ACC_ACCESS_ALARM a on t.alarm_id = a.id")
@OrderBy(after = "t.ALARM_TIME DESC,t.ALARM_LEVEL")
public class VidAlertsAlarmForAccAlarmItem  extends BaseItem implements Serializable{


    @Column(name = "t.ID")
    private String id ;
    /**
     * The "=" equalTag sets an exact comparison for this column.
     */
    @Column(name = "t.ALARM_ID" , equalTag = "=")
    private String alarmId ;
    @Column(name = "t.alarm_Type")
    private String alarmType;
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel ;
    @Column(name = "t.ALARM_TIME")
    private String alarmTime ;
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;

    @Column(name = "t.CAMERA_ID")
    private String cameraId;
    /**
     * The string fills the IN (%s) placeholder; formatType "quote" marks its values for quoting.
     */
    @Condition(value = "t.CAMERA_ID IN (%s)", formatType = "quote")
    private String cameraIds;
    @Condition(value = "t.ALARM_LEVEL IN (%s)", formatType = "quote")
    private String alarmLevels;
    @Column(name = "t.ALARM_EVENT_NAME")
    private String alarmEventName ;
    @Column(name = "t.ALARM_EVENT")
    private String alarmEvent ;
    /**
     * Comes from the joined access alarm through alias a, not from the camera alarm table.
     */
    @Column(name = "a.AREA_NAME")
    private String areaName ;
    @Column(name = "t.ALARM_EVENT_OBJECT_ID")
    private String alarmEventObjectID;
    @Column(name = "ALARM_EVENT_OBJECT_NAME")
    private String alarmEventObjectName;

    /**
     * startTime and endTime together give an inclusive range on ALARM_TIME.
     */
    @Condition(value = "t.ALARM_TIME" , equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.ALARM_TIME" , equalTag = "<=")
    private Date endTime;

    @Condition(value = "t.alarm_Type IN (%s)", formatType = "quote")
    private String alarmTypes;

    /**
     * Filters on the joined access alarm's area name.
     */
    @Condition(value = "a.AREA_NAME IN (%s)", formatType = "quote")
    private String areaNameIn;
}
