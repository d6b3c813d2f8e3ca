package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：联动设置-选择门
 */
@GridConfig
public class IasLinkageSelectAccDoorItem  extends BaseItem {

    /**
     * Rows are picked through this checkbox column, and sortNo sets the column order from 0 to 3:
     * id, name, deviceAlias, deviceSn.
     */
    @GridColumn(width = "40",sortNo = 0,checkbox = true)
    private String id;
    @GridColumn(width = "120",sortNo = 1,label = "acc_door_name")
    private String name;
    /**
     * doorNo, deviceId, type, selectId and filterId have no grid column, so they travel with the
     * row but are not shown.
     */
    private Short doorNo;
    @GridColumn(width = "120",sortNo = 2,label = "common_ownedDev")
    private String deviceAlias;
    @GridColumn(width = "*",sortNo = 3,label = "common_dev_sn")
    private String deviceSn;
    private String deviceId;
    private String type;
    private String selectId;
    private String filterId;

    /**
     * This class declares no From or Column mapping, so every value comes in through these
     * setters. Each returns this so a row can be built in one chained expression.
     */
    public IasLinkageSelectAccDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectAccDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public IasLinkageSelectAccDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IasLinkageSelectAccDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectAccDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectAccDoorItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getDoorNo() {
        return doorNo;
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
