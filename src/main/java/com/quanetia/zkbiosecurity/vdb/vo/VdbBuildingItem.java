/*
 * Describes one row of a building list and, through the same fields, the filters used to search
 * that list. The class annotations give the FROM clause, the join to AUTH_AREA, the sort order and
 * the grid's edit and delete actions. Each field's @Column or @Condition ties it to a column or a
 * filter in that query. All setters return this, so a filter can be built in one chained
 * expression.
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

import java.io.Serializable;

/**
 * The LEFT JOIN keeps buildings whose auth_area_id matches no AUTH_AREA row; for those,
 * authAreaName comes back null. The newest CREATE_TIME comes first.
 */
@From(after = "VDB_BUILDING t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 420,
        operates = {@GridOperate(type = "edit", permission = "vdb:building:edit", url = "vdbBuilding.do?edit",label = "common_op_edit"),
                @GridOperate(type = "del", permission = "vdb:building:del", url = "vdbBuilding.do?del",label = "common_op_del")})
public class VdbBuildingItem extends BaseItem implements Serializable {
    // Shown as the grid's checkbox column at sortNo 0, and named by idField in @GridConfig as the
    // key that the edit and delete URLs act on.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // An "edit" column type with its own permission and URL, so the name cell itself opens the
    // edit window.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vdb_building_name", width = "120", sortNo = 1, editPermission = "vdb:building:edit", editUrl = "vdbBuilding.do?edit")
    private String name;
    @Column(name = "t.BUILDING_NO")
    @GridColumn(label = "vdb_building_number", width = "100")
    private String buildingNo;
    // Read from the joined AUTH_AREA alias a, not from VDB_BUILDING, so it is display-only and has
    // no column of its own to write back to.
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "90")
    private String authAreaName;
    // equalTag "in" sets this filter apart from the plain matches on the other columns.
    @Column(name = "t.AUTH_AREA_ID",equalTag="in")
    private String authAreaId;
    // The placeholder sits inside quote marks, so the user id is inserted as a string literal in a
    // subquery over AUTH_USER_AREA.
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    // Matches on the same t.ID column as id, but with "<>", so it excludes one building from a
    // search.
    @Column(name = "t.ID", equalTag = "<>")
    private String idNotEq;
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // Leaves every field null and uses BaseItem's no-argument constructor.
    public VdbBuildingItem() {
    }

    // Hands the flag straight to BaseItem and sets no fields.
    public VdbBuildingItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, the same as new VdbBuildingItem(Boolean.TRUE).setId(id).
    public VdbBuildingItem(String id) {
        super(true);
        this.id = id;
    }

    // Unlike the id constructor, this does not pass a flag to BaseItem, so BaseItem keeps its
    // no-argument default.
    public VdbBuildingItem(String name, String buildingNo, String authAreaId, Boolean initFlag) {
        this.name = name;
        this.buildingNo = buildingNo;
        this.authAreaId = authAreaId;
        this.initFlag = initFlag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getUserId() {
        return userId;
    }

    public String getIdNotEq() {
        return idNotEq;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public VdbBuildingItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbBuildingItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbBuildingItem setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
        return this;
    }

    public VdbBuildingItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public VdbBuildingItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public VdbBuildingItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VdbBuildingItem setIdNotEq(String idNotEq) {
        this.idNotEq = idNotEq;
        return this;
    }

    public VdbBuildingItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    // Reads each of the eight fields through its getter, so a getter change also changes this
    // text.
    @Override
    public String toString() {
        return "VdbBuildingItem(id=" + this.getId() + ", name=" + this.getName() + ", buildingNo=" + this.getBuildingNo() + ", authAreaName=" + this.getAuthAreaName() + ", authAreaId=" + this.getAuthAreaId() + ", userId=" + this.getUserId() + ", idNotEq=" + this.getIdNotEq() + ", initFlag=" + this.getInitFlag() + ")";
    }
}
