/*
 * Rows come from ACC_DEVICE ordered by BUSINESS_ID, as in ParkAccDeviceParams, but this item also
 * sets up the grid. It has no operation column and uses id as the row key. A checkbox column comes
 * first, then name, serial number and IP address, each with its label key and width.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A row of the access-control devices that a dual-device setting chooses from.
 */
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig(operate = false, idField = "id")
@lombok.Getter
@lombok.Setter
public class ParkDualDeviceSettingsToAccDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike ParkAccDeviceParams, the id here carries no equal tag.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140")
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String sn;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;
}
