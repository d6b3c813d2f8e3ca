/*
 * JPA entity for the BOLID_DEVICEITEMS table, one row per channel of a device. A channel points to
 * its device only through the deviceId string column, with no JPA relation, so loading a channel
 * never loads its device and the two are matched by value. Setters return the instance for
 * chaining.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据库BOLID3000相关的设备下的通道
 */
@Entity
@Table(name = "BOLID_DEVICEITEMS")
public class BolidDeviceItems extends BaseModel implements Serializable {
    /**
     * Fixed serialization version for instances written through Serializable.
     */
    private static final long serialVersionUID = 1L;
    //通道ID
    @Column(name = "DevItemsId", length = 30, nullable = false, updatable = false, unique = true)
    private String devItemsId;
    //通道名称
    @Column(name = "Name", length = 100)
    private String name;
    //设备ID
    @Column(name = "DeviceId", length = 30)
    private String deviceId;
    //通道类型
    @Column(name = "ItemType", length = 100)
    private String itemType;
    //通道地址
    @Column(name = "Address", length = 30)
    private String address;
    //附加类型
    @Column(name = "AdditionalType", length = 100)
    private String additionalType;
    //状态
    @Column(name = "Status", length = 1)
    private Integer status;

    public String getDevItemsId() {
        return devItemsId;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getAddress() {
        return address;
    }

    public String getAdditionalType() {
        return additionalType;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * devItemsId is non-null, unique and not updatable, so it must be set before the first save
     * and later changes are not written to the row.
     */
    public BolidDeviceItems setDevItemsId(String devItemsId) {
        this.devItemsId = devItemsId;
        return this;
    }

    public BolidDeviceItems setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stored as given; this class does no lookup against BolidDevice, so the value only links to a
     * device if it equals that device's devId.
     */
    public BolidDeviceItems setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public BolidDeviceItems setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public BolidDeviceItems setAddress(String address) {
        this.address = address;
        return this;
    }

    public BolidDeviceItems setAdditionalType(String additionalType) {
        this.additionalType = additionalType;
        return this;
    }

    /**
     * Status is an Integer wrapper, so null is allowed and is stored as SQL NULL.
     */
    public BolidDeviceItems setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
