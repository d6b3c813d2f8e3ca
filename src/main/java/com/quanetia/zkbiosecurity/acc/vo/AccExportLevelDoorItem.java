/*
 * Describes one exported row pairing a door with an access level. Its annotations name ACC_DOOR as
 * the base table, left-joined through ACC_LEVEL_DOOR to ACC_LEVEL and through ACC_DEVICE to
 * AUTH_AREA, and map each field to a column of those tables. Display fields carry grid and Excel
 * header settings, while the remaining fields hold filter values such as a level id, a device id
 * or id lists, including notInId, whose template excludes ids with t.ID NOT IN (%s). Rows are
 * ordered by door creation time, newest first.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 导出-门禁等级门区管理
 *
 */
@From(after = "ACC_DOOR t " +
        "LEFT JOIN ACC_LEVEL_DOOR ld ON ld.DOOR_ID=t.ID " +
        "LEFT JOIN ACC_LEVEL l ON l.ID = ld.LEVEL_ID " +
        "LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID " +
        "LEFT JOIN AUTH_AREA aa ON aa.id = d.AUTH_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,  idField = "id")
public class AccExportLevelDoorItem extends BaseItem {


    public AccExportLevelDoorItem(){

    }

    public AccExportLevelDoorItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as the Boolean constructor does when its equals argument is true,
     * and then sets id.
     */
    public AccExportLevelDoorItem(String id) {
        super(true);
        this.id = id;
    }



    /**
     * Because the joins are LEFT JOINs, a door linked to two levels gives two rows with the same
     * id and different levelName, and a door linked to no level still gives one row with a null
     * levelName.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 所属门禁等级
     */
    @Column(name = "l.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String levelName;

    /**
     * 门区名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "170", sortNo = 2)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String name;

    /**
     * 所属设备
     */
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_ownedDev", width = "170", sortNo = 3)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String devName;

    /**
     * deviceSn and devName come from the ACC_DEVICE join, so both are null for a door whose DEV_ID
     * matches no device.
     */
    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "120", sortNo = 4)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String deviceSn;

    /**
     * 区域
     */
    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "*", sortNo = 5)
    @ExcelHeader(require = true, message = "acc_common_fieldNotNull")
    private String areaName;

    /**
     * areaId maps d.AUTH_AREA_ID with no grid or Excel annotation, so it is not a displayed
     * column; areaIds below matches the same column against a list.
     */
    @Column(name = "d.AUTH_AREA_ID")
    private String areaId;


    /**
     * Of the mapped columns, only accLevelId and deviceIdIn carry equalTag "="; deviceId and
     * accDoorId give none.
     */
    @Column(name = "ld.LEVEL_ID", equalTag = "=")
    private String accLevelId;

    /** 主键-not in条件 */
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
    private String notInId;

    /**
     * The field's text fills the %s of d.AUTH_AREA_ID IN (%s), with formatType quote, the same
     * form notInId uses with NOT IN on t.ID.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;

    /**
     * deviceId and deviceIdIn both map to d.ID and differ only in equalTag.
     */
    @Column(name = "d.ID")
    private String deviceId;

    @Column(name = "d.ID", equalTag = "=")
    private String deviceIdIn;

    @Column(name = "ld.DOOR_ID")
    private String accDoorId;


    /**
     * Unlike areaIds, this condition gives the bare column t.ID with equalTag "in" rather than a
     * %s template.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getName() {
        return name;
    }

    public String getDevName() {
        return devName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }

    public String getAccDoorId() {
        return accDoorId;
    }

    public String getInId() {
        return inId;
    }

    /**
     * Each setter returns this, e.g. new
     * AccExportLevelDoorItem().setAccLevelId(levelId).setAreaIds(ids) fills two filters in one
     * expression.
     */
    public AccExportLevelDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccExportLevelDoorItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public AccExportLevelDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccExportLevelDoorItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public AccExportLevelDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccExportLevelDoorItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public AccExportLevelDoorItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public AccExportLevelDoorItem setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public AccExportLevelDoorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public AccExportLevelDoorItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    public AccExportLevelDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccExportLevelDoorItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }

    public AccExportLevelDoorItem setAccDoorId(String accDoorId) {
        this.accDoorId = accDoorId;
        return this;
    }

    public AccExportLevelDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
