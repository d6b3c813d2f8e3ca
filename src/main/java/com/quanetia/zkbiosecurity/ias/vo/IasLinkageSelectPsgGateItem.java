/*
 * Describes one passage gate row for a linkage picker. PSG_GATE is left-joined to PSG_DEVICE on
 * DEV_ID, and rows are ordered by device serial number, then gate number. Annotated fields name
 * their source columns, and all four are grid columns at sortNo 0 to 3: the checkbox, the gate
 * name, the owning device's alias and its serial. Setters return the object so they can be
 * chained, and selectId and filterId become exclusions on the gate ID.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PSG_GATE t LEFT JOIN PSG_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.GATE_NO")
@GridConfig
public class IasLinkageSelectPsgGateItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "psg_gate_name", width = "120", sortNo = 1)
    private String name;
    /**
     * Reads DEVICE_ALIAS from the joined device; a gate with no matching device row shows null
     * here and in the serial.
     */
    @Column(name = "d.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120", sortNo = 2)
    private String deviceAlias;
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "*", sortNo = 3)
    private String deviceSn;
    /**
     * Not annotated, so it is carried on the object only.
     */
    private String type;
    /**
     * Shares the "t.ID not in" test with filterId.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    /**
     * Returns this, like every setter here, so filters can be chained.
     */
    public IasLinkageSelectPsgGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectPsgGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectPsgGateItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IasLinkageSelectPsgGateItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IasLinkageSelectPsgGateItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectPsgGateItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectPsgGateItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
