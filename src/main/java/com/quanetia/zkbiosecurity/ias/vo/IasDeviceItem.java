/*
 * Describes one row of the IAS_DEVICE table (alias t) for the device list grid. Each @Column field
 * names the column it maps, and the @Condition fields add filters for an id list or a manufacturer
 * match. The class-level annotations sort rows by t.UPDATE_TIME, newest first, and give each row
 * an edit action and a custom delete action, each tied to a permission key. Every setter returns
 * this, so calls chain. The status field has no @Column, so it names no table column; its grid
 * cell goes through the converter named iasConvertDeviceState.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 入侵报警器
 */
@From(after = "IAS_DEVICE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 420, winWidth = 400, minWidth = "140", operates = {
        @GridOperate(
                type = "edit",
                permission = "ias:device:edit",
                url = "/iasDevice.do?edit",
                label = "common_op_edit"),
        @GridOperate(
                type = "custom",
                permission = "ias:device:del",
                url = "/iasDevice.do?del&name=(name)",
                label = "common_op_del",
                click = "iasUserVerifyOperateItem")
})
public class IasDeviceItem extends BaseItem implements Serializable {

    /**
     * 主键
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, sort = "na")
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "140", editPermission = "ias:device:edit", editUrl = "/iasDevice.do?edit")
    private String name;

    /**
     * 序列号
     */
    @Column(name = "t.SN")
    private String sn;

    /**
     * IP地址
     */
    @Column(name = "t.IP")
    @GridColumn(label = "common_ipAddress", width = "140")
    private String ip;

    /**
     * 端口
     */
    @Column(name = "t.PORT")
    @GridColumn(label = "base_db_port", width = "120")
    private Integer port;

    /**
     * 密码
     */
    @Column(name = "t.PASSWORD")
    private String password;

    /**
     * 设备品牌
     */
    @Column(name = "t.MANUFACTURER")
    @GridColumn(label = "ias_device_manufacturer", width = "120")
    private String manufacturer;

    /**
     * 型号
     */
    @Column(name = "t.MODEL")
    @GridColumn(label = "ias_device_model",  width = "120")
    private String devModel;

    /**
     * 备注
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "140")
    private String remark;

    /**
     * 连接状态
     */
    @GridColumn(label = "common_status", width = "140", convert = "iasConvertDeviceState", columnType = "custom", sort = "na")
    private String status;

    // Filter only: compares t.ID with "in" against this string. It has no @Column, so it adds no
    // selected column.
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    // Filter only: keeps rows whose t.MANUFACTURER differs from this value. This is the same
    // column the manufacturer field maps.
    @Condition(value = "t.MANUFACTURER", equalTag = "<>")
    private String manufacturerNotEq;

    // Filter only: keeps rows whose t.MANUFACTURER is among the values in this string.
    @Condition(value = "t.MANUFACTURER", equalTag = "in")
    private String manufacturerIn;

    // 设备支持的功能 and 设备类型 (1 = fence host), read by IasFunConstants.isSupport.
    private String supportFun;

    // Like supportFun, it has no @Column or @GridColumn, so it maps no column and does not appear
    // in the grid.
    private Short devType;

    // Leaves every field null, so no filter value is set.
    public IasDeviceItem() {

    }

    // Hands the flag to BaseItem unchanged and sets no field.
    public IasDeviceItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem and sets id, which maps to t.ID with the "=" comparison. For
    // example, new IasDeviceItem("abc") carries only id "abc".
    public IasDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    public Integer getPort() {
        return port;
    }

    // password maps t.PASSWORD but has no @GridColumn, so the grid lists no password column.
    public String getPassword() {
        return password;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getManufacturerNotEq() {
        return manufacturerNotEq;
    }

    public String getManufacturerIn() {
        return manufacturerIn;
    }

    // The setters return this, so new IasDeviceItem().setName("a").setIp("b") builds one item in a
    // single expression.
    public IasDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IasDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public IasDeviceItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public IasDeviceItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public IasDeviceItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // The status string is not stored in a column here; iasConvertDeviceState turns it into the
    // status cell.
    public IasDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IasDeviceItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public IasDeviceItem setManufacturerNotEq(String manufacturerNotEq) {
        this.manufacturerNotEq = manufacturerNotEq;
        return this;
    }

    public IasDeviceItem setManufacturerIn(String manufacturerIn) {
        this.manufacturerIn = manufacturerIn;
        return this;
    }

    public String getSupportFun() {
        return supportFun;
    }

    public IasDeviceItem setSupportFun(String supportFun) {
        this.supportFun = supportFun;
        return this;
    }

    public Short getDevType() {
        return devType;
    }

    public IasDeviceItem setDevType(Short devType) {
        this.devType = devType;
        return this;
    }
}
