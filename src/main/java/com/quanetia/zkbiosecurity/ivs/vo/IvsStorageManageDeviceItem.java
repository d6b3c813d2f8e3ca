/*
 * Defines one row of the storage management device grid, read from IVS_DEVICE under alias t and
 * ordered newest first by CREATE_TIME. Each Column annotation binds a field to a column of t, and
 * GridColumn sets how it appears; Lombok generates getters, and setters that return this.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * The two custom row operations name storageStrategy and serverRecordingPlan as their click
 * handlers.
 */
@From(after = "IVS_DEVICE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
operates = {
        @GridOperate(type = "custom", click = "storageStrategy", label = "ivs_iClient_storageStrategy"),
        @GridOperate(type = "custom", click = "serverRecordingPlan", label = "ivs_iClient_serverRecordingPlan")
})
@Getter
@Setter
@Accessors(chain = true)
public class IvsStorageManageDeviceItem extends BaseItem implements Serializable {

    // id is loaded and kept as a checkbox column but is not shown.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "120")
    private String name;

    @Column(name = "t.STATUS")
    @GridColumn(label = "ivs_ext_device_status", width = "100", convert = "ivsConvertToString", columnType = "custom")
    private String status;

    // parentDeviceId is read from PARENT_ID but has no GridColumn, so it is loaded without
    // becoming a grid column.
    @Column(name = "t.PARENT_ID")
    private String parentDeviceId;
    
}
