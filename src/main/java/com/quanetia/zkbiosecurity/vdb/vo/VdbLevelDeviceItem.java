/*
 * Describes the device grid used for a level. Each device row is joined to its level link, area,
 * building and unit so their names can be shown, and rows are sorted newest first by creation
 * time. The filter fields select by level, device, device type, a list of areas or the areas of a
 * user. Because the level link is a left join, a device linked to several levels appears once per
 * link unless vdbLevelId narrows the rows to one level.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_DEVICE t LEFT JOIN VDB_LEVEL_DEVICE ld ON ld.DEVICE_ID=t.ID"
        + " LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id"
        + " LEFT JOIN VDB_BUILDING b on t.BUILDING_ID = b.id"
        + " LEFT JOIN VDB_UNIT u on t.UNIT_ID = u.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbLevelDeviceItem extends BaseItem {

    /**
     * The id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.DEVICE_NO")
    private String deviceNo;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "120")
    private String name;

    /**
     * The format maps the stored type code to a label key; for example, a stored 1 shows as
     * vdb_device_outerStation. Codes outside 0 to 3 have no mapping here.
     */
    @GridColumn(label = "common_dev_devType", width = "100",
                format = "0=vdb_device_doorStation,1=vdb_device_outerStation"
                        + ",2=vdb_device_doorbellStation,3=vdb_device_indoorStation")
    @Column(name = "t.DEVICE_TYPE")
    private String deviceType;

    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "90")
    private String authAreaName;

    @Column(name = "b.NAME")
    @GridColumn(label = "vdb_building_name", width = "100")
    private String buildingName;

    @Column(name = "u.NAME")
    @GridColumn(label = "vdb_unit_name", width = "100")
    private String unitName;

    /**
     * Exact match on the link row's level, which turns this query into the device list of one
     * level.
     */
    @Column(name = "ld.LEVEL_ID", equalTag = "=")
    private String vdbLevelId;

    /**
     * Matches on the device side of the link row, not on t.ID, so a device with no level link
     * never matches it.
     */
    @Column(name = "ld.DEVICE_ID")
    private String vdbDeviceId;

    /**
     * Restricts rows to devices in areas linked to the given user id, which is put in at {0}
     * between single quotes.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Uses the same column as deviceType but with an equality test, so it filters by one type code
     * while deviceType carries the displayed value.
     */
    @Column(name = "t.DEVICE_TYPE", equalTag = "=")
    private String deviceTypeEq;

    /**
     * Takes a set of area ids for an IN test on the device's area column.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    public String getId() {
        return id;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getName() {
        return name;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVdbLevelId() {
        return vdbLevelId;
    }

    public String getVdbDeviceId() {
        return vdbDeviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceTypeEq() {
        return deviceTypeEq;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public VdbLevelDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbLevelDeviceItem setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        return this;
    }

    public VdbLevelDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbLevelDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public VdbLevelDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public VdbLevelDeviceItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public VdbLevelDeviceItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public VdbLevelDeviceItem setVdbLevelId(String vdbLevelId) {
        this.vdbLevelId = vdbLevelId;
        return this;
    }

    public VdbLevelDeviceItem setVdbDeviceId(String vdbDeviceId) {
        this.vdbDeviceId = vdbDeviceId;
        return this;
    }

    public VdbLevelDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VdbLevelDeviceItem setDeviceTypeEq(String deviceTypeEq) {
        this.deviceTypeEq = deviceTypeEq;
        return this;
    }

    public VdbLevelDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
