/*
 * JPA entity for ADMS_DEVICE_OPTION, a name and value pair owned by one AdmsDevice through the
 * DEV_ID column. It is the owning side of that relation, so setting admsDevice is what links the
 * row to a device.
 */
package com.quanetia.zkbiosecurity.adms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ADMS_DEVICE_OPTION")
public class AdmsDeviceOption extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**选项名称**/
    @Column(name = "OPTION_NAME", length = 50, nullable = false)
    private String name;
    /**选项值**/
    @Column(name = "OPTION_VALUE", length = 500, nullable = false)
    private String value;
    /**选项类型**/
    @Column(name = "OPTION_TYPE")
    private Short type;

    /**
     * Owning side of the device relation; its value is what fills DEV_ID when the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private AdmsDevice admsDevice;

    public AdmsDeviceOption() {
    }

    /**
     * Leaves type null. Name and value map to non-nullable columns of 50 and 500 characters, so
     * null or longer values fail when written.
     */
    public AdmsDeviceOption(String name, String value, AdmsDevice admsDevice) {
        this.name = name;
        this.value = value;
        this.admsDevice = admsDevice;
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

    public AdmsDevice getAdmsDevice() {
        return admsDevice;
    }

    public AdmsDeviceOption setName(String name) {
        this.name = name;
        return this;
    }

    public AdmsDeviceOption setValue(String value) {
        this.value = value;
        return this;
    }

    public AdmsDeviceOption setType(Short type) {
        this.type = type;
        return this;
    }

    /**
     * Sets only this side. The device's admsDeviceOptions list does not include this option unless
     * the caller also adds it there.
     */
    public AdmsDeviceOption setAdmsDevice(AdmsDevice admsDevice) {
        this.admsDevice = admsDevice;
        return this;
    }
}
