/*
 * Describes one row of the access-device picker grid. The annotations name ACC_DEVICE as the
 * source table, order rows by device alias, and set up a checkbox grid with no operation column in
 * a 600 by 400 window.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 门禁设备 (an access device to bind to a place area)
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@From(after = "ACC_DEVICE t")
@OrderBy(after = "t.DEV_ALIAS ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class DefenceAreaControlToAccDeviceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * This id column is rendered first as the selection checkbox and is also the grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "120")
    private String alias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "120")
    private String sn;

    /**
     * This field is only for queries: its value becomes an "in" filter on t.ID, not a selected
     * column.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
}
