/*
 * Describes one fluid-device transaction row read from SIS_FLUID_TRANSACTION and shown in a grid.
 * The class annotations supply the FROM clause, with a join to AUTH_AREA, and the row ordering.
 * Field @Column annotations map each property to a column of that query, and @GridColumn marks the
 * ones that are displayed. startTime and endTime are not columns but @Condition bounds on
 * t.EVENT_TIME that narrow the result, and setters return this so values and bounds can be
 * chained.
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
 * The left join keeps transactions whose AREA_ID has no matching AUTH_AREA row, and for those rows
 * areaName comes back null. Rows are sorted by t.UPDATE_TIME descending, so the most recently
 * updated come first.
 */
@From(after = "SIS_FLUID_TRANSACTION t left join AUTH_AREA b ON t.AREA_ID = b.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisFluidTransactionItem extends BaseItem {
    /**
     * ID is qualified with t because AUTH_AREA also has an ID column in the join, so an
     * unqualified name would be ambiguous. equalTag = makes an id filter an exact match.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;
    /**
     * deviceName, deviceIp and devId are mapped to columns but have no grid column.
     */
    @Column(name = "DEVICE_NAME")
    private String deviceName;
    @Column(name = "DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "90")
    private String deviceSn;
    @Column(name = "DEVICE_MODEL")
    @GridColumn(label = "sis_dev_model", width = "90")
    private String deviceModel;
    @Column(name = "DEVICE_IP")
    private String deviceIp;
    @Column(name = "DEV_ID")
    private String devId;
    /**
     * The area name comes from the joined AUTH_AREA table rather than from the transaction row, so
     * it reflects that area's name at query time.
     */
    @Column(name = "b.NAME")
    @GridColumn(label = "base_area_name", width = "90")
    private String areaName;
    @Column(name = "AREA_ID")
    private String areaId;
    @Column(name = "RESULTS")
    @GridColumn(label = "sis_liquiddev_test_results", width = "90")
    private String results;
    /**
     * eventTime is a Timestamp, while the two bounds below are Date values; all three refer to the
     * same EVENT_TIME column.
     */
    @Column(name = "EVENT_TIME")
    @GridColumn(label = "sis_gateRTM_alarmTime", width = "120")
    private Timestamp eventTime;
    /**
     * Both bounds are inclusive: with startTime 08:00 and endTime 18:00 on the same day, events at
     * exactly 08:00 and at exactly 18:00 are both kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;
    
    /**
     * getter
     */
    public String getId() {
        return id;
    }
    
    public String getDeviceName() {
        return deviceName;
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
    
    /**
     * set
     */
    public SisFluidTransactionItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public SisFluidTransactionItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }
    
    public SisFluidTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
    
    public SisFluidTransactionItem setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }
    
    public SisFluidTransactionItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }
    
    public SisFluidTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }
    
    public SisFluidTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }
    
    public SisFluidTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }
    
    public SisFluidTransactionItem setResults(String results) {
        this.results = results;
        return this;
    }
    
    public SisFluidTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }
    
    public SisFluidTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }
    
    public SisFluidTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
