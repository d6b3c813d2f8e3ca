/*
 * Row view of parking devices for an editable list grid. It reads PARK_DEVICE left-joined to
 * PARK_CHANNEL, newest first, so each item carries both device settings and the state and name of
 * its assigned channel. Columns with @Column are filled from the query. Columns with only
 * @GridColumn (status text, operation, result) have no query source and are left to their grid
 * converters. The grid offers edit and delete, keyed by id.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With a left join, devices that have no channel are still listed, with null channel fields.
 */
@From(after = "PARK_DEVICE t LEFT JOIN PARK_CHANNEL c ON t.CHANNEL_ID=C.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 380, winWidth = 420, operates = {
        @GridOperate(type = "edit", permission = "park:device:edit", url = "/parkDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "park:device:del", url = "/parkDevice.do?del&names=(name)", label = "common_op_del")})
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class ParkDeviceAddItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    public ParkDeviceAddItem() {
    }

    // The flag is handed to BaseItem unchanged; its meaning lives there.
    public ParkDeviceAddItem(Boolean flag) {
        super(flag);
    }

    // Same as the Boolean constructor called with true, then presets the id, which makes an item
    // that carries only its key.
    public ParkDeviceAddItem(String id) {
        super(true);
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Shown as an inline-editable column that links to the edit action when the user has the edit
    // permission.
    @Column(name = "t.NAME")
    @GridColumn(label = "park_device_name", width = "150", columnType = "edit",
            editPermission = "park:device:edit", editUrl = "/parkDevice.do?edit")
    private String name;

    // Reads the same t.NAME column a second time so the name can also appear as a plain column at
    // position 3, converted with changeInput instead of being edited in place.
    @Column(name = "t.NAME")
    @GridColumn(label = "park_device_name", sortNo = 3, width = "150", convert = "changeInput")
    private String nameNotEdit;

    @Column(name = "t.VENDORSTYPE")
    private String vendorsType;

    @Column(name = "t.LPR_DEVICE_TYPE")
    private Short lprDeviceType;

    @Column(name = "t.DEVICE_TYPE")
    private Short deviceType;

    @Column(name = "t.DISPLAY_TYPE")
    private Short displayType;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", sortNo = 1, width = "173", convert = "changeInput")
    private String ipAddress;

    @Column(name = "t.SN")
    private String sn;

    @Column(name = "t.USERNAME")
    @GridColumn(label = "park_device_username", sortNo = 4, width = "120", convert = "changeInput")
    private String username;

    @Column(name = "t.PASSWORD")
    @GridColumn(label = "park_device_password", sortNo = 5, width = "120", convert = "changeInput")
    private String password;

    @Column(name = "t.PORT")
    @GridColumn(label = "park_device_port", sortNo = 2, width = "70", convert = "changeInput")
    private Integer port;

    @Column(name = "t.AVOPTION")
    private Short avoption;

    @Column(name = "t.STATUS")
    private Short status;

    // There is no @Column here, so nothing from the query fills this field. The cell is built by
    // the getDeviceStatus converter, and sorting is turned off because no database column backs
    // it.
    @GridColumn(label = "common_status", sortNo = 10, width = "100", columnType = "custom", convert = "getDeviceStatus", sort = "na")
    private String deviceStatus;

    @Column(name = "t.MAC_ADDRESS")
    private String macAddress;

    @Column(name = "t.PRIORITIES")
    private Short priorities;

    @Column(name = "t.P2P")
    private String p2p;

    // The channel fields come from the joined channel row and stay null when the device has no
    // channel.
    @Column(name = "c.ID")
    private String channelId;

    @Column(name = "c.STATE")
    private Short channelState;

    @Column(name = "c.NAME")
    private String channelName;

    @Column(name = "t.ALGORITHM_VERSION")
    private String algorithmVersion;

    @Column(name = "t.FIRM_VERSION")
    private String firmVersion;

    @Column(name = "t.SDK_VERSION")
    private String sdkVersion;

    @Column(name = "t.INTE_TYPE")
    private Short inteType;

    // This is display-only and has no query mapping. The changeInput converter fills the cell, and
    // the value stays null unless other code sets it.
    @GridColumn(label = "base_i18n_operate", sortNo = 6, width = "149", convert = "changeInput")
    private String operation;

    // Also display-only and filled through changeInput; it sits right after the operation column
    // at position 7.
    @GridColumn(label = "park_result", sortNo = 7, width = "218", convert = "changeInput")
    private String result;
}
