/*
 * Describes the rows of a level picker drawn from ELE_LEVEL with its time segment left-joined,
 * newest levels first. Id, level name and time segment name form the grid, while inId and notInId
 * narrow the result by level id lists. The @Condition fields drop levels outside given areas or
 * levels already linked to a person through ELE_LEVEL_PERSON. Setters return this so filters can
 * be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * No person table is joined here, so persons only affect the result through the NOT IN subqueries
 * on personId and filterId.
 */
@From(after = "ELE_LEVEL t LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id",
        operate = false,
        winWidth = 400,
        winHeight = 200,
        operates = { })
public class ElePersonSelectLevelItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(sortNo = 1, width = "110", label = "common_level_name")
    private String levelName;

    @Column(name = "e.NAME")
    @GridColumn(sortNo = 2, width = "80", label = "ele_timeSeg_entity")
    private String timeSegName;

    // Both inId and notInId map to t.ID; equalTag picks in or not in, so one restricts the picker
    // to the given levels and the other excludes them.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    private String selectId;

    private String type;

    // Excludes every level already linked to the given person: if the person is linked to levels
    // L1 and L2, only other levels remain. The value fills the positional {0} slot between doubled
    // quotes, unlike the %s slot of authAreaIdIn.
    @Condition("t.ID NOT IN (SELECT elp.LEVEL_ID FROM ELE_LEVEL_PERSON elp where elp.PERS_PERSON_ID = ''{0}'')")
    private String personId;

    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // Carries the same subquery as personId, so setting either field applies the same exclusion
    // for the person id it holds.
    @Condition("t.ID NOT IN (SELECT elp.LEVEL_ID FROM ELE_LEVEL_PERSON elp where elp.PERS_PERSON_ID = ''{0}'')")
    private String filterId;

    // Maps the level's own IS_DEFAULT_FLOOR column, as ElePersonLevelItem does for its levels.
    @Column(name = "t.IS_DEFAULT_FLOOR")
    private Boolean isDefaultFloor;

    public ElePersonSelectLevelItem() {
    }

    public ElePersonSelectLevelItem(String id) {
        this.id = id;
    }

    // Fills the three grid fields and both id-list filters; every other filter stays null.
    public ElePersonSelectLevelItem(String id, String levelName, String timeSegName, String inId, String notInId) {
        this.id = id;
        this.levelName = levelName;
        this.timeSegName = timeSegName;
        this.inId = inId;
        this.notInId = notInId;
    }

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getFilterId() {
        return filterId;
    }

    public Boolean getIsDefaultFloor() {
        return isDefaultFloor;
    }

    public ElePersonSelectLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonSelectLevelItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public ElePersonSelectLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public ElePersonSelectLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ElePersonSelectLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public ElePersonSelectLevelItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public ElePersonSelectLevelItem setType(String type) {
        this.type = type;
        return this;
    }

    public ElePersonSelectLevelItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ElePersonSelectLevelItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public ElePersonSelectLevelItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public ElePersonSelectLevelItem setIsDefaultFloor(Boolean isDefaultFloor) {
        this.isDefaultFloor = isDefaultFloor;
        return this;
    }
}
