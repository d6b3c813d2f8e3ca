/*
 * Row and query item for a floor grid with no row actions, since operate is false. @From starts at
 * ELE_FLOOR t and left-joins building, level-floor link, level-person link and person tables, so
 * each result row is one floor paired with at most one level and one person. Fields with @Column
 * read from those aliases, while eleLevelName, doorNo and deviceSn are set only through setters.
 * inId and notInId hold id-set matches on t.ID, and rows are ordered by t.CREATE_TIME DESC.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The chain runs from floor to building by BUILDING_ID, from floor to level links by FLOOR_ID,
 * from level to person links by level_id, and from each link to its person. A floor in two levels
 * that have three and one persons yields four rows, and a floor with no level link still yields
 * one row with the f, epl and pp columns null.
 */
@From(after="ELE_FLOOR t LEFT JOIN ELE_BUILDING b ON b.ID = t.BUILDING_ID LEFT JOIN ELE_LEVEL_FLOOR f ON f.FLOOR_ID = t.ID " +
        "left join ele_level_person epl on epl.level_id = f.level_id left join pers_person pp on pp.id = epl.pers_person_id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
        operate = false,
        idField = "id"
)
public class ElePersonLevelFloorItem extends BaseItem {
    private static final long serialVersionUID = 3972032339866973172L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    /**
     * Short holds -32768 to 32767, which bounds the floor numbers this item can carry.
     */
    @Column(name = "t.FLOOR_NO")
    @GridColumn(sortNo = 1, width = "170", label = "ele_floor_number")
    private Short floorNo;

    /**
     * name and floorName both map to t.NAME, so a query fills both with the same value; their
     * setters change each one independently.
     */
    @Column(name = "t.NAME")
    @GridColumn(sortNo = 2, width = "*", label = "ele_floor_name")
    private String name;

    /**
     * Hidden from the grid; this is null for a floor that appears in no ELE_LEVEL_FLOOR row.
     */
    @Column(name = "f.LEVEL_ID")
    @GridColumn(show = false)
    private String levelId;

    /**
     * inId and notInId both target t.ID, one with equalTag "in" and the other with "not in", for
     * including or excluding sets of floor ids.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    private String eleLevelName;

    private String doorNo;

    private String deviceSn;

    @Column(name = "t.building_ID")
    private String buildingId;

    @Column(name = "b.NAME")
    private String buildingName;

    @Column(name = "t.OPEN_TYPE")
    private Short openType;

    /**
     * The three person fields come through two left joins, so they are null for any row where the
     * floor's level has no person link.
     */
    @Column(name = "epl.pers_person_id")
    private String persPersonId;

    @Column(name = "pp.PIN")
    private String persPersonpin;

    @Column(name = "pp.NAME")
    private String persPersonName;

    @Column(name = "t.NAME")
    private String floorName;

    public ElePersonLevelFloorItem() {

    }

    /**
     * Forwards the flag to BaseItem unchanged.
     */
    public ElePersonLevelFloorItem(Boolean equals) {
        super(equals);
    }

    public ElePersonLevelFloorItem(String id) {
        this.id = id;
    }

    /**
     * Sets only the four grid fields; building, person, filter and other fields stay null.
     */
    public ElePersonLevelFloorItem(String id, Short floorNo, String name, String levelId) {
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.levelId = levelId;
    }

    public String getId() {
        return this.id;
    }

    public Short getFloorNo() {
        return this.floorNo;
    }

    public String getName() {
        return this.name;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotInId() {
        return this.notInId;
    }

    public String getEleLevelName() {
        return this.eleLevelName;
    }

    public String getDoorNo() {
        return this.doorNo;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public Short getOpenType() {
        return this.openType;
    }

    public String getPersPersonId() {
        return this.persPersonId;
    }

    public String getPersPersonpin() {
        return this.persPersonpin;
    }

    public String getPersPersonName() {
        return this.persPersonName;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public ElePersonLevelFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonLevelFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public ElePersonLevelFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonLevelFloorItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public ElePersonLevelFloorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ElePersonLevelFloorItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public ElePersonLevelFloorItem setEleLevelName(String eleLevelName) {
        this.eleLevelName = eleLevelName;
        return this;
    }

    public ElePersonLevelFloorItem setDoorNo(String doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public ElePersonLevelFloorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public ElePersonLevelFloorItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ElePersonLevelFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public ElePersonLevelFloorItem setOpenType(Short openType) {
        this.openType = openType;
        return this;
    }

    public ElePersonLevelFloorItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public ElePersonLevelFloorItem setPersPersonpin(String persPersonpin) {
        this.persPersonpin = persPersonpin;
        return this;
    }

    public ElePersonLevelFloorItem setPersPersonName(String persPersonName) {
        this.persPersonName = persPersonName;
        return this;
    }

    public ElePersonLevelFloorItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }
}
