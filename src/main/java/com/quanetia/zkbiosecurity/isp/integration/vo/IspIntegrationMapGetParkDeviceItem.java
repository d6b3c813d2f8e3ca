/*
 * Describes one parking device row for list grids and queries. The class-level annotations build a
 * query over PARK_DEVICE left-joined to its channel and auth area, ordered newest first by
 * creation time. Each @Column field takes one selected column. The @GridColumn settings set the
 * labels, widths and order of the grid columns, and the edit and delete row actions are gated by
 * the park:device permissions. Lombok adds getters, toString and chained setters that return this.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 车场设备
 */
@From(after = "PARK_DEVICE t LEFT JOIN PARK_CHANNEL c ON t.CHANNEL_ID=C.ID LEFT JOIN AUTH_AREA aa ON aa.ID = t.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true ,idField ="id",winHeight = 380,winWidth = 420, operates =
{ @GridOperate(type = "edit",permission = "park:device:edit",url = "/parkDevice.do?edit",label = "common_op_edit"),
        @GridOperate(type = "del",permission = "park:device:del",url = "/parkDevice.do?del&names=(name)",label = "common_op_del")
})
@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class IspIntegrationMapGetParkDeviceItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label="park_device_name", sortNo = 1, width = "150", columnType = "edit", editPermission = "park:device:edit", editUrl = "/parkDevice.do?edit")
    private String name;
    // Maps the same t.NAME column as name but has no edit settings, so grids get a read-only copy
    // of the device name.
    @Column(name = "t.NAME")
    @GridColumn(label="park_device_name", sortNo = 1, width = "150")
    private String nameNotEdit;
    // The format maps the stored value zk-LPR1000 to the park_vendorList_zk label key, and show =
    // false marks the column as not shown.
    @Column(name = "t.VENDORSTYPE")
    @GridColumn(label="park_device_vendors", sortNo = 2, width = "150", format = "zk-LPR1000=park_vendorList_zk",show = false)
    private String vendorsType;
    @Column(name = "aa.NAME")
    @GridColumn(label="base_area_name",width = "100", sortNo = 2)
    private String authAreaName;
    // equalTag "in" marks this field for an in-style match on t.AUTH_AREA_ID instead of the
    // default comparison.
    @Column(name = "t.AUTH_AREA_ID",equalTag = "in")
    private String authAreaId;
    @Column(name = "t.LPR_DEVICE_TYPE")
    private Short lprDeviceType;
    @Column(name = "t.DEVICE_TYPE")
    @GridColumn(label="park_device_type", sortNo = 3, width = "150", format="1=park_device_deviceType1",show = false)
    private Short deviceType;
    // The format pairs each stored code with a label key, so a displayType of 2 is shown as
    // park_device_fourColor.
    @Column(name = "t.DISPLAY_TYPE")
    @GridColumn(label="park_device_displayType", sortNo = 4, width = "150", format="0=park_device_twoColor,1=park_device_oneColor,2=park_device_fourColor")
    private Short displayType;
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress",sortNo = 5, width = "150")
    private String ipAddress;
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn",sortNo = 6,width = "150",show = false)
    private String sn;
    @Column(name = "t.USERNAME")
    private String username;
    @Column(name = "t.PASSWORD")
    private String password;
    @Column(name = "t.PORT")
    @GridColumn(label = "park_device_port",sortNo = 7,width = "100")
    private Integer port;
    @Column(name = "t.AVOPTION")
    @GridColumn(label = "park_device_avoption",sortNo = 8,width = "100")
    private Short avoption;
    // The enabled flag is not shown raw: the grid passes it to the convertToIcon converter.
    @Column(name = "t.STATUS")
    @GridColumn(label="common_enable", sortNo = 9, width = "100", columnType = "custom", convert = "convertToIcon")
    private Short status;
    // No @Column maps this field to a selected column. The grid fills it through getDeviceStatus,
    // and sort = "na" keeps it out of column sorting.
    @GridColumn(label="common_status", sortNo = 10, width = "100", columnType = "custom", convert = "getDeviceStatus",sort = "na")
    private String deviceStatus;
    @Column(name = "t.MAC_ADDRESS")
    private String macAddress;
    @Column(name = "t.PRIORITIES")
    private Short priorities;
    @Column(name = "t.P2P")
    private String p2p;
    // The channel fields come from the LEFT JOIN, so they are null for a device with no matching
    // PARK_CHANNEL row.
    @Column(name = "c.ID")
    private String channelId;
    @Column(name = "c.STATE")
    private Short channelState;
    @Column(name = "c.NAME")
    private String channelName;
    @Column(name = "t.ALGORITHM_VERSION")
    @GridColumn(label = "park_device_algorithmVersion", width = "120")
    private String algorithmVersion;
    @Column(name = "t.FIRM_VERSION")
    @GridColumn(label = "park_device_firmVersion", width = "120")
    private String firmVersion;
    @Column(name = "t.SDK_VERSION")
    @GridColumn(label = "park_device_sdkVersion", width = "120")
    private String sdkVersion;
    // This is a second mapping of t.ID with equalTag "in". Because it is separate from id, setting
    // an in-style id filter leaves the id field itself unset.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Passes the equals flag straight to BaseItem, which decides how the flag is used.
    public IspIntegrationMapGetParkDeviceItem(Boolean equals) {
        super(equals);
    }

    // Builds an item for a single device id and sets the BaseItem flag to true. For example,
    // passing "abc" gives an item whose id is abc and whose other fields are all null.
    public IspIntegrationMapGetParkDeviceItem(String id) {
        super(true);
        this.id = id;
    }
}
