/*
 * Describes one video channel joined to its device. The t columns come from VMS_CHANNEL, while
 * alias, serial number, host and area come from VMS_DEVICE through DEV_ID, and rows are ordered by
 * channel creation time ascending. The same class acts as a query filter: areaId matches one area,
 * inId selects a set of channel ids, and areaIdIn restricts by a list of device areas. The grid
 * shows name as an inline-editable column tied to vms:channel:edit and shows the enabled flag as
 * an icon, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_CHANNEL t LEFT JOIN VMS_DEVICE vd ON t.DEV_ID = vd.ID")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winWidth = 400, winHeight = 225, operates={
        @GridOperate(type="edit", permission = "vms:channel:edit", url = "/vmsChannel.do?edit", label = "common_op_edit")})
public class VmsChannelItem  extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Inline edits use /vmsChannel.do?edit and the vms:channel:edit permission, which are the same
    // URL and permission as the row's edit operation.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vms_channel_name", editPermission = "vms:channel:edit", width = "150", editUrl = "/vmsChannel.do?edit")
    private String name;
    @Column(name = "t.CHANNEL_NO")
    @GridColumn(label = "vms_channel_num", width = "100")
    private Short channelNo;
    // Has no @Column, so the query does not fill this value, and sort "na" turns sorting off. It
    // can be supplied through the six-argument constructor or setAreaName.
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String areaName;
    // A hidden column whose equalTag "=" lets it act as an exact filter on the device's
    // AUTH_AREA_ID.
    @Column(name="vd.AUTH_AREA_ID", equalTag="=")
    @GridColumn(show=false)
    private String areaId;
    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String alias;
    @Column(name = "vd.SN")
    @GridColumn(label = "common_dev_sn", width = "170")
    private String devSn;
    @Column(name = "vd.ID")
    @GridColumn(show = false)
    private String deviceId;
    @Column(name = "vd.HOST")
    @GridColumn(show = false)
    private String host;
    // convertToIcon renders the Boolean as an icon in a custom column instead of as plain text.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "80", convert="convertToIcon", columnType="custom")
    private Boolean enabled;
    // A filter only: equalTag "in" on t.ID lets one value select several channels. It has no grid
    // column.
    @Column(name="t.ID", equalTag="in")
    private String inId;
    // Hidden in the grid, has no @Column, and is filled only through setGroupName.
    @GridColumn(show = false)
    private String groupName;

    // Unlike areaId, which matches one area, this takes a list of area ids that the quote format
    // type fills into the IN clause on the device area.
    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public VmsChannelItem() {
    }

    public VmsChannelItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the superclass, as the two-argument id and channel-number constructor also
    // does.
    public VmsChannelItem(String id) {
        super(true);
        this.id = id;
    }

    // Fills display fields without calling super(true). Device columns such as devSn, deviceId,
    // host and enabled stay null.
    public VmsChannelItem(String id,
                          String name,
                          Short channelNo,
                          String areaName,
                          String areaId,
                          String alias) {
        this.id = id;
        this.name = name;
        this.channelNo = channelNo;
        this.areaName = areaName;
        this.areaId = areaId;
        this.alias = alias;
    }

    // A minimal item that holds only the id and the channel number; every other field stays null.
    public VmsChannelItem(String id, Short channelNo) {
        super(true);
        this.id = id;
        this.channelNo = channelNo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getHost() {
        return host;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getInId() {
        return inId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    // Setters return this so a filter such as new
    // VmsChannelItem().setAreaIdIn(ids).setEnabled(true) fits one expression.
    public VmsChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsChannelItem setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsChannelItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VmsChannelItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VmsChannelItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsChannelItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public VmsChannelItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VmsChannelItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VmsChannelItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VmsChannelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VmsChannelItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VmsChannelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, printing null for any field that was never set.
        return "VmsChannelItem(" +
                "id=" + getId() +
                ", name=" + getName() +
                ", channelNo=" + getChannelNo() +
                ", areaName=" + getAreaName() +
                ", areaId=" + getAreaId() +
                ", alias=" + getAlias() +
                ", devSn=" + getDevSn() +
                ", deviceId=" + getDeviceId() +
                ", host=" + getHost() +
                ", enabled=" + getEnabled() +
                ", inId=" + getInId() +
                ", groupName=" + getGroupName() +
                ", areaIdIn=" + getAreaIdIn() +
                ")";
    }
}
