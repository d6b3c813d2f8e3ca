/*
 * Lists device items that can be placed on a map. Each BOLID_DEVICEITEMS row (alias t) is
 * left-joined to BOLID_DEVICE (alias d) where d.DEV_ID equals t.DEVICE_ID, which adds the device's
 * name. Besides the displayed columns it carries three filters on t.ID (inId, notInId and
 * filterId) that narrow the list. It also has two plain fields, type and selectId, with no column
 * or condition. Setters return this for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 电子地图选择设备的信息
 *
 */
@From(after = "BOLID_DEVICEITEMS t LEFT JOIN BOLID_DEVICE d ON d.DEV_ID=t.DEVICE_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")

public class BolidMapSelectDeviceItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;//设备Id

    @Column(name = "t.NAME")
    @GridColumn(label = "name", sortNo = 1, width = "120")
    private String name;

    @Column(name = "t.ITEM_TYPE")
    @GridColumn(label = "bolid_item_type", sortNo = 2, width = "120")
    private String itemType;

    @Column(name = "t.ADDRESS")
    @GridColumn(label = "address", sortNo = 3, width = "*")
    private String address;

    /**
     * Join key for the device lookup; it has no grid column, so it is read but not displayed.
     */
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /**
     * Null when no BOLID_DEVICE row matches, because of the LEFT JOIN.
     */
    @Column(name = "d.Name")
    @GridColumn(label = "bolid_dev_name", sortNo = 3, width = "*")
    private String deviceName;

    /**
     * Filter on t.ID with equalTag in, so its value gives the allowed ids. notInId below uses the
     * same column with not in to exclude ids instead.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * Takes a map id, which replaces %s. The subquery then drops every item already placed on that
     * map as a BOLID_MAP_POS entity of type 'BolidDeviceItem'. Example: with filterId set to map
     * M, an item whose id appears as ENTITY_ID in such a row with MAP_ID M is left out of the
     * list.
     */
    @Condition("t.ID NOT IN (SELECT bmp.ENTITY_ID FROM BOLID_MAP_POS bmp WHERE bmp.ENTITY_TYPE = 'BolidDeviceItem' AND bmp.MAP_ID = '%s')")
    private String filterId;

    private String type;//视图区还是设备区

    private String selectId;//已选择的Id



    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getItemType() {
        return itemType;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public BolidMapSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public BolidMapSelectDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public BolidMapSelectDeviceItem setItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public BolidMapSelectDeviceItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public BolidMapSelectDeviceItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public BolidMapSelectDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public BolidMapSelectDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public BolidMapSelectDeviceItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public BolidMapSelectDeviceItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public BolidMapSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public BolidMapSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    @Override
    public String toString() {
        // Prints the filter and plain fields as well as the data fields, so logged output also
        // shows which filters were set.
        return "BolidMapSelectDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", itemType=" + this.getItemType() + ", address=" + this.getAddress() + ", deviceId=" + this.getDeviceId() + ", deviceName=" + this.getDeviceName() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", filterId=" + this.getFilterId() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ")";
    }
}
