/*
 * Describes one selectable aux-in row for a grid. The class annotations give the source tables and
 * the ordering, each @Column field names the column it is read from, and the @GridColumn fields
 * set which columns the grid shows and in what order. Fields with equalTag or @Condition act as
 * filters rather than display values, so one instance can carry both a row's data and the criteria
 * for a query.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps aux-in rows whose DEV_ID matches no device; for such a row deviceAlias,
 * deviceSn and deviceId come back null while id and name are still set.
 */
@From(after = "ACC_AUXIN t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkageSelectAuxInItem extends BaseItem {

    /**
     * Grid columns run by sortNo from 0 to 3: this checkbox column, then name, owning device alias
     * and device serial.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "120")
    private String name;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    @Column(name = "d.ID")
    private String deviceId;

    /**
     * type, filterId and selectId carry no annotations, so the column and condition annotations
     * map them to nothing; any effect they have comes from code that reads them directly.
     */
    private String type;

    private String filterId;

    private String selectId;

    /**
     * inId and notInId both bind t.ID, one with equalTag in and one with not in, so setting both
     * applies both tests to the same aux-in id column.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * The %s in this condition takes authAreaIdIn, formatted under the quote option, which limits
     * rows to aux-ins whose device has an AUTH_AREA_ID in that set.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }
}
