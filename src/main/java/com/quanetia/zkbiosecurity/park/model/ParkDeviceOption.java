/*
 * Maps one name/value option row in PARK_DEVICE_OPTION to the ParkDevice it belongs to through the
 * DEV_ID foreign key. Name and value are strings of at most 100 characters, and a Short type tells
 * kinds of option apart; setters return this so an option can be built in one chain.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description: 设备配置对象
 */
@Entity
@Table(name = "PARK_DEVICE_OPTION")
public class ParkDeviceOption extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 选项名称
     */
    @Column( name = "OPTION_NAME", length = 100 )
    private String optionName;

    /**
     * 选项值
     */
    @Column( name = "OPTION_VALUE", length = 100 )
    private String optionValue;

    /**
     * 选项类型
     */
    @Column( name = "OPTION_TYPE" )
    private Short optionType;

    /**
     * 设备id
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @JoinColumn( name = "DEV_ID" )
    private ParkDevice parkDevice;

    public String getOptionName() {
        return optionName;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public Short getOptionType() {
        return optionType;
    }

    /**
     * The device is fetched lazily, so its own fields may not be loaded until read inside an open
     * persistence context; this getter only returns the reference.
     */
    public ParkDevice getParkDevice() {
        return parkDevice;
    }

    public ParkDeviceOption setOptionName(String optionName) {
        this.optionName = optionName;
        return this;
    }

    public ParkDeviceOption setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public ParkDeviceOption setOptionType(Short optionType) {
        this.optionType = optionType;
        return this;
    }

    /**
     * This side holds the join column, so the device set here decides the DEV_ID value written for
     * this option.
     */
    public ParkDeviceOption setParkDevice(ParkDevice parkDevice) {
        this.parkDevice = parkDevice;
        return this;
    }
}
