/*
 * Maps one row of VDB_UNIT, joined to its building and that building's area, to an editable grid
 * and to query filters. Building name and number come from the joined b table, while the building
 * link itself is vdbBuildingId on t.BUILDING_ID. The constructors cover an empty query, a query
 * with the base class's equals flag, a lookup by id, and a new unit built from name, number, init
 * flag and building. Setters return this, and idNotEq with userId let callers exclude one unit and
 * limit rows to the user's areas.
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
 * The LEFT JOINs keep units whose building or area is missing. For those rows buildingName and
 * buildingNo come back null, and they cannot pass the userId condition because b.AUTH_AREA_ID is
 * then null. Rows come newest-created first.
 */
@From(after = "VDB_UNIT t LEFT JOIN VDB_BUILDING b on t.BUILDING_ID = b.ID LEFT JOIN AUTH_AREA a on b.auth_area_id = a.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 420, operates = {
        @GridOperate(
                type = "edit",
                permission = "vdb:unit:edit",
                url = "vdbUnit.do?edit",
                label = "common_op_edit"
        ),
        @GridOperate(
                type = "del",
                permission = "vdb:unit:del",
                url = "vdbUnit.do?del",
                label = "common_op_del"
        )
})
public class VdbUnitItem extends BaseItem implements Serializable {

    /** id */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /** 名称 */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit",label = "vdb_unit_name", width = "120",  sortNo = 1,editPermission = "vdb:unit:edit",editUrl = "vdbUnit.do?edit")
    private String name;

    /** 单元号 */
    @Column(name = "t.UNIT_NO")
    @GridColumn(label = "vdb_unit_number", width = "100")
    private String unitNo;

    /** 楼栋名称 */
    @Column(name = "b.NAME")
    @GridColumn(label = "vdb_building_name", width = "120")
    private String buildingName;

    /** 楼栋号 */
    @Column(name = "b.BUILDING_NO")
    @GridColumn(label = "vdb_building_number", width = "100")
    private String buildingNo;

    /** 是否初始数据 */
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    /** 用户 */
    @Condition("b.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /** 楼栋 */
    @Column(name = "t.BUILDING_ID")
    private String vdbBuildingId;

    // The "<>" tag selects every unit except the given id.
    @Column(name = "t.ID", equalTag = "<>")
    private String idNotEq;

    // Leaves every field null.
    public VdbUnitItem() {
    }

    // Forwards the flag unchanged to the BaseItem constructor.
    public VdbUnitItem(Boolean equals) {
        super(equals);
    }

    // Calls super(true) before setting id, so this builds the same object as new
    // VdbUnitItem(Boolean.TRUE) with the id added.
    public VdbUnitItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the four values a new unit needs and leaves id, building name and number, userId and
    // idNotEq null. It reaches BaseItem through the implicit no-argument super call, not
    // super(true).
    public VdbUnitItem(String name, String unitNo, Boolean initFlag, String vdbBuildingId) {
        this.name = name;
        this.unitNo = unitNo;
        this.initFlag = initFlag;
        this.vdbBuildingId = vdbBuildingId;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getUnitNo() {
        return this.unitNo;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getBuildingNo() {
        return this.buildingNo;
    }

    public Boolean getInitFlag() {
        return this.initFlag;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVdbBuildingId() {
        return this.vdbBuildingId;
    }

    public String getIdNotEq() {
        return this.idNotEq;
    }

    public VdbUnitItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbUnitItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbUnitItem setUnitNo(String unitNo) {
        this.unitNo = unitNo;
        return this;
    }

    public VdbUnitItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public VdbUnitItem setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
        return this;
    }

    public VdbUnitItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public VdbUnitItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VdbUnitItem setVdbBuildingId(String vdbBuildingId) {
        this.vdbBuildingId = vdbBuildingId;
        return this;
    }

    public VdbUnitItem setIdNotEq(String idNotEq) {
        this.idNotEq = idNotEq;
        return this;
    }

    @Override
    public String toString() {
        // Concatenates all nine fields through their getters; a null field prints as "null".
        return "VdbUnitItem(id=" + this.getId() + ", name=" + this.getName() + ", unitNo=" + this.getUnitNo() + ", buildingName=" + this.getBuildingName() + ", buildingNo=" + this.getBuildingNo() + ", initFlag=" + this.getInitFlag() + ", userId=" + this.getUserId() + ", vdbBuildingId=" + this.getVdbBuildingId() + ", idNotEq=" + this.getIdNotEq() + ")";
    }
}
