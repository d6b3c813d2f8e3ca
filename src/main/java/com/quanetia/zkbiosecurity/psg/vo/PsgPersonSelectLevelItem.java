/*
 * Describes a query over PSG_LEVEL, aliased t and sorted newest first by CREATE_TIME, whose id and
 * levelName fill a selection grid. The Condition-tagged fields narrow the rows: filterId drops
 * levels already linked to a person in PSG_LEVEL_PERSON, inId and notInId keep or drop listed ids,
 * and authAreaIdIn limits levels to given areas. type, selectId and personId carry no column or
 * condition annotation.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PSG_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", winWidth = 400, winHeight = 200, operate = false)
public class PsgPersonSelectLevelItem extends BaseItem {

    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    @Column(name = "t.ID")
    private String id;

    @GridColumn(sortNo = 1, label = "common_level_name", width = "110")
    @Column(name = "t.NAME")
    private String levelName;

    private String type;

    /**
     * The value fills the {0} slot as the PERS_PERSON_ID compared in the subquery, so a person id
     * here leaves out every level that person already holds.
     */
    @Condition("t.ID NOT IN (SELECT alp.LEVEL_ID FROM PSG_LEVEL_PERSON alp where alp.PERS_PERSON_ID = ''{0}'')")
    private String filterId;

    private String selectId;

    /**
     * inId and notInId both test t.ID, with equalTag in and not in respectively.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    private String personId;

    /**
     * With formatType quote the value is placed into the %s slot of the IN list, so authAreaIdIn
     * holds the area ids for that list.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getType() {
        return type;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    /**
     * Setters return this so filters can be chained, for example setPersonId(p).setFilterId(p).
     */
    public PsgPersonSelectLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgPersonSelectLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public PsgPersonSelectLevelItem setType(String type) {
        this.type = type;
        return this;
    }

    public PsgPersonSelectLevelItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public PsgPersonSelectLevelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public PsgPersonSelectLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgPersonSelectLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public PsgPersonSelectLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PsgPersonSelectLevelItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }
}
