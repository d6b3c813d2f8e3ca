/*
 * Describes one row of a full export that links access levels to doors. The @From text starts at
 * ACC_DOOR and left-joins ACC_LEVEL_DOOR and ACC_LEVEL, so a door in three levels yields three
 * rows with the same id, and a door in none yields one row whose levelName is null. Rows sort by
 * level name in descending order. Because id is the door id, it is not unique across rows. Setters
 * return the item for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 *	用于导出全量的权限组门禁关联
 *
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_LEVEL_DOOR ld ON ld.DOOR_ID=t.ID LEFT JOIN ACC_LEVEL al ON al.ID=ld.LEVEL_ID")
@OrderBy(after = "al.NAME DESC")
@GridConfig(operate = false, idField = "id")
public class AccLevelDoorExportItem extends BaseItem {
    /**
     * 门ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 权限组名称
     */
    @Column(name = "al.NAME")
    @GridColumn(label = "common_level_name", width = "170", sortNo = 1)
    private String levelName;
    /**
     * 门名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "170", sortNo = 2)
    private String doorName;
    /**
     * 权限组id
     */
    @Condition(value = "ld.LEVEL_ID IN (%s)", formatType = "quote")
    private String levelIdsIn;


    /**
     * rowNum has no column or grid annotation and is only stored and read back through its
     * accessors.
     */
    private Integer rowNum;


    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getLevelIdsIn() {
        return levelIdsIn;
    }


    public Integer getRowNum() {
        return rowNum;
    }

    public AccLevelDoorExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccLevelDoorExportItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public AccLevelDoorExportItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    /**
     * The value fills the %s of "ld.LEVEL_ID IN (%s)" with quote formatting; once it is set, doors
     * with no level drop out, because their null ld.LEVEL_ID never matches an IN list.
     */
    public AccLevelDoorExportItem setLevelIdsIn(String levelIdsIn) {
        this.levelIdsIn = levelIdsIn;
        return this;
    }

    public AccLevelDoorExportItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }
}
