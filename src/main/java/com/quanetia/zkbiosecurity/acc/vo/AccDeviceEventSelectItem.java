/*
 * Lists ACC_DEVICE_EVENT rows, aliased t, with a left join to ACC_DEVICE, aliased ad, sorted by
 * the device's BUSINESS_ID and then by EVENT_NO. id, name, eventNo and devAlias are grid columns.
 * devId has a @Column with equalTag "=" and no grid column, so setting it narrows the list to one
 * device's events. Every setter returns this, so a query reads new
 * AccDeviceEventSelectItem().setDevId(id).
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A device event in the event selection, and the condition of that selection.
 */
@From(after = "ACC_DEVICE_EVENT t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.EVENT_NO ASC")
public class AccDeviceEventSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * Only the name column sets i18n = true.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "common_event_name", width = "200", i18n = true)
    private String name;

    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "common_event_number", width = "100")
    private Short eventNo;

    /**
     * devAlias comes from the joined ad table, and because the join is a LEFT JOIN, an event whose
     * DEV_ID matches no device still appears, with devAlias null.
     */
    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;

    @Column(name = "t.DEV_ID", equalTag = "=")
    private String devId;

    public String getId() {
        return id;
    }

    public AccDeviceEventSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public AccDeviceEventSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public Short getEventNo() {
        return eventNo;
    }

    /**
     * eventNo is a Short, so it holds values from -32768 to 32767 or null.
     */
    public AccDeviceEventSelectItem setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public AccDeviceEventSelectItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public AccDeviceEventSelectItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }
}
