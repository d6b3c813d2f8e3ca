/*
 * Describes one device option, a name, value and type, for the option grid and for lookups. @From
 * joins PSG_DEVICE_OPTION (t) to PSG_DEVICE (d) with a LEFT JOIN on t.DEV_ID = d.ID. deviceId is
 * read from d.ID rather than t.DEV_ID, so an option whose device row does not exist yields a null
 * deviceId. name is matched with equalTag "=", and devIdIn narrows rows to a list of devices
 * through d.ID.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 设备参数表实体类
 * PsgDeviceOptionItem
 */
@From(after = "PSG_DEVICE_OPTION t left join PSG_DEVICE d on t.DEV_ID=d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,operates = {
        @GridOperate(type = "edit",permission = "psg:deviceOption:edit",url = "/psgDeviceOption.do?edit", label = "common_op_edit")
        ,@GridOperate(type = "del",permission = "psg:deviceOption:del",url = "/psgDeviceOption.do?del", label = "common_op_del")
        })
public class PsgDeviceOptionItem extends BaseItem  {
    /**
     * 设备参数id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    /**
     * 设备
     */
    @Column(name = "d.ID")
    @GridColumn(label = "psg_deviceOption_device")
    private String deviceId;
    /**
     * 参数名
     */
    @Column(name = "t.OPTION_NAME",equalTag = "=")
    @GridColumn(label = "psg_deviceOption_name")
    private String name;
    /**
     * 参数值
     */
    @Column(name = "t.OPTION_VALUE")
    @GridColumn(label = "psg_deviceOption_value")
    private String value;
    /**
     * 参数类型
     */
    @Column(name = "t.OPTION_TYPE")
    @GridColumn(label = "psg_deviceOption_type")
    private Short type;

    /**
     * 多个设备
     */
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // Leaves every field null.
    public PsgDeviceOptionItem() {
    }

    public PsgDeviceOptionItem(Boolean all) {
        super(all);
    }

    // Builds the superclass with true, then sets only id.
    public PsgDeviceOptionItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the two fields that pick out one option of one device, after super(true); all other
    // fields stay null.
    public PsgDeviceOptionItem(String deviceId, String name) {
        super(true);
        this.deviceId = deviceId;
        this.name = name;
    }

    // Calls the superclass no-argument constructor, unlike the super(true) used by the id and
    // device/name constructors, and leaves deviceId and devIdIn null.
    public PsgDeviceOptionItem(String id, String name, String value, Short type) {
        super();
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

    // Substituted into "d.ID IN (%s)" with formatType "quote"; it filters rows and is never a
    // result column.
    public String getDevIdIn() {
        return devIdIn;
    }

    // Setters store the value unchanged and return this for chaining.
    public PsgDeviceOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgDeviceOptionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgDeviceOptionItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgDeviceOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public PsgDeviceOptionItem setType(Short type) {
        this.type = type;
        return this;
    }

    public PsgDeviceOptionItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }


}
