/*
 * Models one row of the combined package-event list. The @From subquery left-joins
 * SIS_PACKAGE_TRANSACTION to AUTH_AREA and SIS_DEVICE and renames their columns to short aliases.
 * Every @Column then refers to those aliases through the outer alias a. Fields with @GridColumn
 * describe grid columns, fields with @Condition hold filter values checked against the same
 * aliases, and rows are ordered newest event first. The getters and setters only read and assign
 * fields, with no checks.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 包裹事件记录
 */
@From(after = "(SELECT T.id,D.NAME AS NAME,T.DEV_SN AS SN,T.DEV_IP AS IP,T.AUTH_AREA_ID AS AREA_ID,b.NAME AS AREA_NAME,T.OPERATOR_PIN AS PIN," +
        "T.EVENT_TYPE AS TYPE,T.EVENT_TIME,T.PACKAGE_PHOTO_PATH AS PHOTO_PATH,T.dev_id AS dev_id " +
        "FROM SIS_PACKAGE_TRANSACTION T LEFT JOIN AUTH_AREA b ON T.AUTH_AREA_ID = b.ID LEFT JOIN SIS_DEVICE D on T.dev_id = D.id) a")
@OrderBy(after = "a.EVENT_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 750, winWidth = 660, minWidth = "140",operates = {
        @GridOperate(type = "edit", permission = "sis:packageTransactionAll:view", url = "/sisPackageTransaction.do?view",label = "sis_report_AllList_type_view")})
public class SisPackageTransactionAllItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    // Row key named by idField in @GridConfig, which the view operation uses; it is shown as a
    // narrow checkbox column.
    @Column(name = "a.ID")
    @GridColumn(width = "40", sort = "na",checkbox = true)
    private String id;

    @Column(name = "a.EVENT_TIME")
    @GridColumn(label="sis_device_eventTime",width="140")
    private Timestamp eventTime;

    // Comes from AUTH_AREA through a left join, so it is null when the event's AUTH_AREA_ID
    // matches no area row.
    @GridColumn(label = "base_area_name", width = "120") //区域名称
    @Column(name = "a.AREA_NAME")
    private String areaName;

    // Has no grid column; it is selected so each row carries the area key that the inId condition
    // is compared with.
    @Column(name = "a.AREA_ID")
    private String areaId;

    @GridColumn(label = "sis_car_under_ip", width = "120") //设备IP
    @Column(name = "a.IP")
    private String ip;

    // Device name comes from SIS_DEVICE joined on dev_id, while ip and sn are read from the event
    // row itself and so keep the values stored with the event.
    @Column(name = "a.NAME")
    @GridColumn(label = "sis_device_name", width = "140") //设备名称
    private String name;

    @Column(name = "a.SN")
    @GridColumn(label = "sis_dev_devSn", width = "120") //设备sn
    private String sn;

    @Column(name = "a.dev_id")
    private String devId;
    // The stored type is rendered by the convertType converter, and the format maps the values to
    // label keys: a row with type 1 shows sis_report_AllList_type_warn and a row with type 0 shows
    // sis_report_AllList_type_safe.
    @Column(name = "a.TYPE")
    @GridColumn(label = "sis_report_AllList_type", width = "90",
            columnType = "custom", convert = "convertType", format = "0=sis_report_AllList_type_safe,1=sis_report_AllList_type_warn") //事件类型
    private Short type;

    @Column(name = "a.PIN")
    @GridColumn(label = "sis_dev_pin", width = "90") //操作人编号
    private String pin;


    // Shown through the convertSisLinkage converter rather than as plain text.
    @Column(name = "a.PHOTO_PATH")
    @GridColumn(label = "sis_report_AllList_type_photoPath", columnType = "custom", convert = "convertSisLinkage", width = "110")
    private String photoPath;

    // Filter value for an in-match against the subquery's AREA_ID; it is a single String, so
    // several area ids must be packed into it.
    @Condition(value = "a.AREA_ID", equalTag = "in")
    private String inId;

    // Same in-match, against the device serial SN. The time bounds that follow use >= and <=, so
    // an event stamped exactly at startTime or endTime is kept.
    @Condition(value = "a.SN", equalTag = "in")
    private String inSn;

    //事件时间-开始时间
    @Condition(value = "a.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    //事件时间-结束时间
    @Condition(value = "a.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    // None of the accessors below validates or copies its value.
    public String getId() {
        return id;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getDevId() {
        return devId;
    }

    public Short getType() {
        return type;
    }

    public String getPin() {
        return pin;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getInId() {
        return inId;
    }

    public String getInSn() {
        return inSn;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setInSn(String inSn) {
        this.inSn = inSn;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
