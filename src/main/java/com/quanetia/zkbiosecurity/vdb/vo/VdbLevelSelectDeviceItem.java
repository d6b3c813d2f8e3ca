/*
 * Lists devices that can be added to a level, joined to area, building and unit for display and
 * sorted newest first. There is no join to the level link table. Instead, filterId uses a subquery
 * to drop devices already linked to a given level. The selectDeviceIdsIn and selectDeviceIdsNotIn
 * fields, areaIdIn, userId and manufacturerEq narrow the candidates further. levelId, type and
 * selectId have no mapping and are only carried on the item.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_DEVICE t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id"
        + " LEFT JOIN VDB_BUILDING b on t.BUILDING_ID = b.id"
        + " LEFT JOIN VDB_UNIT u on t.UNIT_ID = u.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbLevelSelectDeviceItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "120")
    private String devName;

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
     * Set to a level id, this excludes the devices already linked to that level, while a device
     * linked only to other levels still shows. For example, a device in level A only is listed
     * when filterId is level B and hidden when it is A.
     */
    @Condition("t.ID NOT IN (SELECT ld.DEVICE_ID FROM VDB_LEVEL_DEVICE ld WHERE ld.LEVEL_ID = ''{0}'')")
    private String filterId;

    /**
     * Both this field and the next one apply to t.ID: this one keeps only the given device ids,
     * and selectDeviceIdsNotIn drops them.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectDeviceIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectDeviceIdsNotIn;

    /**
     * Applies the same area-by-user restriction as the other device items, with the user id put
     * between single quotes at {0}.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * levelId, type and selectId have no column or condition, so they don't change the query
     * through these annotations.
     */
    private String levelId;

    private String type;

    /**
     * The device must sit in one of the listed area ids.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    private String selectId;

    /**
     * Exact match on the device's manufacturer column.
     */
    @Condition(value = "t.MANUFACTURER", equalTag = "=")
    private String manufacturerEq;

    public String getId() {
        return id;
    }

    public String getDevName() {
        return devName;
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

    public String getFilterId() {
        return filterId;
    }

    public String getSelectDeviceIdsIn() {
        return selectDeviceIdsIn;
    }

    public String getSelectDeviceIdsNotIn() {
        return selectDeviceIdsNotIn;
    }

    public String getUserId() {
        return userId;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getType() {
        return type;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getManufacturerEq() {
        return manufacturerEq;
    }

    public VdbLevelSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbLevelSelectDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public VdbLevelSelectDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public VdbLevelSelectDeviceItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public VdbLevelSelectDeviceItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public VdbLevelSelectDeviceItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public VdbLevelSelectDeviceItem setSelectDeviceIdsIn(String selectDeviceIdsIn) {
        this.selectDeviceIdsIn = selectDeviceIdsIn;
        return this;
    }

    public VdbLevelSelectDeviceItem setSelectDeviceIdsNotIn(String selectDeviceIdsNotIn) {
        this.selectDeviceIdsNotIn = selectDeviceIdsNotIn;
        return this;
    }

    public VdbLevelSelectDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VdbLevelSelectDeviceItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public VdbLevelSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public VdbLevelSelectDeviceItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VdbLevelSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VdbLevelSelectDeviceItem setManufacturerEq(String manufacturerEq) {
        this.manufacturerEq = manufacturerEq;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, in declaration order, including the unmapped
        // ones.
        return "VdbLevelSelectDeviceItem(id=" + this.getId() + ", devName=" + this.getDevName() + ", authAreaName=" + this.getAuthAreaName() + ", buildingName=" + this.getBuildingName() + ", unitName=" + this.getUnitName() + ", filterId=" + this.getFilterId() + ", selectDeviceIdsIn=" + this.getSelectDeviceIdsIn() + ", selectDeviceIdsNotIn=" + this.getSelectDeviceIdsNotIn() + ", userId=" + this.getUserId() + ", levelId=" + this.getLevelId() + ", type=" + this.getType() + ", areaIdIn=" + this.getAreaIdIn() + ", selectId=" + this.getSelectId() + ", manufacturerEq=" + this.getManufacturerEq() + ")";
    }
}
