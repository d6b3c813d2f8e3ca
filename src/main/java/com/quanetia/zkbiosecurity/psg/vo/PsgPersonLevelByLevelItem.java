/*
 * Describes one row of the PSG_LEVEL table for a grid of access levels, with a per-row action that
 * opens a person-selection page for that level. Fields with @Column come from the table under
 * alias t, authAreaName and personCount carry only @GridColumn, and areaIdIn and inId hold filter
 * values. The four constructors cover an empty item, a BaseItem equals flag, lookup by id, and
 * building a level from name, init flag and area id.
 */
package com.quanetia.zkbiosecurity.psg.vo;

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
 * Rows are sorted newest CREATE_TIME first. The single select operation requires the
 * psg:personLevelByLevel:addPerson permission. Its url carries (id) and (name) tokens matching
 * this class's id and name fields, together with modelType=PSG_LEVEL, and it names
 * afterAddPersonLevelPerson as the click handler.
 */
@From(after = "PSG_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
        @GridOperate(type = "select", permission = "psg:personLevelByLevel:addPerson", 
                url = "/skip.do?page=psg_person_psgSelectPersonContent&linkId=(id)&linkName=(name)&modelType=PSG_LEVEL", 
                label = "pers_common_addPerson", click = "afterAddPersonLevelPerson", iconShow = true, iconUrl = "#comm_addPerson")})
public class PsgPersonLevelByLevelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Level key from t.ID, shown as the checkbox column at sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    private String name;

    @Column(name = "t.AUTH_AREA_ID")
    @GridColumn(show = false)
    private String authAreaId;

    // authAreaName and personCount have no @Column, so this class names no source column for them.
    // personCount is held as a String, and its sort is set to "na".
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2)
    private String authAreaName;

    @GridColumn(label = "pers_common_personCount", width = "150", sortNo = 4, sort = "na")
    private String personCount;

    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    // Restricts levels to the listed area ids, with %s filled using the quote format type. If
    // quoted as 'a1','a2', the text becomes t.AUTH_AREA_ID IN ('a1','a2').
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Maps to the same t.ID column as id but with equalTag "in", so it carries several level ids
    // to match rather than one.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    public PsgPersonLevelByLevelItem() {

    }

    // Hands the equals flag to BaseItem's constructor. The id constructor below does the same with
    // true before storing the id.
    public PsgPersonLevelByLevelItem(Boolean equals) {
        super(equals);
    }

    public PsgPersonLevelByLevelItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only name, initFlag and authAreaId, uses BaseItem's no-argument constructor, and leaves
    // id null.
    public PsgPersonLevelByLevelItem(String name, Boolean initFlag, String authAreaId) {
        this.name = name;
        this.initFlag = initFlag;
        this.authAreaId = authAreaId;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public String getPersonCount() {
        return this.personCount;
    }

    public Boolean getInitFlag() {
        return this.initFlag;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getInId() {
        return this.inId;
    }

    // Each setter stores its argument and returns this, so values can be chained.
    public PsgPersonLevelByLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonLevelByLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgPersonLevelByLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgPersonLevelByLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgPersonLevelByLevelItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }

    public PsgPersonLevelByLevelItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public PsgPersonLevelByLevelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public PsgPersonLevelByLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public String toString() {
        return "PsgPersonLevelByLevelItem(id=" + getId() + ", name=" + getName() + ", authAreaId=" + getAuthAreaId() + ", authAreaName=" + getAuthAreaName() + ", personCount=" + getPersonCount() + ", initFlag=" + getInitFlag() + ", areaIdIn=" + getAreaIdIn() + ", inId=" + getInId() + ")";
    }
}
