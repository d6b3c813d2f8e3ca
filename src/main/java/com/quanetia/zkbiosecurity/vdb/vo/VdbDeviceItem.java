/*
 * Describes one device as a grid row and as a query filter, read from VDB_DEVICE left-joined to
 * AUTH_AREA, VDB_BUILDING and VDB_UNIT and ordered newest first by create time. Fields with
 * @Column are bound to a column of that join, and fields with @GridColumn are also shown in the
 * grid. Fields with @Condition carry a SQL fragment instead of a column. Fields with neither
 * annotation are not tied to any column and must be set by callers.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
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

import java.io.Serializable;

/**
 * Lombok generates getters, plus setters that return this so calls can be chained; the grid offers
 * edit, delete and a custom bind-extension operation, each behind its own permission key.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "VDB_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id LEFT JOIN VDB_BUILDING b on t.BUILDING_ID = b.id LEFT JOIN VDB_UNIT u on t.UNIT_ID = u.id ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight=450, winWidth = 400,
    operates = {
        @GridOperate(type="edit", permission="vdb:device:edit",
                url = "vdbDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type= "del", permission="vdb:device:del",
                url = "vdbDevice.do?del&name=(name)", label = "common_op_del"),
        @GridOperate(type= "custom", permission = "vdb:device:bindExtension",
                showConvertor = "showConvertorBindExtension", click = "selectBindExtension", label = "vdb_person_bindExtension")
    }
)
public class VdbDeviceItem extends BaseItem implements Serializable {

    // Decides whether a row shows the bind-extension operation: true only for manufacturer exactly
    // "ACC" or "DNK", and false for null because the literal is the receiver of equals.
    public boolean showConvertorBindExtension() {
        return "ACC".equals(manufacturer) || "DNK".equals(manufacturer);
    }

    // The explicit "=" tag makes id an exact match when used as a filter.
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_dev_name", width="140", sortNo = 1, editPermission = "vdb:device:edit", editUrl = "vdbDevice.do?edit")
    private String name;
    // The format maps stored codes 0 to 4 to label keys, so a stored "3" shows the indoor-station
    // label; deviceTypeEq maps the same column with an explicit "=" tag.
    @GridColumn(label = "common_dev_devType", width="100", format = "0=vdb_device_doorStation,1=vdb_device_outerStation,2=vdb_device_doorbellStation,3=vdb_device_indoorStation,4=IPPBX")
    @Column(name = "t.DEVICE_TYPE")
    private String deviceType;
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name",width = "120")
    private String authAreaName;
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width="120")
    private String ipAddress;
    @Column(name = "t.IP_PORT")
    @GridColumn(label = "common_dev_ipPort", width="100")
    private Integer ipPort;
    @Column(name = "t.DOMAIN")
    @GridColumn(label = "vdb_device_domain", width="100")
    private String domain;
    @Column(name = "t.PROTOCOL")
    private String protocol;
    // No @Column, so the state is not read from the table; the custom converter renders it, and
    // sort "na" keeps the column unsortable.
    @GridColumn(label = "common_status", width="80", sortNo = 8, sort = "na", columnType = "custom", convert = "vdbConvertConnectState")
    private String connectState;
    @Column(name = "b.NAME")
    @GridColumn(label = "vdb_building_name", width = "120")
    private String buildingName;
    @Column(name = "u.NAME")
    @GridColumn(label = "vdb_unit_name", width = "120")
    private String unitName;
    @Column(name = "t.ROOM_NO")
    @GridColumn(label = "vdb_device_roomNo", width = "120")
    private String roomNo;
    @Column(name = "t.DEVICE_NO")
    @GridColumn(label = "vdb_device_devNo", width = "120")
    private String deviceNo;
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "120")
    private String fwVersion;
    // The doubled quotes are the MessageFormat escape for one quote, so the user id lands inside a
    // quoted string and limits rows to areas linked to that user.
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // The "in" tag lets this field match against a set of area ids rather than a single value.
    @Column(name = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;
    // Username and password are mapped to columns but have no @GridColumn, so they are never
    // displayed in the grid.
    @Column(name = "t.USERNAME")
    private String username;
    @Column(name = "t.PASSWORD")
    private String password;
    @GridColumn(label = "vdb_device_manufacturer")
    @Column(name = "t.MANUFACTURER")
    private String manufacturer;
    @Column(name = "t.MAC")
    private String mac;
    // Because building and unit are left joins, these four fields are null for a device with no
    // building or unit.
    @Column(name = "b.BUILDING_NO")
    private String buildingNo;
    @Column(name = "b.ID")
    private String buildingId;
    @Column(name = "u.UNIT_NO")
    private String unitNo;
    @Column(name = "u.ID")
    private String unitId;
    // floor, dtmf, supportFun and bindExtensionId have no column mapping and stay null unless a
    // caller sets them.
    private String floor;
    @Column(name = "t.NO_UNIT")
    private String noUnit;
    @Column(name = "t.SYNC")
    private String sync;
    @Column(name = "t.DEVICE_MODEL")
    private Short deviceModel;
    @Column(name = "t.DEVICE_TYPE", equalTag = "=")
    private String deviceTypeEq;
    @Column(name = "t.DEVICE_SN")
    private String deviceSn;
    private String dtmf;
    private String supportFun;
    private String bindExtensionId;
}
