/*
 * Carries one channel row for a grid: id as the checkbox column, plus channel name, IP and the
 * owning edge device's name, each set through chained setters.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = true, idField = "id")
public class IvsChannelTreeItem {
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "ivs_att_vidName", width = "80")
    private String name;
    @GridColumn(label = "ivs_ext_device_deviceIP", width = "120")
    private String ip;
    @GridColumn(label = "common_ownedDev")
    private String edgeDeviceName;

    public IvsChannelTreeItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannelTreeItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsChannelTreeItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsChannelTreeItem setEdgeDeviceName(String edgeDeviceName) {
        this.edgeDeviceName = edgeDeviceName;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getEdgeDeviceName() {
        return edgeDeviceName;
    }
}
