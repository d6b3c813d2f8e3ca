/*
 * Holds a serial number for a gateway MAC, plus an id, for a grid with no row operations. Unlike
 * the other items here it has no ORDER BY annotation, and its column names gatewayMac and SERIAL
 * carry no table alias.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Filename: HotelLockSerialGenerationItem
 *
 * @description：功能表定义
 */
@From(after = "- t " )
@GridConfig(operate = false,
        idField = "id"
        )
public class HotelLockSerialGenerationItem extends BaseItem {

    /**
     * Fixed serialization version id, kept at 1L for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "gatewayMac")
    private String gatewayMac;
    @Column(name = "SERIAL")
    private Integer serial;


    /**
     * Sets the id only and runs BaseItem's no-argument constructor.
     */
    public HotelLockSerialGenerationItem(String id) {
        this.id = id;
    }

    /**
     * Setters return this, so calls chain, as in new
     * HotelLockSerialGenerationItem().setGatewayMac(mac).setSerial(1). They store values without
     * checks.
     */
    public HotelLockSerialGenerationItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelLockSerialGenerationItem setGatewayMac(String gatewayMac) {
        this.gatewayMac = gatewayMac;
        return this;
    }

    public HotelLockSerialGenerationItem setSerial(Integer serial) {
        this.serial = serial;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getGatewayMac() {
        return gatewayMac;
    }

    public Integer getSerial() {
        return serial;
    }

    public HotelLockSerialGenerationItem() {
    }


}
