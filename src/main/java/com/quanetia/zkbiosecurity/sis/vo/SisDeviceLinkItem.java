/*
 * Maps one SIS_DEVICE_LINK row, newest CREATE_TIME first, to an id and a deviceLink string. Grid
 * operations are switched on, but none are listed here, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 设备关联
 */
@From(after = "SIS_DEVICE_LINK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 270,
        winWidth = 500
)
public class SisDeviceLinkItem extends BaseItem {

    /**
     * Pins the serialization version so that field changes do not alter it.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.DEVICE_LINK")
    private String deviceLink;

    public String getId() {
        return id;
    }

    public String getDeviceLink() {
        return deviceLink;
    }

    public SisDeviceLinkItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDeviceLinkItem setDeviceLink(String deviceLink) {
        this.deviceLink = deviceLink;
        return this;
    }
}
