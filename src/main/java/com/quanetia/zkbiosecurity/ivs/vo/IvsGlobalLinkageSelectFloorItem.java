/*
 * Describes one selectable elevator floor row for a grid. Its annotations declare a query over
 * ELE_FLOOR left-joined to the owning ELE_DEVICE, sorted by device serial and then floor number,
 * and mark which fields appear as grid columns. selectId and filterId hold ids to leave out of the
 * result. Every setter returns this, so a query object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps floors whose DEV_ID matches no elevator device, so for those rows the alias,
 * serial and device id come back null.
 */
@From(after = "ELE_FLOOR t LEFT JOIN ELE_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.FLOOR_NO")
@GridConfig(operate = false, idField = "id")
public class IvsGlobalLinkageSelectFloorItem extends BaseItem {

    /**
     * The id is matched exactly and also serves as the checkbox column and the grid row id named
     * in idField.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(sortNo = 1, label = "ele_floor_name", width = "120")
    private String floorName;

    @Column(name = "t.FLOOR_NO")
    private Short floorNo;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(sortNo = 2, label = "common_ownedDev", width = "120")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(sortNo = 3, label = "common_dev_sn", width = "*")
    private String deviceSn;

    /**
     * This is the device key from the joined row, null when no device matched, and it has no grid
     * column.
     */
    @Column(name = "d.ID")
    private String deviceId;

    /**
     * Carries no annotation, so it maps to no column or condition declared here.
     */
    private String type;

    /**
     * This field and filterId both put ids under a not in test on t.ID, so either can hold floors
     * already chosen and drop them from the list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    /**
     * Returns this so calls such as setDeviceId(...).setFilterId(...) chain.
     */
    public IvsGlobalLinkageSelectFloorItem setId(String id){this.id=id;return this;}

    public IvsGlobalLinkageSelectFloorItem setFloorName(String floorName){this.floorName=floorName;return this;}

    public IvsGlobalLinkageSelectFloorItem setFloorNo(Short floorNo){this.floorNo=floorNo;return this;}

    public IvsGlobalLinkageSelectFloorItem setDeviceAlias(String deviceAlias){this.deviceAlias=deviceAlias;return this;}

    public IvsGlobalLinkageSelectFloorItem setDeviceSn(String deviceSn){this.deviceSn=deviceSn;return this;}

    public IvsGlobalLinkageSelectFloorItem setDeviceId(String deviceId){this.deviceId=deviceId;return this;}

    public IvsGlobalLinkageSelectFloorItem setType(String type){this.type=type;return this;}

    public IvsGlobalLinkageSelectFloorItem setSelectId(String selectId){this.selectId=selectId;return this;}

    public IvsGlobalLinkageSelectFloorItem setFilterId(String filterId){this.filterId=filterId;return this;}

    public String getId() {
        return id;
    }

    public String getFloorName() {
        return floorName;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
