/*
 * Stores one named option of an access-control device as a name/value row of ACC_DEVICE_OPTION,
 * with a numeric type. Each row points to its owning AccDevice through the required DEV_ID join
 * column. Setters return the entity for chaining. The mapping requires the name, value, type and
 * device to be non-null.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 设备属性
 */
@Entity
@Table(name = "ACC_DEVICE_OPTION")
public class AccDeviceOption extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 属于设备
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID", nullable = false)
    private AccDevice accDevice;

    /**
     * 名称
     */
    @Column(name = "OPTION_NAME", length = 50, nullable = false)
    private String name;

    /**
     * 值
     */
    @Column(name = "OPTION_VALUE", length = 200, nullable = false)
    private String value;

    /**
     * 类型
     */
    @Column(name = "OPTION_TYPE", nullable = false)
    private Short type = 0;

    /**
     * The field initializer sets type to 0, so a new option already satisfies the non-null
     * OPTION_TYPE column unless setType(null) is called.
     */
    public AccDeviceOption() {
        super();
    }

    public AccDevice getAccDevice() {
        return accDevice;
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

    /**
     * DEV_ID is non-nullable, so a device must be set before the option is persisted.
     */
    public AccDeviceOption setAccDevice(AccDevice accDevice) {
        this.accDevice = accDevice;
		return this;
    }

    public AccDeviceOption setName(String name) {
        this.name = name;
		return this;
    }

    /**
     * The generated column holds 200 characters, and the name holds 50. Neither setter checks
     * length.
     */
    public AccDeviceOption setValue(String value) {
        this.value = value;
		return this;
    }

    public AccDeviceOption setType(Short type) {
        this.type = type;
		return this;
    }

}
