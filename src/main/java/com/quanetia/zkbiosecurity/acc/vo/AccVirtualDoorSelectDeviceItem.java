/*
 * Describes one device row in the device picker used for virtual doors, read with its area name
 * and ordered by business id.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The device is joined to its area and, through PARENT_ID, to another ACC_DEVICE row under alias
 * p. Because these are LEFT JOINs, devices with no area or parent are still listed.
 */
@From(after = "ACC_DEVICE t left join AUTH_AREA aa on aa.id = t.AUTH_AREA_ID left join ACC_DEVICE p on t.PARENT_ID = p.id ")
@OrderBy(after = "t.BUSINESS_ID ASC")
@GridConfig
@Getter
@Setter
@Accessors(chain = true)
public class AccVirtualDoorSelectDeviceItem extends BaseItem implements Serializable {
    /**
     * The id filter matches with an equals test, while authAreaId below uses equalTag in so that
     * it can match a set of areas.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "140", sortNo = 1)
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 2)
    private String sn;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "100", sortNo = 3,sort="na")
    private String authAreaName;

    @Column(name = "t.COMPANY_ID")
    private String companyId;

    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;
}
