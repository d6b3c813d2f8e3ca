/*
 * Carries one device entry for import, with every field kept as a String, including the unit and
 * sync columns. Unlike the other items, it names no table or columns, so it is not tied to a
 * database query; only its grid labels and widths are declared.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@Accessors(chain = true)
@ToString
public class VdbDeviceImportItem extends BaseItem {
    /**
     * Has no grid column, so the id is never shown.
     */
    private String id;
    @GridColumn(label = "common_dev_name", width = "100")
    private String name;
    @GridColumn(label = "common_dev_devType", width = "100")
    private String deviceType;
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;
    @GridColumn(label = "vdb_device_adminPassword", width = "110")
    private String password;
    @GridColumn(label = "base_area_name", width = "120")
    private String authAreaName;
    @GridColumn(label = "vdb_device_devNo", width = "120")
    private String deviceNo;
    @GridColumn(label = "vdb_building_name", width = "120")
    private String buildingName;
    @GridColumn(label = "vdb_unit_name", width = "120")
    private String unitName;
    @GridColumn(label = "vdb_device_roomNo", width = "120")
    private String roomNo;
    @GridColumn(label = "vdb_unit_number", width = "80")
    private String noUnit;
    @GridColumn(label = "vdb_device_roomSync", width = "80")
    private String sync;
}
