/*
 * Maps access-alarm rows to one item for querying and grid display, with an alarm joined to its
 * transaction and to any matching vid_alerts_alarm row. Each field's Column names its source
 * column, and GridColumn sets how it is shown. The Condition fields are filters and are not read
 * back. Rows are sorted newest alarm first.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.util.Date;

@Data
@From(
after = "ACC_ACCESS_ALARM t " +
        "left join ACC_TRANSACTION a on t.ACC_TRANSACTION_ID = a.id " +
        "left join vid_alerts_alarm v on t.id = v.alarm_id")
@OrderBy(after = "t.ALARM_TIME DESC")
@GridConfig
public class VidGetAccAccessAlarmItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(show = false, width = "0", sortNo = 0)
    private String id;

    @Column(name = "t.ACC_TRANSACTION_ID")
    @GridColumn(show = false)
    private String accTransactionId;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(width = "125", label = "common_time", sortNo = 2)
    private Date eventTime;

    @Column(name = "t.AREA_NAME")
    @GridColumn(width = "100", label = "base_area_name", sortNo = 15)
    private String areaName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(width = "110", label = "common_dev_name", sortNo = 3)
    private String devAlias;

    @Column(name = "t.EVENT_NO")
    private Short eventNo;

    /**
     * Stored levels 1 to 4 are shown as label keys, so a stored 2 displays as acc_alarm_serious.
     */
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", sortNo = 2,
            format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;

    /**
     * The value is held as a String, while startTime and endTime bind Date values against the same
     * ALARM_TIME column.
     */
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100",sortNo = 3)
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;

    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(show = false)
    private String introductionReport;

    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(show = false, width = "100", label = "acc_ivs_confirm_alarm", convert = "convertToIcon",
            minWidth = "100", columnType = "custom")
    private Boolean verifyFlag;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(width = "100", label = "common_eventPoint", sortNo = 4)
    private String eventPointName;

    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;

    @Column(name = "t.EVENT_NAME")
    @GridColumn(width = "125", label = "common_eventDescription", sortNo = 5)
    private String eventName;

    /**
     * Together with endTime this gives an inclusive ALARM_TIME range, because both comparisons use
     * an equals sign.
     */
    @Condition(value = "t.ALARM_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.ALARM_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * The string goes inside the IN (%s) placeholder, with quoting set by formatType, so it
     * filters on the alarm's own AREA_NAME.
     */
    @Condition(value = "t.AREA_NAME IN (%s)", formatType = "quote")
    private String areaNameIn;

    /**
     * This filters on a.DEV_ID from the left-joined transaction, so an alarm with no transaction
     * row has a null DEV_ID and never matches.
     */
    @Condition(value = "a.DEV_ID IN (%s)", formatType = "quote")
    private String devIdIn;

    @Column(name = "a.DEV_ID")
    private String devId;

    /**
     * This is null when no vid_alerts_alarm row references the alarm, because the join is a left
     * join.
     */
    @Column(name = "v.id")
    private String vidAlertAlarmId;

}
