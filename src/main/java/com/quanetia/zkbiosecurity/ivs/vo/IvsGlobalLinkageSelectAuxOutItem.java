/*
 * Describes one selectable auxiliary-output row for a grid. Its annotations declare a query over
 * ACC_AUXOUT left-joined to the owning ACC_DEVICE, sorted by device serial and then output number,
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
 * The LEFT JOIN keeps outputs whose DEV_ID matches no device, so for those rows the alias, serial
 * and device id come back null.
 */
@From(after = "ACC_AUXOUT t LEFT JOIN ACC_DEVICE d ON d.ID = t.DEV_ID")
@OrderBy(after = "d.SN, t.AUX_NO")
@GridConfig(operate = false, idField = "id")
public class IvsGlobalLinkageSelectAuxOutItem extends BaseItem {

    /**
     * The id is matched exactly and also serves as the checkbox column and the grid row id named
     * in idField.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(sortNo = 1, label = "common_name", width = "120")
    private String auxName;

    @Column(name = "t.AUX_NO")
    private Short auxNo;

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
     * This field and filterId both put ids under a not in test on t.ID, so either can hold outputs
     * already chosen and drop them from the list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    /**
     * Returns this so calls such as setDeviceId(...).setFilterId(...) chain.
     */
    public IvsGlobalLinkageSelectAuxOutItem setId(String id){this.id=id;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setAuxName(String auxName){this.auxName=auxName;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setAuxNo(Short auxNo){this.auxNo=auxNo;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceAlias(String deviceAlias){this.deviceAlias=deviceAlias;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceSn(String deviceSn){this.deviceSn=deviceSn;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setDeviceId(String deviceId){this.deviceId=deviceId;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setType(String type){this.type=type;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setSelectId(String selectId){this.selectId=selectId;return this;}

    public IvsGlobalLinkageSelectAuxOutItem setFilterId(String filterId){this.filterId=filterId;return this;}

    public String getId() {
        return id;
    }

    public String getAuxName() {
        return auxName;
    }

    public Short getAuxNo() {
        return auxNo;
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
