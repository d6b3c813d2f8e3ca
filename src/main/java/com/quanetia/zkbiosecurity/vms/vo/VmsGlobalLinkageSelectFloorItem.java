/*
 * Carries one row of the floor picker grid used when adding linkage actions, plus request values
 * that filter that grid. Floor name, owning device alias and device serial number are the visible
 * columns after the checkbox, in sortNo order. The class declares no @From or @Column, so no table
 * binding is given here. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：全局联动新增时的，动作添加页面，联动楼层列表-实体item
 */
@GridConfig(operate = false, idField = "id")
public class VmsGlobalLinkageSelectFloorItem extends BaseItem {

    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "ele_floor_name" , sortNo = 1, width = "120")
    private String floorName;
    private Short floorNo;
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;
    @GridColumn(label = "common_dev_sn" , sortNo = 3, width = "*")
    private String deviceSn;

    /**
     * 显示设备ID
     */
    private String deviceId;
    /**
     * 楼层列表类型
     */
    private String type;
    /**
     * Neither selectId nor filterId has a grid column; they mirror the same-named fields of the
     * door and auxiliary output picker items.
     */
    private String selectId;
    private String filterId;

    //setter start
    public VmsGlobalLinkageSelectFloorItem setId(String id) {
        // Returns the same instance so calls chain, as in new
        // VmsGlobalLinkageSelectFloorItem().setId(a).setFloorName(b); java.beans introspection
        // does not report non-void methods like this as setters.
        this.id = id;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsGlobalLinkageSelectFloorItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }
    //setter end

    //getter start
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
    //getter end
}
