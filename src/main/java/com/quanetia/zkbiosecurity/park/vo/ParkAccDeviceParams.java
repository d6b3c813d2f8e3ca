/*
 * Rows come from ACC_DEVICE ordered by BUSINESS_ID ascending. Each field names the column it
 * filters on: the id carries the "=" equal tag and the other fields carry none.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The search of the access-control devices that a dual-device setting may choose.
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@lombok.Getter
@lombok.Setter
public class ParkAccDeviceParams extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.DEV_ALIAS")
    private String alias;

    @Column(name = "t.SN")
    private String sn;

    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;
}
