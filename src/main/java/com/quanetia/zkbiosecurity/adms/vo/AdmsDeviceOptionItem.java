/*
 * Holds one option of a device: a name, value and type read from the option table aliased t,
 * newest first by CREATE_TIME, with only name and value shown as grid columns. The owning device
 * can be held in three ways: as the mapped deviceId column, as an unmapped AdmsDeviceItem
 * reference, or as an unmapped deviceSn. No setter updates the others, so a caller that sets one
 * must set the rest itself where they are needed. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ADMS_DEVICE_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AdmsDeviceOptionItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * Not mapped to a column: setDevice leaves deviceId unchanged, and setDeviceId does not fill
     * this field.
     */
    private AdmsDeviceItem device;

    @Column(name = "t.OPTION_NAME")
    @GridColumn(label = "common_name", width = "200")
    private String name;

    @Column(name = "t.OPTION_VALUE")
    @GridColumn(label = "common_value", width = "300")
    private String value;

    /**
     * type is read from the table but has no grid column, so it is not displayed.
     */
    @Column(name = "t.OPTION_TYPE")
    private Short type;

    private String deviceSn;

    /**
     * deviceId is the only device link tied to a column (t.DEV_ID), so it is the one a query
     * fills.
     */
    @Column(name = "t.DEV_ID")
    private String deviceId;

    public AdmsDeviceOptionItem() {
    }

    public AdmsDeviceOptionItem(Boolean isNonPersistence) {
        super(isNonPersistence);
    }

    public AdmsDeviceOptionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Leaves device, deviceSn and deviceId null, so an option built here is linked to no device
     * until one of them is set.
     */
    public AdmsDeviceOptionItem(String id, String name, String value, Short type) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public AdmsDeviceItem getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Short getType() {
        return type;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AdmsDeviceOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsDeviceOptionItem setDevice(AdmsDeviceItem device) {
        this.device = device;
        return this;
    }

    public AdmsDeviceOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AdmsDeviceOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public AdmsDeviceOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public AdmsDeviceOptionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AdmsDeviceOptionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
