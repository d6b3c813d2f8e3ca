/*
 * Row for a channel picker grid: an ID, the device's name and IP address, and a name column
 * labeled common_ownedDev. @GridConfig sets operate to false and names id as the row key. The
 * class carries grid annotations only, with no @From or @Column, so its rows are filled by code
 * calling the chained setters rather than by annotation-driven query binding.
 */
package com.quanetia.zkbiosecurity.ais.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class AisIvsChannelSelectVo extends BaseItem {

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "common_dev_name", width = "180")
    private String deviceName;

    @GridColumn(label = "common_ipAddress", width = "100")
    private String deviceIp;

    /**
     * Despite its plain name, this field is the one shown under the common_ownedDev label, while
     * deviceName sits under common_dev_name.
     */
    @GridColumn(label = "common_ownedDev", width = "100")
    private String name;

    public AisIvsChannelSelectVo setId(String id) {
        this.id = id;
        return this;
    }

    public AisIvsChannelSelectVo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AisIvsChannelSelectVo setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public AisIvsChannelSelectVo setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getName() {
        return name;
    }
}
