/*
 * Row bean for the alarm record grid. The grid lists each alarm from ACC_ACCESS_ALARM, joined with
 * its transaction, newest first by ALARM_TIME. Each row offers a details action that requires the
 * acc:alarm:detail permission and calls viewReportDetails. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, while the annotations carry the select, grid and filter setup.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * The LEFT JOIN keeps alarms that have no transaction, though no field in this class reads from
 * the joined alias.
 */
@From(after = "ACC_ACCESS_ALARM t LEFT JOIN ACC_TRANSACTION accTramsaction ON t.ACC_TRANSACTION_ID = accTramsaction.ID ")
@OrderBy(after = "t.ALARM_TIME DESC")
@Data
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 800,operates = @GridOperate(type = "custom", permission = "acc:alarm:detail", click = "viewReportDetails", label = "acc_alarm_record", iconShow = true, iconUrl = "#comm_viewDetails"))
public class AccAccessAlarmRecordItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_eventDescription", i18n = true, width = "200")
    private String eventName;
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100")
    private String areaName;
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "110")
    private String devAlias;
    @Column(name = "t.EVENT_NO")
    private Short eventNo;
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "160")
    private Date eventTime;
    /**
     * Loaded but not displayed; the grid shows eventTime and processingTime as its times.
     */
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    @GridColumn(label = "acc_alarmRecord_processingTime", width = "160")
    @Column(name = "t.PROCESSING_TIME")
    private Date processingTime;
    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(label = "acc_ivs_introduction_report", width = "200")
    private String introductionReport;

    @Column(name = "t.REPORT_OPERATOR")
    @GridColumn(label = "acc_reader_operator", width = "200")
    private String reportOperator;
    /**
     * Rendered through verifyFlagToIcon, and the format maps true to common_yes and false to
     * common_no; a null flag matches neither key.
     */
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100",convert ="verifyFlagToIcon", columnType = "custom",format = "true=common_yes,false=common_no")
    private Boolean verifyFlag;
    @Condition(value = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;
    /**
     * Filters t.ID with the in tag rather than a %s template, unlike the IN conditions of the
     * alarm item.
     */
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;
}
