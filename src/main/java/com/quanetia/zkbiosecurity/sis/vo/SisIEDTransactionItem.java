/*
 * Describes one row of an IED transaction query read from SIS_IED_TRANSACTION alone, newest
 * UPDATE_TIME first. Because nothing is joined, device name, area name and model come from columns
 * stored on each transaction row. Fields with @GridColumn become grid columns keyed by label.
 * devId and authAreaId are mapped without being displayed, and startTime and endTime bound
 * t.EVENT_TIME from both sides. Setters return this for chaining.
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
 * No join is declared. The alias t is what lets the t.ID column and the t.EVENT_TIME conditions
 * below refer to this table.
 */
@From(after = "SIS_IED_TRANSACTION t ")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisIEDTransactionItem extends BaseItem {

    /**
     * equalTag "=" makes id an exact-match filter. In the grid it is the checkbox column and is
     * not sortable (sort "na").
     */
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(width = "40",sort = "na",checkbox = true)
    private String id;

    @Column(name = "DEVICE_NAME")
    @GridColumn(label = "common_dev_name",width = "90")
    private String deviceName;

    @Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn",width = "90")
    private String deviceSn;

    @Column(name = "DEVICE_IP")
    @GridColumn(label = "common_ipAddress",width = "90")
    private String deviceIp;

    /**
     * devId and authAreaId (below) are read from the row but have no grid column. They can be
     * carried with the row or used as filters without appearing in the grid.
     */
    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "AREA_NAME")
    @GridColumn(label = "base_area_name",width = "90")
    private String areaName;

    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "MODEL")
    @GridColumn(label = "sis_dev_model",width = "90")
    private String model;

    /**
     * channel, state and errorCode are all mapped as Strings, so the grid shows them as stored,
     * with no value-to-label mapping.
     */
    @Column(name = "CHANNEL")
    @GridColumn(label = "sis_device_channel",width = "90")
    private String channel;

    @Column(name = "STATE")
    @GridColumn(label = "sis_device_alarmState",width = "90")
    private String state;

    @Column(name = "ERRORCODE")
    @GridColumn(label = "sis_device_errorCode",width = "90")
    private String errorCode;

    /**
     * The column is MATTER, but its grid label key is sis_liquiddev_test_results.
     */
    @Column(name = "MATTER")
    @GridColumn(label = "sis_liquiddev_test_results",width = "90")
    private String matter;

    /**
     * eventTime is both a displayed column and the column the startTime and endTime conditions
     * compare against.
     */
    @Column(name = "EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime",width = "90")
    private Timestamp eventTime;

    /**
     * Inclusive lower bound (>=). Together with endTime (<=), a row at exactly either boundary
     * time still matches.
     */
    @Condition( value = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;

    @Condition( value = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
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

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getModel() {
        return model;
    }

    public String getChannel() {
        return channel;
    }

    public String getState() {
        return state;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMatter() {
        return matter;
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

    /**
     * Each setter stores its value and returns this, so a filter can be built in one chained
     * expression.
     */
    public SisIEDTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisIEDTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public SisIEDTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public SisIEDTransactionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public SisIEDTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisIEDTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisIEDTransactionItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisIEDTransactionItem setModel(String model) {
        this.model = model;
        return this;
    }

    public SisIEDTransactionItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public SisIEDTransactionItem setState(String state) {
        this.state = state;
        return this;
    }

    public SisIEDTransactionItem setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public SisIEDTransactionItem setMatter(String matter) {
        this.matter = matter;
        return this;
    }

    public SisIEDTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisIEDTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisIEDTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
