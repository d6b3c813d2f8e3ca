/*
 * Describes rows of access levels joined to the persons assigned to them, for a read-only grid
 * with no row actions. VDB_LEVEL is left-joined to VDB_LEVEL_PERSON, so an unfiltered query gives
 * one row per level-person pair. A level with no persons still appears once, with personId null.
 * Setters return this so filters can be chained.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VDB_LEVEL t LEFT JOIN VDB_LEVEL_PERSON vlp ON vlp.LEVEL_ID = t.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,idField = "id",winHeight = 200, winWidth = 400,
        operates = {})
public class VdbPersonLevelItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo =0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_level_name", width = "110", sortNo = 1)
    private String name;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "220")
    private String description;

    // Exact-match filter on one person, hidden from the grid; set it to list that person's levels.
    @Column(name = "vlp.PERS_PERSON_ID", equalTag = "=")
    @GridColumn(show = false)
    private String personId;

    // Filter on several persons at once: the value replaces %s inside IN (...), with formatType
    // quote applied to the ids.
    @Condition(value = "vlp.PERS_PERSON_ID IN (%s)", formatType = "quote")
    private String personIdIn;
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonIdIn() {
        return personIdIn;
    }

    public VdbPersonLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbPersonLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbPersonLevelItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public VdbPersonLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VdbPersonLevelItem setPersonIdIn(String personIdIn) {
        this.personIdIn = personIdIn;
        return this;
    }
}
