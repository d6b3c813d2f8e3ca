/*
 * Row and query item for the DEVICE_INFO table under the alias t, built on BaseItem and the base
 * annotations. @Column ties each data field to a column of t and @GridColumn sets its grid label
 * and width. The @Condition fields hold SQL filter fragments rather than row data. Class-level
 * annotations name the table, sort rows by CREATE_TIME descending, and add one custom grid action,
 * openSubsetView, guarded by the device:center:manager:edit permission. The channel field has no
 * mapping annotation and holds a DeviceInfoChannelItem set by the caller.
 */
package com.quanetia.zkbiosecurity.device.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "DEVICE_INFO t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "custom", permission = "device:center:manager:edit", click = "openSubsetView", label = "device_manager_subset")
        })
public class DeviceInfoItem extends BaseItem implements Serializable {

    // ID
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    // 设备序列号
    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "common_dev_sn", width = "230")
    private String deviceSn;
    // 设备名称
    @Column(name = "t.DEVICE_NAME")
    private String deviceName;
    // 设备别名
    @Column(name = "t.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String deviceAlias;
    // 设备型号
    @Column(name = "t.DEVICE_MODEL_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "150")
    private String deviceModelName;
    // 设备固件版本号
    @Column(name = "t.DEVICE_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "100")
    private String deviceVersion;
    // 设备IP
    @Column(name = "t.DEVICE_IP")
    @GridColumn(label = "common_ipAddress", width = "150")
    private String deviceIp;
    // 设备端口
    @Column(name = "t.DEVICE_PORT")
    private String devicePort;
    // 设备所属区域ID
    @Column(name = "t.AREA_ID")
    private String areaId;
    // 区域名称
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "common_level_personArea", width = "100")
    private String areaName;
    // 来源模块
    @Column(name = "t.SOURCE_MODULE")
    @GridColumn(label = "device_manager_device_sourceModule", width = "100")
    private String sourceModule;
    // 状态(0-离线，1-在线)
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "100", convert = "deviceCenterConvertToIcon", columnType = "custom", isExportExcel = false)
    private String status;
    // 父设备ID
    @Column(name = "t.PARENT_DEVICE_ID")
    private String parentDeviceId;
    // 预留字段
    @Column(name = "t.RESERVE")
    private String reserve;
    // The IN list is filled through %s from one String field, so several reserve values must be
    // packed into that single string.
    @Condition(value = "t.RESERVE IN (%s)", formatType = "quote")
    private String reserveIn;
    // Unlike the other IN filters, this gives only the column and sets equalTag to in, leaving the
    // list syntax to the annotation handling.
    @Condition(value = "t.AREA_ID", equalTag = "in")
    private String areaIdIn;
    // Filters by source module, with the same %s substitution as reserveIn.
    @Condition(value = "t.SOURCE_MODULE IN (%s)", formatType = "quote")
    private String sourceModuleIn;
    // Filters by model name, with the same %s substitution as reserveIn.
    @Condition(value = "t.DEVICE_MODEL_NAME IN (%s)", formatType = "quote")
    private String deviceModelNameIn;
    // 根据用户ID查询所属设备区域
    @Condition("t.AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String areaIdInByUserId;
    // Unlike the data fields, it has no @Column; it stays null until setChannel is called.
    private DeviceInfoChannelItem channel;

    // Leaves every field null. It must be declared explicitly because adding the id constructor
    // removes the implicit no-arg one.
    public DeviceInfoItem() {}

    // Sets only id; every other field, including all filters, stays null.
    public DeviceInfoItem(String id) {
        this.id = id;
    }

    public DeviceInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public DeviceInfoItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public DeviceInfoItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public DeviceInfoItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public DeviceInfoItem setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
        return this;
    }

    public DeviceInfoItem setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
        return this;
    }

    public DeviceInfoItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public DeviceInfoItem setDevicePort(String devicePort) {
        this.devicePort = devicePort;
        return this;
    }

    public DeviceInfoItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public DeviceInfoItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public DeviceInfoItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    // The grid shows status through deviceCenterConvertToIcon and leaves it out of Excel export,
    // so it expects the "0"/"1" strings from DeviceCenterConstants.
    public DeviceInfoItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public DeviceInfoItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public DeviceInfoItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    // This field has no @Column, only @Condition, so it narrows a query instead of holding a row
    // value.
    public DeviceInfoItem setReserveIn(String reserveIn) {
        this.reserveIn = reserveIn;
        return this;
    }

    public DeviceInfoItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public DeviceInfoItem setSourceModuleIn(String sourceModuleIn) {
        this.sourceModuleIn = sourceModuleIn;
        return this;
    }

    public DeviceInfoItem setDeviceModelNameIn(String deviceModelNameIn) {
        this.deviceModelNameIn = deviceModelNameIn;
        return this;
    }

    // The value fills the {0} slot of the AUTH_USER_AREA subquery, which keeps only rows whose
    // AREA_ID is linked to that user.
    public DeviceInfoItem setAreaIdInByUserId(String areaIdInByUserId) {
        this.areaIdInByUserId = areaIdInByUserId;
        return this;
    }

    // Holds a reference to the given object, with no copy, so later changes to that channel show
    // through getChannel.
    public DeviceInfoItem setChannel(DeviceInfoChannelItem channel) {
        this.channel = channel;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceModelName() {
        return deviceModelName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    // Returns the raw "0"/"1" text, or null if it was never set.
    public String getStatus() {
        return status;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getReserve() {
        return reserve;
    }

    public String getReserveIn() {
        return reserveIn;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSourceModuleIn() {
        return sourceModuleIn;
    }

    public String getDeviceModelNameIn() {
        return deviceModelNameIn;
    }

    public String getAreaIdInByUserId() {
        return areaIdInByUserId;
    }

    // Returns null unless setChannel was called with a channel.
    public DeviceInfoChannelItem getChannel() {
        return channel;
    }

}
