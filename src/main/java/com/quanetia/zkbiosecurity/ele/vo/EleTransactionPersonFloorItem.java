/*
 * Describes a floor as reached through person levels: ELE_FLOOR left-joined to its building, then
 * to ELE_LEVEL_FLOOR, ELE_LEVEL_PERSON and ELE_LEVEL, ordered by floor creation time. A floor
 * joins once for each level and each person linked to it, so the same floor can come back in
 * several rows. equals and hashCode use only id, so a Set keeps one entry per floor. The fields
 * filter by person, building name, id set and the areas a user may see, and also carry the level's
 * default-floor flag.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * 个人权限
 */
@From(after = "ELE_FLOOR ef left join ele_building eb on eb.id = ef.building_id " +
        "LEFT JOIN ELE_LEVEL_FLOOR elf ON elf.FLOOR_ID = ef.ID " +
        "LEFT JOIN ELE_LEVEL_PERSON elp ON elp.LEVEL_ID = elf.LEVEL_ID " +
        "LEFT JOIN ELE_LEVEL el ON elp.LEVEL_ID = el.ID ")
@OrderBy(after = "ef.CREATE_TIME ")
@GridConfig
public class EleTransactionPersonFloorItem extends BaseItem {
    @Column(name = "ef.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "ef.FLOOR_NO")
    @GridColumn(label = "ele_floor_number", width = "130")
    private Short floorNo;

    @Column(name = "ef.NAME")
    @GridColumn(label = "ele_floor_name", width = "130")
    private String name;

    @GridColumn(label = "eleExt_building_name", width = "250")
    @Column(name = "eb.NAME", equalTag = "like")
    private String buildingName;

    /**
     * When this filter applies, rows whose elp.PERS_PERSON_ID is null, such as floors with no
     * level or person link, fail the = test. Only floors linked to that person through a level
     * remain.
     */
    @Column(name = "elp.PERS_PERSON_ID", equalTag = "=")
    private String personId;

    /**
     * Comes from the joined level. A floor reached through several levels can therefore carry a
     * different flag in each row.
     */
    @Column(name = "el.IS_DEFAULT_FLOOR")
    private Boolean isDefaultFloor;

    @Column(name = "ef.ID", equalTag = "IN")
    private String inId;

    public EleTransactionPersonFloorItem() {
    }

    public EleTransactionPersonFloorItem(Boolean equals) {
        super(equals);
    }

    public EleTransactionPersonFloorItem(String id) {
        super(true);
        this.id = id;
    }

    public EleTransactionPersonFloorItem(String id, Short floorNo, String name, String deviceAlias, String personId) {
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EleTransactionPersonFloorItem that = (EleTransactionPersonFloorItem) o;
        // Only id decides equality, so rows for one floor that came through different levels are
        // equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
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

    public String getPersonId() {
        return personId;
    }

    public Boolean getIsDefaultFloor() {
        return isDefaultFloor;
    }

    public String getInId() {
        return inId;
    }

    public EleTransactionPersonFloorItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionPersonFloorItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    public EleTransactionPersonFloorItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionPersonFloorItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public EleTransactionPersonFloorItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EleTransactionPersonFloorItem setIsDefaultFloor(Boolean isDefaultFloor) {
        this.isDefaultFloor = isDefaultFloor;
        return this;
    }

    public EleTransactionPersonFloorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    // the floors of the buildings in the areas that the user may see
    @Condition("eb.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * The value goes into {0}, inside quotes, in a subquery on AUTH_USER_AREA. A floor whose
     * building has no AUTH_AREA_ID, or that has no building at all through the left join, cannot
     * satisfy the IN and drops out.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
