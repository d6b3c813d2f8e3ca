/*
 * Describes one row of a liquid-test transaction query. SIS_LIQUID_TRANSACTION is left-joined to
 * AUTH_AREA so the area name comes from the area table. Two columns hold coded values that the
 * grid turns into label keys through a custom format. areaId, startTime and endTime act as
 * filters, and alarmCount and count are plain fields with no column mapping. Setters return this
 * so calls can be chained.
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
 * The left join keeps transactions whose AREA_ID has no AUTH_AREA row; for those rows areaName,
 * read from b.NAME, is null.
 */
@From(after = "SIS_LIQUID_TRANSACTION t left join AUTH_AREA b ON t.AREA_ID = b.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisLiquidTransactionItem extends BaseItem {

    /**
     * equalTag "=" makes id an exact-match filter. In the grid it is the checkbox column at sortNo
     * 0, with sort "na".
     */
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(checkbox = true,width = "40",sortNo = 0,sort = "na")
    private String id;

    /**
     * At width 160, the serial number is the widest data column in this grid.
     */
    @Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn",width = "160")
    private String deviceSn;

    @Column(name = "DEVICE_MODEL")
    @GridColumn(label = "sis_dev_model",width = "90")
    private String deviceModel;

    @Column(name = "DEVICE_IP")
    private String deviceIp;

    @Column(name = "DEV_ID")
    private String devId;


    /**
     * The area name comes from the joined AUTH_AREA row b, not from the transaction row.
     */
    @Column(name = "b.NAME")
    @GridColumn(label = "base_area_name",width = "90")
    private String areaName;

    /**
     * equalTag "in" makes areaId a list filter, e.g. rows from several areas at once. It has no
     * grid column.
     */
    @Column(name = "AREA_ID",equalTag = "in")
    private String areaId;

    @GridColumn(label = "sis_device_name",width = "90")
    @Column(name = "DEVICE_NAME")
    private String deviceName;

    /**
     * columnType custom with this format turns a stored code into a label key: METAL_TYPE "0"
     * shows sis_metal, and "1" shows sis_nonmetal.
     */
    @Column(name = "METAL_TYPE")
    @GridColumn(label = "sis_metal_type",width = "90",columnType = "custom" , format = "0=sis_metal,1=sis_nonmetal")
    private String metalType;

    /**
     * The same kind of mapping as metalType: RESULTS "0" shows the key sis_liquid_securit, and "1"
     * shows sis_liquid_alarm.
     */
    @Column(name = "RESULTS")
    @GridColumn(label = "sis_liquid_results",width = "90",columnType = "custom" , format = "0=sis_liquid_securit,1=sis_liquid_alarm")
    private String results;

    @Column(name = "EVENT_TIME")
    @GridColumn(label = "sis_eventTime",width = "120")
    private Timestamp eventTime;

    /**
     * Inclusive lower bound on t.EVENT_TIME. endTime gives the inclusive upper bound, so both
     * together select a closed time window.
     */
    @Condition( value = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;

    @Condition( value = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;


    private Integer alarmCount;

    private Integer  count;


    public String getId() {
        return id;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevId() {
        return devId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMetalType() {
        return metalType;
    }

    public String getResults() {
        return results;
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

    public Integer getAlarmCount() {
        return alarmCount;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained.
     */
    public SisLiquidTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisLiquidTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisLiquidTransactionItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public SisLiquidTransactionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisLiquidTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisLiquidTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisLiquidTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisLiquidTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisLiquidTransactionItem setMetalType(String metalType) {
        this.metalType = metalType;
        return this;
    }

    public SisLiquidTransactionItem setResults(String results) {
        this.results = results;
        return this;
    }

    public SisLiquidTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisLiquidTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisLiquidTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisLiquidTransactionItem setAlarmCount(Integer alarmCount) {
        this.alarmCount = alarmCount;
        return this;
    }

    public SisLiquidTransactionItem setCount(Integer count) {
        this.count = count;
        return this;
    }
}
