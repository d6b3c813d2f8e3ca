/*
 * Describes one row of an access alarm listing: the select expressions, the join, the ordering and
 * the grid columns are all declared by annotations on the class and its fields, and the bean
 * itself only carries values through getters and setters. Fields marked @Column are read from the
 * alarm table t or the joined transaction trans. Fields marked @Condition have no grid column;
 * they carry filter values for WHERE terms written against the same two tables. Rows come newest
 * first by ALARM_TIME.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps alarms that have no matching transaction; for such rows every trans value,
 * such as vidLinkageHandle, comes back null.
 */
@From(after = "ACC_ACCESS_ALARM t LEFT JOIN ACC_TRANSACTION trans ON t.ACC_TRANSACTION_ID = trans.ID ")
@OrderBy(after = "t.ALARM_TIME DESC")
@GridConfig
public class AccAccessAlarmItem extends BaseItem {
    /**
     * Zero-width hidden columns keep the id and the transaction id in each grid row without
     * displaying them.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0",sortNo = 0,show = false)
    private String id;
    @Column(name = "t.ACC_TRANSACTION_ID")
    @GridColumn(width = "0",sortNo = 1,show = false)
    private String accTransactionId;
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "125",sortNo = 2)
    private Date eventTime;
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 15)
    private String areaName;
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "110",sortNo = 3)
    private String devAlias;
    /**
     * Read with the row but given no grid column, like eventPointId, isDeviceEvent,
     * vidLinkageHandle and processingTime below.
     */
    @Column(name = "t.EVENT_NO")
    private Short eventNo;
    /**
     * The format maps stored level codes to label keys: a row holding "2" is shown with the
     * acc_alarm_serious label, and a code outside 1 to 4 has no entry in this map.
     */
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1", sortNo = 2)
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    /**
     * Typed as String, unlike eventTime, so callers get text rather than a Date here, even though
     * the class orders its rows on this column.
     */
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100", sortNo = 3)
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;
    @Column(name = "INTRODUCTION_REPORT")
    @GridColumn(show = false)
    private String introductionReport;
    /**
     * Declared with a label and the convertToIcon converter, but show=false keeps it out of this
     * grid.
     */
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(show = false, label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean verifyFlag;
    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "100",sortNo = 4)
    private String eventPointName;
    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;
    @Column(name = "t.IS_DEVICE_EVENT")
    private Boolean isDeviceEvent;
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "common_eventDescription", width = "125",sortNo = 5)
    private String eventName;

    @Column(name = "trans.VID_LINKAGE_HANDLE")
    private String vidLinkageHandle;
    /**
     * Both bounds are inclusive: with start and end at the same instant, an event at exactly that
     * instant still matches.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    /**
     * Each IN term puts this field's text where %s stands, so the field holds a list of values for
     * t.AREA_NAME; alarmLevelIn, devIdIn and eventNameIn work the same way on their own columns.
     */
    @Condition(value = "t.AREA_NAME IN (%s)", formatType = "quote")
    private String areaNameIn;
    @Condition(value = "t.ALARM_LEVEL IN (%s)", formatType = "quote")
    private String alarmLevelIn;
    /**
     * Besides the listed event points, this term also passes any row whose transaction has an
     * empty event point name and type 0. Because it tests trans columns, an alarm with no matching
     * transaction has nulls there and fails both branches, so it drops out whenever this filter is
     * applied; devIdIn behaves the same way.
     */
    @Condition(value = "(trans.EVENT_POINT_ID IN (%s) or (trans.EVENT_POINT_NAME = '' and trans.EVENT_POINT_TYPE = 0))", formatType = "quote")
    private String eventPointIdFilter;
    @Condition(value = "trans.DEV_ID IN (%s)", formatType = "quote")
    private String devIdIn;
    @Condition(value = "t.EVENT_NAME IN (%s)", formatType = "quote")
    private String eventNameIn;
    /**
     * Loaded from the alarm row but not shown in this grid, whereas the record grid displays it.
     */
    @Column(name = "t.PROCESSING_TIME")
    private Date processingTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccTransactionId() {
        return accTransactionId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getIntroductionReport() {
        return introductionReport;
    }

    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public Boolean getIsDeviceEvent() {
        return isDeviceEvent;
    }

    public String getEventName() {
        return eventName;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    public String getAlarmLevelIn() {
        return alarmLevelIn;
    }

    public String getEventPointIdFilter() {
        return eventPointIdFilter;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getEventNameIn() {
        return eventNameIn;
    }

    public Date getProcessingTime() {
        return processingTime;
    }

    public void setAccTransactionId(String accTransactionId) {
        this.accTransactionId = accTransactionId;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setIntroductionReport(String introductionReport) {
        this.introductionReport = introductionReport;
    }

    public void setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public void setIsDeviceEvent(Boolean isDeviceEvent) {
        this.isDeviceEvent = isDeviceEvent;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
    }

    /**
     * Start and end are separate fields, each tied to its own bound on t.EVENT_TIME.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
    }

    public void setAlarmLevelIn(String alarmLevelIn) {
        this.alarmLevelIn = alarmLevelIn;
    }

    /**
     * The text set here fills the IN list of the event point term, which also admits rows with an
     * empty name and type 0.
     */
    public void setEventPointIdFilter(String eventPointIdFilter) {
        this.eventPointIdFilter = eventPointIdFilter;
    }

    public void setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
    }

    public void setEventNameIn(String eventNameIn) {
        this.eventNameIn = eventNameIn;
    }

    public void setProcessingTime(Date processingTime) {
        this.processingTime = processingTime;
    }
}
