/*
 * Describes one auxiliary input offered for selection when a virtual door is set up, read with its
 * device alias and listed in a checkbox grid.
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
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Sorting by device business id and then by input number keeps each device's inputs together, in
 * number order.
 */
@From(after = "ACC_AUXIN t " +
        "LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID " +
        "LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.AUX_NO ASC")
@GridConfig
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccVirtualDoorSelectAuxInItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150")
    private String name;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;

    @Column(name = "t.DEV_ID")
    private String devId;

    @Column(name = "t.COMPANY_ID")
    private String companyId;

}
