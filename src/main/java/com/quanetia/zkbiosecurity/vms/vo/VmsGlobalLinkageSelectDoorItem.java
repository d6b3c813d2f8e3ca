/*
 * Carries one row of the door picker grid used when adding linkage actions, plus request values
 * that filter that grid. Door name, owning device alias and device serial number are the visible
 * columns after the checkbox, in sortNo order. The class declares no @From or @Column, so no table
 * binding is given here. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：全局联动新增时的，动作添加页面，联动门点-实体item
 */
@GridConfig(operate = false, idField = "id")
public class VmsGlobalLinkageSelectDoorItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "acc_door_name" , sortNo = 1, width = "120")
    private String doorName;
    private Short doorNo;
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;
    @GridColumn(label = "common_dev_sn" , sortNo = 3, width = "*")
    private String deviceSn;
    /* 显示设备Id */
    private String deviceId;
    /* 门列表类型 */
    private String type;
    /* 已选Id */
    private String selectId;
    /* 过滤设备Id */
    private String filterId;

    //setter start
    public VmsGlobalLinkageSelectDoorItem setId(String id) {
        // Returns the same instance, so several values can be set in one expression, such as new
        // VmsGlobalLinkageSelectDoorItem().setId(a).setDoorName(b); java.beans introspection does
        // not treat non-void methods like this as property setters.
        this.id = id;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsGlobalLinkageSelectDoorItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }
    //setter end

    //getter start
    public String getId() {
        return id;
    }

    public String getDoorName() {
        return doorName;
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
    //getter end
}
