/*
 * Maps a row of POSID_DEVICE_OPTION (alias t) to a device option name/value pair. Rows are ordered
 * newest first by CREATE_TIME, and the row id is shown as a checkbox column. t.DEV_ID is mapped
 * onto a PosIDDeviceItem, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_DEVICE_OPTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
    operate = true,
    idField = "id",
    winHeight = 400,
    winWidth = 600,
    operates = { }
)
public class PosIDDeviceOptionItem extends BaseItem{
    
    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    
    @Column(name = "t.OPTION_NAME")
    private String name;
    
    @Column(name = "t.OPTION_VALUE")
    private String value;
    
    // The DEV_ID column is bound to a whole PosIDDeviceItem rather than a plain String id.
    @Column(name = "t.DEV_ID")
    private PosIDDeviceItem device;

    // Sets only the name and value; id and device stay null until their setters are called.
    public PosIDDeviceOptionItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
    
    public PosIDDeviceOptionItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public PosIDDeviceItem getDevice() {
        return device;
    }

    public PosIDDeviceOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDeviceOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PosIDDeviceOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public PosIDDeviceOptionItem setDevice(PosIDDeviceItem device) {
        this.device = device;
        return this;
    }
    
}
