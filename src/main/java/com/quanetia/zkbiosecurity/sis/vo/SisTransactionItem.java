/*
 * Describes one row of the SIS_TRANSACTION table for a paged grid: each field's Column annotation
 * names its source column, and its GridColumn annotation gives the label key and width. Rows are
 * sorted newest UPDATE_TIME first. The two Date fields are not columns but range bounds on
 * EVENT_TIME, so the same object serves both as a result row and as query input. Setters return
 * the instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Every Column and Condition value below refers to the alias t declared here, so renaming the
 * alias means editing all of them.
 */
@From(after = "SIS_TRANSACTION t")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class SisTransactionItem extends BaseItem {
    /**
     * Both id and devId set show to false, so their values travel with each row without appearing
     * as grid columns.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;
    /**
     * Event type is a boxed Short, so unlike a primitive short it can hold null.
     */
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "sis_trans_eventType",width = "90")
    private Short eventType;
    @Column(name = "t.OPERATOR_PIN")
    @GridColumn(label = "sis_dev_pin",width = "90")
    private String operatorPin;
    @Column(name = "t.NAME")
    @GridColumn(label = "sis_operator_name",width = "90")
    private String name;
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width="90")
    private String deptName;
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name",width = "90")
    private String areaName;
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime", width = "90")
    private Timestamp eventTime;
    @Column(name = "t.DEV_ID")
    @GridColumn(show = false)
    private String devId;
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "sis_dev_devSn",width = "90")
    private String devSn;
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "sis_device_name" ,width = "90")
    private String devAlias;
    /**
     * startTime and endTime have no Column annotation and only add bounds on t.EVENT_TIME. Because
     * both tags include equality, a start of 08:00 and an end of 18:00 keep events from 08:00
     * through 18:00 inclusive.
     */
    @Condition(value="t.EVENT_TIME",equalTag = ">=")
    private Date startTime;
    @Condition(value="t.EVENT_TIME",equalTag = "<=")
    private Date endTime;

    public String getId() {
        return id;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getOperatorPin() {
        return operatorPin;
    }

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Each setter returns this, allowing chains such as new
     * SisTransactionItem().setDevSn(sn).setStartTime(from).
     */
    public SisTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisTransactionItem setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisTransactionItem setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
