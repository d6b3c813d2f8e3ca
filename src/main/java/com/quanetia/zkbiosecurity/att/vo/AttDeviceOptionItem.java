/*
 * Describes one row of the device-option grid: each ATT_DEVICE_OPTION record (alias t) is
 * left-joined to ATT_DEVICE (alias d) on its device id, and rows come newest CREATE_TIME first.
 * The @Column names tie each field to a column of those aliases, and @GridConfig adds edit and
 * delete actions, each under its own permission key. Setters return this, so a query item can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(
        after = "ATT_DEVICE_OPTION t LEFT JOIN ATT_DEVICE d on t.DEV_ID=d.ID"
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600,
        operates = {
                @GridOperate(type = "edit", permission = "att:deviceOption:edit",url = "attDeviceOption.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "att:deviceOption:del", url = "attDeviceOption.do?del",label = "common_op_del")
        }
)
public class AttDeviceOptionItem extends BaseItem {


    @Column(name = "t.ID")
    @GridColumn(width = "40",checkbox = true)
    private String id;

    // Read from d.ID rather than t.DEV_ID, so through the left join a row whose device has no
    // ATT_DEVICE match gets a null deviceId.
    @Column(name = "d.ID")
    @GridColumn(label = "att_deviceOption_device")
    private String deviceId;

    @Column(name = "t.OPTION_NAME")
    @GridColumn(label = "att_deviceOption_name")
    private String name;

    @Column(name = "t.OPTION_VALUE")
    @GridColumn(label = "att_deviceOption_value")
    private String value;

    public AttDeviceOptionItem() {
    }

    public AttDeviceOptionItem(Boolean flag) {
        super(flag);
    }

    // Passes true to the superclass, as the two-argument constructor also does, and sets only the
    // id.
    public AttDeviceOptionItem(String id) {
        super(true);
        this.id = id;
    }


    public AttDeviceOptionItem(String deviceId, String name) {
        super(true);
        this.deviceId = deviceId;
        this.name = name;
    }


    // Unlike the id and deviceId/name constructors, this one calls the no-argument superclass
    // constructor and leaves deviceId null.
    public AttDeviceOptionItem(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;

    }

    public AttDeviceOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDeviceOptionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AttDeviceOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public AttDeviceOptionItem setValue(String value) {
        this.value = value;
        return this;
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
}
