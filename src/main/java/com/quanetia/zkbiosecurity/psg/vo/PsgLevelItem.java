/*
 * Describes one passage level row read from PSG_LEVEL under alias t, newest CREATE_TIME first,
 * together with the grid, edit window and Excel settings attached as annotations. Fields with
 * @Column name a column of t, and fields with @Condition carry filter text on t.ID or
 * t.AUTH_AREA_ID. The rest (authAreaName, gateCount, changeLevel) name no column and are filled
 * through setters. Setters return this, so a query object can be built in one chained expression,
 * and the constructors choose which BaseItem constructor runs.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 通道级别
 *
 */
@From(after = "PSG_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id" , winHeight = 230, winWidth = 400, operates = {
        @GridOperate(type = "edit", permission = "psg:level:edit", url = "/psgLevel.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "psgLevelAddGate", permission = "psg:level:addGate", label = "psg_level_addGate", iconShow = true, iconUrl = "#comm_add")
})
public class PsgLevelItem extends BaseItem {
    // Its value is the same text as its own name.
    public static final String INIT_CODE_LEVEL_MASTER = "INIT_CODE_LEVEL_MASTER";
    // Checkbox column at sortNo 0; the grid's idField "id" refers to this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The editable name cell opens /psgLevel.do?edit under psg:level:edit, the same URL and
    // permission as the edit operation, and Excel rows must supply it.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_level_name", width = "110", sortNo = 1,  editPermission="psg:level:edit" , editUrl = "/psgLevel.do?edit")
    @ExcelHeader(require = true, message = "psg_common_fieldNotNull")
    private String name;

    // Holds the owning area's id; only authAreaName below is shown in the grid.
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;
    // Has no @Column, so the area name shown at sortNo 2 is set through setAuthAreaName rather
    // than mapped to a PSG_LEVEL column; Excel rows must still supply it.
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2)
    @ExcelHeader(require = true, message = "psg_common_fieldNotNull")
    private String authAreaName;

    // Also column-less and kept as a String; sort "na" is set on it, and its sortNo 4 follows 2
    // with no 3 used in this class.
    @GridColumn(label = "psg_level_gateCount", width = "180", sortNo = 4, sort = "na")
    private String gateCount;

    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // inId and notInId both target t.ID, with equalTag in and not in, so one item can include and
    // exclude levels by id at the same time.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    // Carries no column or condition annotation, so it only holds a value for callers.
    private Boolean changeLevel;

    // Restricts levels to the area ids placed into the %s slot of IN (...), with formatType set to
    // quote.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIds;


    public PsgLevelItem() {
    }

    // Hands the flag to BaseItem's constructor; the no-argument form above leaves BaseItem's
    // default.
    public PsgLevelItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, just as PsgLevelItem(Boolean.TRUE) would, and then sets id.
    public PsgLevelItem(String id) {
        super(true);
        this.id = id;
    }

    // Runs BaseItem's no-argument constructor, not super(true), and sets only name, initFlag and
    // authAreaId.
    public PsgLevelItem(String name, Boolean initFlag, String authAreaId) {
        this.name = name;
        this.initFlag = initFlag;
        this.authAreaId = authAreaId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getGateCount() {
        return gateCount;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public Boolean getChangeLevel() {
        return changeLevel;
    }

    public String getAreaIds() {
        return areaIds;
    }

    // Each setter assigns and returns this, e.g. new
    // PsgLevelItem().setAuthAreaId(a).setInitFlag(true).
    public PsgLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgLevelItem setGateCount(String gateCount) {
        this.gateCount = gateCount;
        return this;
    }

    public PsgLevelItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public PsgLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PsgLevelItem setChangeLevel(Boolean changeLevel) {
        this.changeLevel = changeLevel;
        return this;
    }

    public PsgLevelItem setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    @Override
    public String toString() {
        // Reads through the getters, so unset fields print as the text null, e.g.
        // PsgLevelItem(id=null, name=A, ...).
        return "PsgLevelItem(" +
                "id=" + this.getId() +
                ", name=" + this.getName() +
                ", authAreaId=" + this.getAuthAreaId() +
                ", authAreaName=" + this.getAuthAreaName() +
                ", gateCount=" + this.getGateCount() +
                ", initFlag=" + this.getInitFlag() +
                ", inId=" + this.getInId() +
                ", notInId=" + this.getNotInId() +
                ", changeLevel=" + this.getChangeLevel() +
                ", areaIds=" + this.getAreaIds() +
                ")";
    }
}
