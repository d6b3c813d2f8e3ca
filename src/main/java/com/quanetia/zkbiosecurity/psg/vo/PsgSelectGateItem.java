/*
 * Describes a gate row for a selection grid. @From left-joins each gate to its device, @OrderBy
 * puts the newest gates first by creation time, and each @Column maps a field to a gate or device
 * column. The selectId field applies a not in test to the gate id, so the listed gate ids are left
 * out of the results. In this file the setters come before the getters, and each setter returns
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the join is LEFT, a gate with no matching device row still appears, and its device id,
 * serial, alias and area then come back null.
 */
@From(after = "PSG_GATE t LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", operate = false)
public class PsgSelectGateItem
        extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The sortNo values order the visible columns, from the checkbox at 0 up to enabled at 6.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.GATE_NO")
    @GridColumn(label = "psg_gate_number", width = "100", sortNo = 1)
    private Short gateNo;

    @Column(name = "t.NAME")
    @GridColumn(label = "psg_gate_name", width = "100", sortNo = 2)
    private String name;

    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 3)
    private String deviceSn;

    @Column(name = "d.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120", sortNo = 4)
    private String deviceAlias;

    @Column(name = "d.AUTH_AREA_ID")
    private String authAreaId;

    /**
     * Rendered as a custom column through the convertToIcon converter; showExpression shows the
     * column only when the language is not zh_CN.
     */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "60", sortNo = 6, convert = "convertToIcon", columnType = "custom", showExpression = "#language!='zh_CN'")
    private Boolean enabled;

    private String type;

    /**
     * Bound to t.ID with equalTag not in, so the gate ids it carries are removed from the results,
     * and it is not shown as a grid column.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectId;

    public PsgSelectGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgSelectGateItem setGateNo(Short gateNo) {
        this.gateNo = gateNo;
        return this;
    }

    public PsgSelectGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgSelectGateItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgSelectGateItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgSelectGateItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgSelectGateItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgSelectGateItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgSelectGateItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgSelectGateItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public Short getGateNo() {
        return this.gateNo;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getDeviceAlias() {
        return this.deviceAlias;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getType() {
        return this.type;
    }

    public String getSelectId() {
        return this.selectId;
    }
}
