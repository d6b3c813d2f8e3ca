/*
 * Maps rows of SIS_AUTH_DEVICE, aliased t and listed newest UPDATE_TIME first, onto a device grid
 * item. Five fields are grid columns. port and deviceState have @Column but no @GridColumn, so
 * they are carried with each row without being shown as columns. Setters return this so calls can
 * chain.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "SIS_AUTH_DEVICE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class SisAuthDeviceItem extends BaseItem implements Serializable {
    /**
     * Checkbox column, placed first with sortNo 0 and with sorting off. The annotation declares an
     * equality match ("=") on t.ID.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @GridColumn(label = "common_ipAddress", width = "100")
    @Column(name = "t.IP")
    private String ip;

    /**
     * The serial-number cell is an edit link to "/sisDevice.do?edit", gated by the
     * "sisTipPic:device:edit" permission.
     */
    @GridColumn(columnType = "edit",label = "common_dev_sn", width = "140", sortNo = 1,
            editUrl = "/sisDevice.do?edit", editPermission = "sisTipPic:device:edit")
    @Column(name = "t.SN")
    private String sn;

    @GridColumn(label = "sis_dev_model", width = "90")
    @Column(name = "t.MODEL")
    private String model;

    @GridColumn(label = "sis_dev_gate", width = "90")
    @Column(name = "t.GATE")
    private String gate;

    @Column(name = "t.PORT")
    private Integer port;

    @Column(name = "t.STATE")
    private Integer deviceState;

    public SisAuthDeviceItem() {
    }

    /**
     * Builds an item holding just the id. Every other field stays null.
     */
    public SisAuthDeviceItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getSn() {
        return sn;
    }

    public String getModel() {
        return model;
    }

    public String getGate() {
        return gate;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getDeviceState() {
        return deviceState;
    }

    public SisAuthDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisAuthDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisAuthDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisAuthDeviceItem setModel(String model) {
        this.model = model;
        return this;
    }

    public SisAuthDeviceItem setGate(String gate) {
        this.gate = gate;
        return this;
    }

    public SisAuthDeviceItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public SisAuthDeviceItem setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
        return this;
    }
}
