/*
 * Describes one row of a door grid: the query reads ACC_DOOR, left-joins ACC_DEVICE by device ID
 * and orders rows by door creation time. Each field is bound to a column through @Column and shown
 * or hidden in the grid through @GridColumn. The deviceId and areaIdIn fields narrow the query
 * when they are set. The setters return the item, so a caller can build a filter in one chained
 * expression.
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
 * The LEFT JOIN keeps doors whose DEV_ID matches no device, and for those rows deviceId and
 * deviceAlias come back null.
 */
@From(after = "ACC_DOOR t " +
        "LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME ")
@GridConfig
public class AccTransactionDoorItem extends BaseItem {
    /**
     * A width of 0 with show=false keeps the ID in the row data but hides it in the grid.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "120")
    private String name;

    @Column(name = "t.DOOR_NO")
    @GridColumn(label = "acc_door_number", width = "120")
    private Short doorNo;

    /**
     * This binds to ad.ID, not t.DEV_ID, with an exact-match tag, so filtering by device only
     * matches doors that joined to an existing device.
     */
    @Column(name = "ad.ID", equalTag = "=")
    private String deviceId;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceAlias;

    /**
     * This is not a result column: its value replaces %s in the IN condition on the device's
     * AUTH_AREA_ID, formatted with the quote type.
     */
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public AccTransactionDoorItem() {
    }

    public AccTransactionDoorItem(Boolean withItem) {
        super(withItem);
    }

    /**
     * Calls super(true) and sets only the ID; the five-argument constructor instead relies on the
     * implicit no-argument super.
     */
    public AccTransactionDoorItem(String id) {
        super(true);
        this.id = id;
    }

    public AccTransactionDoorItem(String id, Short doorNo, String name, String deviceId, String deviceAlias) {
        this.id = id;
        this.doorNo = doorNo;
        this.name = name;
        this.deviceId = deviceId;
        this.deviceAlias = deviceAlias;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public AccTransactionDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccTransactionDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccTransactionDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccTransactionDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccTransactionDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccTransactionDoorItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
