/*
 * Holds a custom device parameter as a name, value and type read from ACC_DEVICE_OPTION,
 * left-joined to ACC_DEVICE on DEV_ID so each row also carries the owning device's ID, with rows
 * sorted newest first by t.CREATE_TIME. The grid offers edit and delete actions, each tied to its
 * own permission string and URL. Several constructors cover building an item by id or by device
 * and option name. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 设备自定义参数
 */
@From(after = "ACC_DEVICE_OPTION t left join ACC_DEVICE d on t.DEV_ID=d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "acc:deviceOption:edit", url = "/accDeviceOption.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "acc:deviceOption:del", url = "/accDeviceOption.do?del", label = "common_op_del"),
})
public class AccDeviceOptionItem extends BaseItem {
    // Row key named as idField in GridConfig and shown with a checkbox, which the edit and delete
    // actions act on.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Read from d.ID of the joined device rather than from t.DEV_ID, so under the left join an
    // option whose device row is absent gets null here.
    @Column(name = "d.ID")
    @GridColumn(label = "acc_deviceOption_device")
    private String deviceId;

    @Column(name = "t.OPTION_NAME")
    @GridColumn(label = "acc_deviceOption_name")
    private String name;

    @Column(name = "t.OPTION_VALUE")
    @GridColumn(label = "acc_deviceOption_value")
    private String value;

    @Column(name = "t.OPTION_TYPE")
    @GridColumn(label = "acc_deviceOption_type")
    private Short type;

    // Has no @Column, so it is not one of the mapped columns and stays null unless setDeviceSn is
    // called.
    private String deviceSn;

    public AccDeviceOptionItem() {
        super();
    }

    // Hands the flag straight to the BaseItem constructor; the id and device-and-name constructors
    // below pass true the same way.
    public AccDeviceOptionItem(Boolean equals) {
        super(equals);
    }

    public AccDeviceOptionItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only deviceId and name, leaving id, value, type and deviceSn null, so the item
    // describes one option by its device and option name.
    public AccDeviceOptionItem(String deviceId, String name) {
        super(true);
        this.deviceId = deviceId;
        this.name = name;
    }

    // Unlike the constructors above, this one runs BaseItem's no-argument constructor through the
    // implicit super call and leaves deviceId and deviceSn null.
    public AccDeviceOptionItem(String id, String name, String value, Short type) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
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

    public AccDeviceOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceOptionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccDeviceOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccDeviceOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public AccDeviceOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public AccDeviceOptionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
}
