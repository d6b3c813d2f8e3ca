/*
 * Reads POSID_DEVICE rows, newest CREATE_TIME first. Each row is left-joined to POSID_DININGHALL,
 * so the device also carries its dining hall's auth area. The grid offers one edit operation under
 * posIDCloud:device:edit. Setters return the item, so callers can complete a row in one chain.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps devices whose DININGHALL_ID matches no hall. For those rows the dh columns,
 * and so areaId, are null.
 */
@From(after = "POSID_DEVICE t LEFT JOIN POSID_DININGHALL dh ON t.DININGHALL_ID = dh.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = true, winWidth = 800, winHeight = 650, operates = {
        @GridOperate(label = "common_op_edit", type = "edit", permission = "posIDCloud:device:edit", url = "posIDCloudDevice.do?edit") })
public class PosIDCloudDeviceItem extends BaseItem {

    // The only field with @GridColumn, shown as a checkbox column. The other fields are mapped for
    // reading but have no grid display settings.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sort = "na", width = "40")
    private String id;
    @Column(name = "t.DEV_ALIAS")
    private String devAlias;
    @Column(name = "t.SN")
    private String sn;
    @Column(name = "t.USE_TYPE")
    private Integer useType;
    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;
    // Boxed Boolean, so state can be null as well as true or false.
    @Column(name = "t.STATE")
    private Boolean state;
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    @Column(name = "t.DEVICE_NAME")
    private String deviceName;
    
    // Read through the dh alias, so this is the dining hall's area rather than a column of the
    // device table.
    @Column(name = "dh.AUTH_AREA_ID")
    private String areaId; // 区域id
    
    @Column(name = "t.IP_PORT")
    private Integer ipPort;// 端口号

    // No annotation ties these three area fields to the query. They stay null until their setters
    // are called.
    private String areaName;
    private String areaCode;
    private String parentAreaCode;

    public PosIDCloudDeviceItem() {

    }

    // Passes the flag to BaseItem unchanged.
    public PosIDCloudDeviceItem(Boolean none) {
        super(none);
    }

    // Sets the BaseItem flag to true and stores id, leaving every other field null.
    public PosIDCloudDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getSn() {
        return sn;
    }

    public Integer getUseType() {
        return useType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Boolean getState() {
        return state;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getAreaId() {
        return areaId;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    // Setters return this, e.g. item.setAreaName(n).setAreaCode(c) fills both area fields on the
    // same row object.
    public PosIDCloudDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDCloudDeviceItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosIDCloudDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDCloudDeviceItem setUseType(Integer useType) {
        this.useType = useType;
        return this;
    }

    public PosIDCloudDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public PosIDCloudDeviceItem setState(Boolean state) {
        this.state = state;
        return this;
    }

    public PosIDCloudDeviceItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDCloudDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PosIDCloudDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PosIDCloudDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public PosIDCloudDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PosIDCloudDeviceItem setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public PosIDCloudDeviceItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }

    // Prints every field through its getter, including the three unmapped area fields.
    public String toString() {
        return "PosIDCloudDeviceItem(id=" + this.getId() + ", devAlias=" + this.getDevAlias() + ", sn=" + this.getSn() + ", useType=" + this.getUseType() + ", ipAddress=" + this.getIpAddress() + ", state=" + this.getState() + ", createTime=" + this.getCreateTime() + ", deviceName=" + this.getDeviceName() + ", areaId=" + this.getAreaId() + ", ipPort=" + this.getIpPort() + ", areaName=" + this.getAreaName() + ", areaCode=" + this.getAreaCode() + ", parentAreaCode=" + this.getParentAreaCode() + ")";
    }
}
