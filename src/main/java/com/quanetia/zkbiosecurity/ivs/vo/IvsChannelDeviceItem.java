/*
 * A grid row for a device. operate is false, so the grid shows no operation buttons, and id is the
 * row key.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A device of a video server as the channel dialog lists it. */
@Getter
@Setter
@GridConfig(operate = false, idField = "id")
public class IvsChannelDeviceItem extends BaseItem {
    /**
     * The checkbox column, which comes first.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "common_dev_name", width = "200", sortNo = 1)
    private String name;
    @GridColumn(label = "common_ipAddress", width = "150", sortNo = 2)
    private String ip;
    /**
     * parentDeviceId has no grid column, so it is carried along but not displayed.
     */
    private String parentDeviceId;
}
