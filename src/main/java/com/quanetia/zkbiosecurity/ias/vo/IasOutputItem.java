/*
 * Describes a single device output, read through a joined query that attaches the owning device's
 * IP, name and manufacturer to each output row. The class-level @From and @OrderBy annotations
 * supply the FROM clause and the ordering. The @Column fields map result columns, and the fluent
 * setters let callers build a query object or a result object in one expression.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The LEFT JOIN keeps outputs whose DEV_ID matches no device, and their deviceIp, deviceName and
 * manufacturer are then null. Rows are ordered by output code only, so codes from different
 * devices interleave.
 */
@From(after = "IAS_OUTPUT t "
        + "LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID ")
@OrderBy(after = "t.CODE ASC")
public class IasOutputItem extends BaseItem implements Serializable {

    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.CODE")
    private Integer code;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.DEV_ID")
    private String deviceId;

    @Column(name = "d.IP")
    private String deviceIp;

    @Column(name = "d.NAME")
    private String deviceName;

    @Column(name = "d.MANUFACTURER")
    private String manufacturer;

    private String status;

    public IasOutputItem() {
    }

    public IasOutputItem(Boolean equals) {
        super(equals);
    }

    /**
     * Presets the id, which is mapped with an explicit '=' match, and passes true to BaseItem, as
     * IasOutputItem(Boolean) does when given true.
     */
    public IasOutputItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public Integer getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getStatus() {
        return this.status;
    }

    public IasOutputItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasOutputItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasOutputItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasOutputItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasOutputItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public IasOutputItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasOutputItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasOutputItem setStatus(String status) {
        this.status = status;
        return this;
    }
}
