/*
 * Row model for the device-binding grid. Each SIS_DEVICE_BINDING row (t) is left-joined to
 * AUTH_AREA (a) for its area name and to SIS_DEVICE (d) for the primary device's name. The
 * secondary device's name, id and serial come straight from columns on the binding row itself.
 * Grid columns appear in sortNo order 1 to 7, newest CREATE_TIME first, and each row offers a
 * delete action. The online states and addVirtualDev have no column mapping and are not read from
 * the query.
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

import java.util.Date;

/**
 * Both joins are left joins. A binding whose area or primary device has no matching row still
 * appears, with authAreaName or device1Name null.
 */
@From(after = "SIS_DEVICE_BINDING t left join AUTH_AREA a on t.AUTH_AREA_ID = a.ID left join SIS_DEVICE d on d.ID = t.DEVICE1_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, minWidth = "140", operates = {
        @GridOperate(type = "del", url = "/sisDeviceBinding.do?del&sn=(sn)", label = "common_op_del", permission = "sisTipPic:device:del")
})
public class SisDeviceBindingItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(width = "40", sort = "na", checkbox = true)
    private String id;

    // Stored as a number and shown through the format mapping: 1 displays the personnel label and
    // 2 the vehicle label. Any other value has no entry in this format string.
    @Column(name = "t.type")
    @GridColumn(label = "sis_device_binding_type", width = "150", format = "1=sis_device_binding_type_personnel,2=sis_device_binding_type_vehicle", sortNo = 1)
    private Integer type;

    @Column(name = "a.NAME")    //区域
    @GridColumn(label = "base_area_name", width = "150", sortNo = 2)
    private String authAreaName;

    // Uses the in comparison, so it can restrict rows to several areas at once. It has no grid
    // column and serves as a filter value.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    @Column(name = "d.NAME")    //主设备
    @GridColumn(label = "sis_device_binding_primary_equipment", width = "150", sortNo = 3)
    private String device1Name;

    // device1Id and device1Sn are loaded for code to use but not displayed. device1Id is the same
    // value the join matches against d.ID to find device1Name.
    @Column(name = "t.DEVICE1_ID")
    private String device1Id;

    @Column(name = "t.DEVICE1_SN")
    private String device1Sn;

    // Not mapped to any column. Its cell is drawn by convertConnectState, so whatever sets this
    // field decides the connection state shown for the primary device.
    @GridColumn(label = "sis_device_onlineStatus", width = "150", columnType = "custom", convert = "convertConnectState", sort = "na", sortNo = 4)
    private Boolean onlineStatus1;


    // Unlike device1Name, this name is not looked up in SIS_DEVICE but read from the binding row.
    // An edit to the device record therefore does not change it in this query.
    @Column(name = "t.DEVICE2_NAME")    //从设备通行
    @GridColumn(label = "sis_device_binding_secondary_equipment", width = "150", sortNo = 5)
    private String device2Name;

    @Column(name = "t.DEVICE2_ID")
    private String device2Id;

    @Column(name = "t.DEVICE2_SN")
    private String device2Sn;

    // Same converter as onlineStatus1, here for the secondary device. sortNo 6 places it right
    // after the secondary device name.
    @GridColumn(label = "sis_device_onlineStatus", width = "150", columnType = "custom", convert = "convertConnectState", sort = "na", sortNo = 6)
    private Boolean onlineStatus2;

    @Column(name = "t.CREATE_TIME")     //创建时间
    @GridColumn(label = "sis_car_under_creatTime", width = "150", sortNo = 7)
    private Date createTime;

    // startTime and endTime form an inclusive window on t.CREATE_TIME through >= and <=. They only
    // filter and are never filled from results.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endTime;

    // Carries no annotation, so it neither comes from nor feeds the query or the grid. It only
    // carries a value between callers.
    private String addVirtualDev;

    public SisDeviceBindingItem() {
    }

    public String getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getDevice1Name() {
        return device1Name;
    }

    public String getDevice1Id() {
        return device1Id;
    }

    public String getDevice1Sn() {
        return device1Sn;
    }

    public Boolean getOnlineStatus1() {
        return onlineStatus1;
    }

    public String getDevice2Name() {
        return device2Name;
    }

    public String getDevice2Id() {
        return device2Id;
    }

    public String getDevice2Sn() {
        return device2Sn;
    }

    public Boolean getOnlineStatus2() {
        return onlineStatus2;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getAddVirtualDev() {
        return addVirtualDev;
    }

    public SisDeviceBindingItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDeviceBindingItem setType(Integer type) {
        this.type = type;
        return this;
    }

    public SisDeviceBindingItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SisDeviceBindingItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisDeviceBindingItem setDevice1Name(String device1Name) {
        this.device1Name = device1Name;
        return this;
    }

    public SisDeviceBindingItem setDevice1Id(String device1Id) {
        this.device1Id = device1Id;
        return this;
    }

    public SisDeviceBindingItem setDevice1Sn(String device1Sn) {
        this.device1Sn = device1Sn;
        return this;
    }

    public SisDeviceBindingItem setOnlineStatus1(Boolean onlineStatus1) {
        this.onlineStatus1 = onlineStatus1;
        return this;
    }

    public SisDeviceBindingItem setDevice2Name(String device2Name) {
        this.device2Name = device2Name;
        return this;
    }

    public SisDeviceBindingItem setDevice2Id(String device2Id) {
        this.device2Id = device2Id;
        return this;
    }

    public SisDeviceBindingItem setDevice2Sn(String device2Sn) {
        this.device2Sn = device2Sn;
        return this;
    }

    public SisDeviceBindingItem setOnlineStatus2(Boolean onlineStatus2) {
        this.onlineStatus2 = onlineStatus2;
        return this;
    }

    public SisDeviceBindingItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public SisDeviceBindingItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisDeviceBindingItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisDeviceBindingItem setAddVirtualDev(String addVirtualDev) {
        this.addVirtualDev = addVirtualDev;
        return this;
    }
}
