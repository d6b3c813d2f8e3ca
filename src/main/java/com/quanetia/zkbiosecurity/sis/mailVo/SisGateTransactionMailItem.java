/*
 * Maps one row of SIS_GATE_TRANSACTION, aliased t and ordered by t.UPDATE_TIME descending, onto a
 * fluent bean of alarm, device, area and count fields. Only id (hidden), alarmTime, areaName,
 * deviceName, deviceModel and deviceSn have a @GridColumn, at sortNo 0 to 5; the other columns are
 * read but not placed in the grid. The @Condition fields and the type column carry the operators
 * >=, <=, >, in and not in alongside the columns they name. Getters and chained setters only store
 * and return fields.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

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
 * <p>
 * Description : {实时闸机监控Item}
 * </p>
 *
 */
@From(after = "SIS_GATE_TRANSACTION t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisGateTransactionMailItem extends BaseItem {

    /**
     * {ID}
     */
    @Column(name = "ID", equalTag = "=")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;

    /**
     * {发生时间}
     */
    @Column(name = "ALARM_TIME")
    @GridColumn(label = "sis_gateRTM_alarmTime", sortNo = 1, width = "120")
    private String alarmTime;

    /**
     * deviceIp and devId, like areaId, are read from the table but have no grid column.
     */
    @Column(name = "DEVICE_IP")
    private String deviceIp;

    @Column(name = "DEV_ID")
    private String devId;

    /**
     * {区域}
     */
    @Column(name = "AREA_ID")
    private String areaId;

    /**
     * areaName is shown at sortNo 2, while the matching areaId is not shown; inId below compares
     * against AREA_ID, not against the name.
     */
    @Column(name = "AREA_NAME")
    @GridColumn(label = "base_area_name", sortNo = 2, width = "90")
    private String areaName;

    /**
     * {设备名称}
     */
    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "sis_device_name", sortNo = 3, width = "110")
    private String deviceName;

    /**
     * Model and serial number take sortNo 4 and 5, the last two visible grid columns.
     */
    @Column(name = "DEVICE_MODEL")
    @GridColumn(label = "sis_dev_model", sortNo = 4, width = "90")
    private String deviceModel;

    @Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn", sortNo = 5, width = "90")
    private String deviceSn;

    /**
     * personNum, alarmCount, workChannel and systemZone are Integer, so they can hold null where a
     * primitive would force 0; alarmZone is a String.
     */
    @Column(name = "PERSON_NUM")
    private Integer personNum;

    @Column(name = "ALARM_COUNT")
    private Integer alarmCount;

    @Column(name = "ALARM_ZONE")
    private String alarmZone;

    @Column(name = "WORK_CHANNEL")
    private Integer workChannel;

    @Column(name = "SYSTEM_ZONE")
    private Integer systemZone;

    /**
     * eventTime is the column the time bounds below compare against. alarmTime is a String shown
     * in the grid, and the list is ordered by UPDATE_TIME; these are three separate columns.
     */
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    /**
     * startTime (>=) and endTime (<=) bound t.EVENT_TIME inclusively, while afterTime (>) is
     * strict. With startTime 14:00 and endTime 15:00, rows at exactly 14:00 and at exactly 15:00
     * match. With afterTime 14:00, a row at exactly 14:00 is left out.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    @Condition(value = "t.EVENT_TIME", equalTag = ">")
    private Date afterTime;

    /**
     * type pairs the TYPE column with the operator not in, and inId below pairs AREA_ID with in.
     * Each is a single String field, not a collection.
     */
    @Column(name = "TYPE", equalTag = "not in")
    private String type;

    @Condition(value = "AREA_ID", equalTag = "in")
    private String inId;

    /**
     * Getters return the stored references unchanged, so a Date or Timestamp read here is the same
     * object the item holds.
     */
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

    public Date getAfterTime() {
        return afterTime;
    }

    public String getType() {
        return type;
    }

    public String getInId() {
        return inId;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so filters and values can be
     * chained, for example new
     * SisGateTransactionMailItem().setStartTime(a).setEndTime(b).setInId(ids).
     */
    public SisGateTransactionMailItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisGateTransactionMailItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public SisGateTransactionMailItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisGateTransactionMailItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisGateTransactionMailItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisGateTransactionMailItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisGateTransactionMailItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisGateTransactionMailItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SisGateTransactionMailItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisGateTransactionMailItem setPersonNum(Integer personNum) {
        this.personNum = personNum;
        return this;
    }

    public SisGateTransactionMailItem setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisGateTransactionMailItem setAlarmZone(String alarmZone) {
        this.alarmZone = alarmZone;
        return this;
    }

    public SisGateTransactionMailItem setWorkChannel(Integer workChannel) {
        this.workChannel = workChannel;
        return this;
    }

    public SisGateTransactionMailItem setSystemZone(Integer systemZone) {
        this.systemZone = systemZone;
        return this;
    }

    public SisGateTransactionMailItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisGateTransactionMailItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisGateTransactionMailItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisGateTransactionMailItem setAfterTime(Date afterTime) {
        this.afterTime = afterTime;
        return this;
    }

    public SisGateTransactionMailItem setType(String type) {
        this.type = type;
        return this;
    }

    public SisGateTransactionMailItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
