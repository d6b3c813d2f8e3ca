/*
 * Lighter view of the same IAS_DEVICE table, for a device picker grid. It has only id, name, IP,
 * manufacturer and status columns, plus one filter that excludes a manufacturer. Its @GridConfig
 * sets no operations, so rows carry no edit or delete actions. Only the implicit no-argument
 * constructor exists, and all fields start null.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Uses the same table alias and t.UPDATE_TIME DESC order as IasDeviceItem, so both lists show
 * devices in the same order.
 */
@From(after = "IAS_DEVICE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig()
public class IasDeviceSelectItem extends BaseItem implements Serializable {

    /**
     * 主键
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(columnType = "ra", width = "40", sort = "na")
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "140")
    private String name;

    /**
     * IP地址
     */
    @Column(name = "t.IP")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ip;

    /**
     * 设备品牌
     */
    @Column(name = "t.MANUFACTURER")
    @GridColumn(label = "ias_device_manufacturer", width = "120")
    private String manufacturer;

    /**
     * Filter only: drops rows whose t.MANUFACTURER equals this value. When it stays null, no
     * manufacturer is excluded.
     */
    @Condition(value = "t.MANUFACTURER", equalTag = "<>")
    private String manufacturerNotEq;

    /**
     * 连接状态
     */
    @GridColumn(label = "common_status", width = "120", convert = "iasConvertDeviceState", columnType = "custom", sort = "na")
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getManufacturerNotEq() {
        return manufacturerNotEq;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters return this so calls chain, the same pattern as IasDeviceItem.
     */
    public IasDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasDeviceSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasDeviceSelectItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IasDeviceSelectItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasDeviceSelectItem setManufacturerNotEq(String manufacturerNotEq) {
        this.manufacturerNotEq = manufacturerNotEq;
        return this;
    }

    public IasDeviceSelectItem setStatus(String status) {
        this.status = status;
        return this;
    }
}
