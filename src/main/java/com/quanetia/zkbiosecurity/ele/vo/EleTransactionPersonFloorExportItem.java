/*
 * Describes one floor row for export, read from ELE_FLOOR left-joined to its building and ordered
 * by floor creation time. Fields double as filters: building name through like and a set of floor
 * ids through IN. Equality rests on id alone, so repeated rows of one floor collapse in hash-based
 * collections.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * 实时事件导出楼层
 */
@From(after = "ELE_FLOOR ef left join ele_building eb on eb.id = ef.building_id ")
@OrderBy(after = "ef.CREATE_TIME")
@GridConfig
public class EleTransactionPersonFloorExportItem extends BaseItem {
    @Column(name = "ef.ID")
    @GridColumn(checkbox = true,width = "40",show = false)
    private String id;

    @Column(name = "ef.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", width = "130")
    private Short floorNo;

    @Column(name = "ef.NAME")
    @GridColumn(label = "ele_floor_name", width = "130")
    private String name;

    /**
     * The left join keeps floors with no matching building; their buildingName is then null. As a
     * filter, this field compares with like rather than =.
     */
    @GridColumn(label = "eleExt_building_name", width = "250")
    @Column(name = "eb.NAME", equalTag ="like")
    private String buildingName;

    /**
     * inId maps ef.ID a second time, with IN, to select a given set of floors, while id stays the
     * single-value key.
     */
    @Column(name = "ef.ID", equalTag = "IN")
    private String inId;

    public EleTransactionPersonFloorExportItem() {

    }

    public EleTransactionPersonFloorExportItem(Boolean equals) {
        super(equals);
    }

    public EleTransactionPersonFloorExportItem(String id) {
        super(true);
        this.id = id;
    }

    public EleTransactionPersonFloorExportItem(String id, Short floorNo, String name, String deviceAlias, String personId) {
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so an instance of a subclass never equals this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        EleTransactionPersonFloorExportItem that = (EleTransactionPersonFloorExportItem) o;
        // Two items whose ids are both null count as equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes id only, matching equals, so items that are equal by id share a hash code.
        return Objects.hash(id);
    }

    public String getId() {
        return id;
    }

    public Short getFloorNo() {
        return floorNo;
    }

    public String getName() {
        return name;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getInId() {
        return inId;
    }

    public EleTransactionPersonFloorExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionPersonFloorExportItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleTransactionPersonFloorExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionPersonFloorExportItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleTransactionPersonFloorExportItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
