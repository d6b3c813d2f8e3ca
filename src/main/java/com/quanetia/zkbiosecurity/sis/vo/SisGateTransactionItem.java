/*
 * Describes one row of a gate transaction query together with filter-only fields that narrow that
 * query. @From joins SIS_GATE_TRANSACTION to SIS_DEVICE on DEV_ID, and @OrderBy sorts by
 * UPDATE_TIME, newest first. Each @Column names the SQL column a field maps to, and the fields
 * that also carry @GridColumn are the ones given a grid label key and width. startTime and endTime
 * both bound t.EVENT_TIME, so setting both gives an inclusive time window. Every setter returns
 * this, so a query can be built in one chain, e.g. new
 * SisGateTransactionItem().setStartTime(a).setEndTime(b).setInId(ids).
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The left join keeps transactions whose DEV_ID matches no SIS_DEVICE row; for those rows
 * deviceName, read from d.NAME, is null.
 */
@From(after = "SIS_GATE_TRANSACTION t left join SIS_DEVICE d on d.ID = t.DEV_ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisGateTransactionItem extends BaseItem {

    /**
     * equalTag "=" makes id an exact-match filter. In the grid it is the checkbox column, at
     * sortNo 0 with sort "na".
     */
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(checkbox = true,width = "40",sortNo = 0,sort = "na")
    private String id;

    /**
     * alarmTime is a String, not a timestamp, so the grid shows it as the column holds it. sortNo
     * 1 places it right after the checkbox column.
     */
    @Column(name = "t.ALARM_TIME")
    @GridColumn(label = "sis_gateRTM_alarmTime",width = "120",sortNo = 1)
    private String alarmTime;

    @Column(name = "t.DEVICE_IP")
    private String deviceIp;

    @Column(name = "t.DEV_ID")
    private String devId;

    @Column(name = "t.AREA_ID")
    private String areaId;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name",width = "90")
    private String areaName;

    /**
     * Unlike the other columns, which are read from the transaction row t, this one comes from the
     * joined device row d.
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "sis_device_name",width = "110")
    private String deviceName;

    @Column(name = "t.DEVICE_MODEL")
    @GridColumn(label = "sis_dev_model",width = "90")
    private String deviceModel;

    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn",width = "90")
    private String deviceSn;

    /**
     * sortNo 2 and 3 (on alarmCount below) put the person count and alarm count right after
     * alarmTime in the grid.
     */
    @Column(name = "t.PERSON_NUM")
    @GridColumn(label = "sis_gateRTM_passPersonNum",width = "80",sortNo = 2)
    private Integer personNum;

    @Column(name = "t.ALARM_COUNT")
    @GridColumn(label = "sis_gateRTM_alarmTimes",width = "80",sortNo = 3)
    private Integer alarmCount;

    //报警真实条数
    @Column(name = "ALARM_REAL_COUNT")
    private Integer alarmRealCount;

    @Column(name = "t.ALARM_ZONE")
    private String alarmZone;

    @Column(name = "t.WORK_CHANNEL")
    private Integer workChannel;

    @Column(name = "t.SYSTEM_ZONE")
    private Integer systemZone;

    /**
     * This is the column that the startTime (>=) and endTime (<=) conditions below compare
     * against.
     */
    @Column(name = "t.EVENT_TIME")
    private Timestamp eventTime;

    /**
     * Lower bound of the window. With endTime as the upper bound, both ends are inclusive: a row
     * with EVENT_TIME exactly equal to startTime still matches.
     */
    @Condition(value = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;

    /**
     * equalTag "not in" turns type into an exclusion filter: rows whose TYPE appears in the given
     * value are left out. The other columns here match by equality instead.
     */
    @Column(name = "t.TYPE",equalTag = "not in")
    private String type;

    /**
     * Restricts rows to those whose AREA_ID is in the given list. The list travels as a single
     * String value.
     */
    @Condition( value = "t.AREA_ID",equalTag = "in")
    private String inId;

    //是否为历史表数据
    private boolean isHistory;

    public String getId() {
        return id;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevId() {
        return devId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Integer getPersonNum() {
        return personNum;
    }

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public Integer getAlarmRealCount() {
        return alarmRealCount;
    }

    public String getAlarmZone() {
        return alarmZone;
    }

    public Integer getWorkChannel() {
        return workChannel;
    }

    public Integer getSystemZone() {
        return systemZone;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getType() {
        return type;
    }

    public String getInId() {
        return inId;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained.
     */
    public SisGateTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisGateTransactionItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public SisGateTransactionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisGateTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisGateTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisGateTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisGateTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisGateTransactionItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SisGateTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisGateTransactionItem setPersonNum(Integer personNum) {
        this.personNum = personNum;
        return this;
    }

    public SisGateTransactionItem setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisGateTransactionItem setAlarmRealCount(Integer alarmRealCount) {
        this.alarmRealCount = alarmRealCount;
        return this;
    }

    public SisGateTransactionItem setAlarmZone(String alarmZone) {
        this.alarmZone = alarmZone;
        return this;
    }

    public SisGateTransactionItem setWorkChannel(Integer workChannel) {
        this.workChannel = workChannel;
        return this;
    }

    public SisGateTransactionItem setSystemZone(Integer systemZone) {
        this.systemZone = systemZone;
        return this;
    }

    public SisGateTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisGateTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisGateTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisGateTransactionItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisGateTransactionItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    /**
     * The parameter is named history, but it is assigned to the isHistory field.
     */
    public SisGateTransactionItem setHistory(boolean history) {
        isHistory = history;
        return this;
    }
}
