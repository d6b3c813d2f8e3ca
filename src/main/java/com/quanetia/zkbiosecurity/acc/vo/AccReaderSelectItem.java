/*
 * Describes a reader row for a selection grid: the reader's name, plus the alias and comm type of
 * the device that owns it, reached through the reader's door. The grid has a checkbox and a
 * radio-style "ra" column and no row operations. Several string fields act as filters: by a set of
 * device ids, by reader ids to include or exclude, and by device auth area. Setters return this,
 * so a query object can be built in one chained expression.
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
 * Two LEFT JOINs run from reader to door to device, so if the door or device row is missing,
 * deviceName and deviceCommType come back null. The ORDER BY gives no direction, which in SQL
 * means ascending creation time.
 */
@From(after = "ACC_READER t LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = false)
public class AccReaderSelectItem extends BaseItem{

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * orderId and ra have no Column annotation, so the query does not read them. ra backs the "ra"
     * grid column, which sortNo 0 shows first.
     */
    private String orderId;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "120")
    private String name;

    @Column(name = "dev.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceName;

    @Column(name = "dev.COMM_TYPE")
    private Short deviceCommType;

    /**
     * Unlike the other filters, this one uses Column, not Condition, with equalTag "in" on the
     * device's AUTH_AREA_ID.
     */
    @Column(name = "dev.AUTH_AREA_ID", equalTag = "in")
    private String authAreaIdIn;

    @Condition(value = "dev.ID", equalTag = "in")
    private String devIdIn;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Excludes the listed reader ids; it is the counterpart of inId above.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    public String getId() {
        return this.id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getRa() {
        return this.ra;
    }

    public String getName() {
        return this.name;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public Short getDeviceCommType() {
        return this.deviceCommType;
    }

    public String getAuthAreaIdIn() {
        return this.authAreaIdIn;
    }

    public String getDevIdIn() {
        return this.devIdIn;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public AccReaderSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccReaderSelectItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AccReaderSelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public AccReaderSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccReaderSelectItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccReaderSelectItem setDeviceCommType(Short deviceCommType) {
        this.deviceCommType = deviceCommType;
        return this;
    }

    public AccReaderSelectItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public AccReaderSelectItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccReaderSelectItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccReaderSelectItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
