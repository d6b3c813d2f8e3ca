/*
 * Grid row that pairs a main channel code with a secondary channel code under a device and its
 * parent device. Setters return the item so that calls chain, and getters are plain. The only grid
 * operation is a custom delete. It invokes the client-side deleteChannel handler and requires the
 * ivs:aircraft:delete permission.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(click = "deleteChannel", label = "common_op_del", permission = "ivs:aircraft:delete", type = "custom")
})
public class IvsMultiAircraftItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @GridColumn(width = "40", checkbox = true)
    private String id;

    // Both channel columns are 150 wide and use sort = "na".
    @GridColumn(label = "ivs_ext_primary_camera", width = "150", sort = "na")
    private String mainChannelCode;

    @GridColumn(label = "ivs_ext_secondary_camera", width = "150", sort = "na")
    private String fromChannelCode;

    // Not shown in the grid but kept on the row, for example so the delete handler can reach it;
    // the same holds for parentDeviceId.
    private String deviceId;
    private String parentDeviceId;

    public String getId() {
        return id;
    }

    // Returns this so calls can chain; the other setters below follow the same pattern.
    public IvsMultiAircraftItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsMultiAircraftItem setMainChannelCode(String mainChannelCode) {
        this.mainChannelCode = mainChannelCode;
        return this;
    }

    public IvsMultiAircraftItem setFromChannelCode(String fromChannelCode) {
        this.fromChannelCode = fromChannelCode;
        return this;
    }

    public IvsMultiAircraftItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public IvsMultiAircraftItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public String getMainChannelCode() {
        return mainChannelCode;
    }

    public String getFromChannelCode() {
        return fromChannelCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }
}
