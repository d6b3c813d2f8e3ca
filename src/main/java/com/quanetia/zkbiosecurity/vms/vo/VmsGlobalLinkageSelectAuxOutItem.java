/*
 * Carries one row of the auxiliary output picker grid used when adding linkage actions, plus
 * request values used to filter that grid. The four annotated fields form the visible columns in
 * sortNo order. The class declares no @From or @Column, so no table binding is given here. Every
 * setter returns this so values can be chained.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 描述：全局联动新增时的，动作添加页面，联动辅助输出点-实体item
 */
@GridConfig(operate = false, idField = "id")
public class VmsGlobalLinkageSelectAuxOutItem extends BaseItem {
    /**
     * The class-level idField names this field, and it is rendered as the checkbox column at
     * sortNo 0.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "common_name", sortNo = 1, width = "120")
    private String auxName;
    private Short auxNo;
    @GridColumn(label = "common_ownedDev", sortNo = 2, width = "120")
    private String deviceAlias;
    @GridColumn(label = "common_dev_sn", sortNo = 3, width = "*")
    private String deviceSn;

    /* 展示设备 */
    private String deviceId;
    /* 辅助输出列表类型 */
    private String type;
    /* 已选Id */
    private String selectId;
    /* 过滤设备Id */
    private String filterId;

    //setter start
    public VmsGlobalLinkageSelectAuxOutItem setId(String id) {
        // Returning the item lets calls chain, for example new
        // VmsGlobalLinkageSelectAuxOutItem().setId(a).setAuxName(b); because the return type is
        // not void, java.beans introspection does not report these methods as property setters.
        this.id = id;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setAuxName(String auxName) {
        this.auxName = auxName;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setType(String type) {
        this.type = type;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VmsGlobalLinkageSelectAuxOutItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }
    //setter end

    //getter start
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
    //getter end
}
