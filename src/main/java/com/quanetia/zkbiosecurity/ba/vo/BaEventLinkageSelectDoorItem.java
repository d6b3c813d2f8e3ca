/*
 * Row for a grid that lists doors to pick for event linkage; it shows door name, owning device
 * alias and SN, and has no row operations. Lombok setters return this.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@GridConfig(operate = false, idField = "id")
public class BaEventLinkageSelectDoorItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "acc_door_name", sortNo = 1, width = "120")
    private String doorName;

    /**
     * This field and the ones below it have no GridColumn, so they travel with the row without a
     * declared column.
     */
    private Short doorNo;

    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;

    /**
     * Width "*" on the last visible column.
     */
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    private String deviceId;

    private String type;

    private String selectId;

    private String filterId;
}
