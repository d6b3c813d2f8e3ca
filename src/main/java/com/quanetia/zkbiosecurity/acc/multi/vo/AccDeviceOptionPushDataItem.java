/*
 * Holds one named setting of a device for pushing, extending BasePushDataItem with its id, the
 * owning device id, a name, a value and a numeric type. Setters return this for chaining and store
 * arguments as given, so unset fields read as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * ACC设备设置项
 * </p>
 */
public class AccDeviceOptionPushDataItem extends BasePushDataItem {
    /**
     * 设备预留设置项ID
     */
    private String id;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 名称
     */
    private String name;

    /**
     * 值
     */
    private String value;

    /**
     * 类型
     */
    private Short type;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    /**
     * The value is always held as a String whatever its type code, so callers convert it
     * themselves.
     */
    public String getValue() {
        return value;
    }

    public Short getType() {
        return type;
    }

    public AccDeviceOptionPushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceOptionPushDataItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccDeviceOptionPushDataItem setName(String property) {
        this.name = property;
        return this;
    }

    public AccDeviceOptionPushDataItem setValue(String propertyValue) {
        this.value = propertyValue;
        return this;
    }

    /**
     * The type is a boxed Short, so it stays null until set and fits only -32768 to 32767.
     */
    public AccDeviceOptionPushDataItem setType(Short typy) {
        this.type = typy;
        return this;
    }
}
