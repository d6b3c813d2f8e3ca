/*
 * Holds one child device for a grid shown in a window 430 high and 500 wide. It declares no column
 * mapping or FROM clause, so its values come from whatever sets them through the Lombok chained
 * setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id", winHeight = 430, winWidth = 500)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccAuthorizeChildDevItem implements Serializable {

    @GridColumn(checkbox = true, width = "40", sortNo = 0,sort = "na")
    private String id;

    @GridColumn(label = "common_dev_deviceModel", width = "70", sortNo = 1)
    private String devName;

    @GridColumn(label = "common_ipAddress", width = "100", sortNo = 2)
    private String ipAddress;

    @GridColumn(label = "common_dev_sn", width = "150", sortNo = 3)
    private String devSn;

    @GridColumn(label = "common_dev_macAddress", width = "150", sortNo = 4)
    private String mac;

    private String gateway;

    private String subnetMask;

    private String devType;

    private String ver;

    private Long cmdId;
}
