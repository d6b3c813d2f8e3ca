/*
 * Maps one export row per pairing of a device with a level. The FROM clause starts at VDB_DEVICE
 * and left-joins the level link table, the level and the area. A device with no level therefore
 * still yields a row, with an empty level name, and a device in several levels yields one row per
 * level. Rows are ordered by level name, descending. The two condition fields narrow the rows to
 * chosen levels and to the areas linked to a user.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_DEVICE t LEFT JOIN VDB_LEVEL_DEVICE ld ON ld.DEVICE_ID=t.ID LEFT JOIN VDB_LEVEL vl" +
        " ON vl.ID=ld.LEVEL_ID LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id ")
@OrderBy(after = "vl.NAME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbLevelDeviceExportItem extends BaseItem {

    /**
     * The id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "vl.NAME")
    @GridColumn(label = "common_level_name", width = "170", sortNo = 1)
    private String levelName;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_dev_name", width = "170", sortNo = 2)
    private String deviceName;

    /**
     * The value fills the %s placeholder, so it holds a list of level ids. When it is set, devices
     * without a level drop out, because their ld.LEVEL_ID is null and a null never matches an IN
     * list.
     */
    @Condition(value = "ld.LEVEL_ID IN (%s)", formatType = "quote")
    private String levelIdsIn;

    /**
     * rowNum has no column or condition annotation, so these annotations don't tie it to the
     * query.
     */
    private Integer rowNum;

    /**
     * Keeps only devices whose area is among the areas linked to this user id; the id is put in at
     * {0}, between single quotes.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLevelIdsIn() {
        return levelIdsIn;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public String getUserId() {
        return userId;
    }

    public VdbLevelDeviceExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbLevelDeviceExportItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public VdbLevelDeviceExportItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VdbLevelDeviceExportItem setLevelIdsIn(String levelIdsIn) {
        this.levelIdsIn = levelIdsIn;
        return this;
    }

    public VdbLevelDeviceExportItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    public VdbLevelDeviceExportItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
