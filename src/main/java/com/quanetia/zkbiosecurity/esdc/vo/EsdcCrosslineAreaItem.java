/*
 * Holds one area row read from ESDC_CROSSLINE_AREA for list and edit screens. Annotated fields
 * name the table column each value comes from and, where present, the grid column that shows it.
 * The class annotations set the table, the newest-first order and three row actions: edit, delete
 * and a custom check. Every setter returns the same object, so an item can be built in one chained
 * expression, and the getters hand the stored values back unchanged.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * ESDC_CROSSLINE_AREA对应的ITEM
 */
@From(after = "ESDC_CROSSLINE_AREA t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",operates = {
        @GridOperate(type = "edit", permission = "esdc:crosslineArea:edit",url = "esdcCrosslineArea.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del", permission = "esdc:crosslineArea:del",url = "esdcCrosslineArea.do?del",label = "common_op_del"),
        @GridOperate(type = "custom", permission = "esdc:crosslineArea:check",click = "esdcOpenCheck",label = "esdc_crossline_check"),
})
public class EsdcCrosslineAreaItem extends BaseItem implements Serializable {

    // Pins the serial version rather than letting the JVM derive one from the class shape.
    private static final long serialVersionUID = 1L;

    /** ID */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;

    /**区域ID*/
    @Column(name = "t.ESDC_CROSSLINE_AREA_ID")
    @GridColumn(label = "esdc_crossline_area_id",width = "120")
    private String areaId;

    /**区域名称*/
    @Column(name = "t.ESDC_CROSSLINE_AREA_NAME")
    @GridColumn(label = "esdc_crossline_area_name",width = "120")
    private String name;

    /*设备ID*/
    private String deviceId;

    /*设备名称*/
    @Column(name = "t.ESDC_DEVICE_NAME")
    @GridColumn(label = "esdc_crossline_area_device",width = "*")
    private String deviceName;

    /*容量*/
    @Column(name = "t.CAPACITY")
    @GridColumn(label = "esdc_crossline_area_param_capacity",width = "100")
    private Integer capacity;

    /*统计周期类型*/
    @Column(name = "t.CLEAR_TIME_TYPE")
    private Integer clearTimeType;

    /*设备ids*/
    private String deviceIds;

    /*检票人数*/
    @Column(name = "t.CHECK_PERSON_COUNT")
    private Integer checkPersonCount;

    /**备注*/
    @Column(name = "t.ESDC_CROSSLINE_AREA_REMARK")
    @GridColumn(label = "esdc_crossline_area_remark",width = "120")
    private String remark;

    /** 更新时间 */
    @Column(name = "t.UPDATE_TIME")
    private Date updateTime;

    // Builds an item that carries only its key; every other field, including the Integer counts,
    // stays null until a setter fills it.
    public EsdcCrosslineAreaItem(String id){
        this.id = id;
    }

    // Leaves every field null; values come in through the chained setters.
    public EsdcCrosslineAreaItem(){}

    // Returns this rather than void so setters chain, e.g. new
    // EsdcCrosslineAreaItem().setId(x).setName(y).
    public EsdcCrosslineAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcCrosslineAreaItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EsdcCrosslineAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    // Unlike deviceName, deviceId is tied to no column by an annotation, so it carries only what a
    // caller sets here.
    public EsdcCrosslineAreaItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcCrosslineAreaItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    // capacity is an Integer, so it is null rather than 0 until set; arithmetic on getCapacity()
    // must check for null first.
    public EsdcCrosslineAreaItem setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }

    // clearTimeType is bound to CLEAR_TIME_TYPE but has no grid column, so it is loaded yet not
    // shown in the list.
    public EsdcCrosslineAreaItem setClearTimeType(Integer clearTimeType) {
        this.clearTimeType = clearTimeType;
        return this;
    }

    // Like deviceId, deviceIds is bound to no column, and its format is whatever the caller
    // stores.
    public EsdcCrosslineAreaItem setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
        return this;
    }

    // checkPersonCount is bound to a column but has no grid column, so it is carried without being
    // displayed.
    public EsdcCrosslineAreaItem setCheckPersonCount(Integer checkPersonCount) {
        this.checkPersonCount = checkPersonCount;
        return this;
    }

    public EsdcCrosslineAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // updateTime is not what the list is ordered by; the order uses CREATE_TIME, which has no
    // field here.
    public EsdcCrosslineAreaItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getClearTimeType() {
        return clearTimeType;
    }

    public String getDeviceIds() {
        return deviceIds;
    }

    public Integer getCheckPersonCount() {
        return checkPersonCount;
    }

    public String getRemark() {
        return remark;
    }

    // Returns the stored Date itself, not a copy, so changing it changes this item.
    public Date getUpdateTime() {
        return updateTime;
    }
}
