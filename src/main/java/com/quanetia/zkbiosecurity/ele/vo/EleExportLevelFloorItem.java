/*
 * Describes one row of a floor listing that is also exported to Excel. It reads the floor table t
 * with its building, its level-floor link rows and their levels, newest floors first by
 * t.CREATE_TIME. Fields carrying both @GridColumn and @ExcelHeader are the shown and exported
 * columns, and each of these four text columns is marked required with the message key
 * ele_common_fieldNotNull. The other @Column fields have no grid column and act as query criteria
 * against the same joins. Every setter returns this, so a criteria object can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Both level joins are LEFT JOINs, so a floor with no level link still gives one row with a null
 * level name, while a floor linked to two levels gives two rows sharing the same t.ID.
 */
@From (after="ELE_FLOOR t  left join ele_building eb on eb.id = t.building_id " +
        " LEFT JOIN ELE_LEVEL_FLOOR f ON f.FLOOR_ID = t.ID" +
        " LEFT JOIN ELE_LEVEL l ON l.ID = f.LEVEL_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EleExportLevelFloorItem extends BaseItem {

    @Column (name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column (name = "l.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    @ExcelHeader (require = true, message = "ele_common_fieldNotNull")
    private String eleLevelName ;

    @Column(name = "t.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", sortNo = 1, width = "170")
    @ExcelHeader(require = true, message = "ele_common_fieldNotNull")
    private String floorNo ;

    @Column (name = "t.NAME")
    @GridColumn(label = "ele_floor_name",sortNo = 2, width = "*")
    @ExcelHeader (require = true, message = "ele_common_fieldNotNull")
    private String name ;

    // The only display column tagged like, whereas the other text columns carry no equalTag.
    @Column (name = "eb.NAME" , equalTag = "like")
    @GridColumn(label = "eleExt_building_name", width = "250")
    @ExcelHeader (require = true, message = "ele_common_fieldNotNull")
    private String buildingName;

    @Column (name = "f.LEVEL_ID")
    private String levelId ;

    // inId and notInId both name t.ID but carry the tags in and not in, so one item can hold an
    // inclusion list and an exclusion list for the same floor id column.
    @Column (name = "t.ID", equalTag = "in")
    private String inId ;

    @Column (name = "t.ID", equalTag = "not in")
    private String notInId;

    // f.FLOOR_ID equals t.ID whenever a link row exists, so this differs from id only for floors
    // with no level link, where it is null.
    @Column (name = "f.FLOOR_ID")
    private String floorId;

    @Column (name = "t.building_ID")
    private String buildingId;

    public String getId() {
        return id;
    }

    public String getEleLevelName() {
        return eleLevelName;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getName() {
        return name;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public EleExportLevelFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleExportLevelFloorItem setEleLevelName(String eleLevelName) {
        this.eleLevelName = eleLevelName;
        return this;
    }

    public EleExportLevelFloorItem setFloorNo(String floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleExportLevelFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleExportLevelFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleExportLevelFloorItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public EleExportLevelFloorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public EleExportLevelFloorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public EleExportLevelFloorItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public EleExportLevelFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }
}
