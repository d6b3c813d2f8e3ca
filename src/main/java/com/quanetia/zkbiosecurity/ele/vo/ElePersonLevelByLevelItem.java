/*
 * Row and query item for the level grid, whose @From reads ELE_LEVEL as t and left-joins
 * ELE_TIMESEG as e. Fields with @Column take their values from those aliases, while authAreaName
 * and personCount have none and are filled through setters or the seven-argument constructor.
 * areaIdIn, isDefaultFloor and inId have no grid column. Rows are ordered by t.CREATE_TIME DESC,
 * so the newest level comes first.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * With a LEFT JOIN, a level whose TIMESEG_ID matches no ELE_TIMESEG row still yields a row, with
 * timeSegName and timeSegId null.
 */
@From(after="ELE_LEVEL t LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 200,
        winWidth = 400,
        operates = {
                @GridOperate(type = "select", permission = "ele:personLevelByLevel:addPerson",
                        iconShow = true,
                        click = "eleLevelAddPerson", label = "pers_common_addPerson", iconUrl = "#comm_addPerson",
                        url = "/skip.do?page=ele_person_eleSelectPersonContent&linkId=(id)&linkName=(name)&modelType=ELE_LEVEL")
        }
)
public class ElePersonLevelByLevelItem extends BaseItem {
    @Column(name="t.ID")
    @GridColumn(checkbox = true, sortNo = 0, width = "40")
    private String id;

    @Column(name="t.NAME")
    @GridColumn(sortNo = 1, width = "110", label = "common_level_name")
    private String name;

    // authAreaName has no @Column, so the join does not supply it; only authAreaId below is mapped
    // to t.AUTH_AREA_ID.
    @GridColumn(sortNo = 2, width = "80", label = "base_area_name")
    private String authAreaName;

    @Column(name="t.AUTH_AREA_ID")
    @GridColumn(show = false)
    private String authAreaId;

    @Column(name="e.NAME")
    @GridColumn(sortNo = 3, width = "80", label = "ele_timeSeg_entity")
    private String timeSegName;

    @Column(name="e.ID")
    @GridColumn(show = false)
    private String timeSegId;

    // personCount has no @Column either, and its column is marked sort "na" with columnType
    // "custom"; any value it shows must be set on the item.
    @GridColumn(sortNo = 4, width = "90", label = "pers_common_personCount", sort = "na", columnType = "custom")
    private String personCount;

    // The string put here replaces %s in t.AUTH_AREA_ID IN (%s), with formatType "quote"; for
    // example, setting "a1,a2" supplies those ids to the IN list.
    @Condition(value="t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Column(name="t.IS_DEFAULT_FLOOR")
    private Boolean isDefaultFloor;

    // inId maps to the same column as id, t.ID, but with equalTag "in", so it holds a set-style
    // match on level ids rather than a single id.
    @Column(name="t.ID", equalTag = "in")
    private String inId;

    public ElePersonLevelByLevelItem() {

    }

    // Forwards the flag to BaseItem unchanged.
    public ElePersonLevelByLevelItem(Boolean equals) {
        super(equals);
    }

    // Unlike the no-argument and seven-argument constructors, this one passes true to BaseItem as
    // well as setting id.
    public ElePersonLevelByLevelItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls no BaseItem constructor explicitly, so BaseItem's no-argument one runs; areaIdIn,
    // isDefaultFloor and inId stay null.
    public ElePersonLevelByLevelItem(String id, String name, String authAreaName, String authAreaId, String timeSegName, String timeSegId, String personCount) {
        this.id = id;
        this.name = name;
        this.authAreaName = authAreaName;
        this.authAreaId = authAreaId;
        this.timeSegName = timeSegName;
        this.timeSegId = timeSegId;
        this.personCount = personCount;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getTimeSegName() {
        return this.timeSegName;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getPersonCount() {
        return this.personCount;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    // Returns a Boolean, so null, meaning not set, is distinct from false.
    public Boolean getIsDefaultFloor() {
        return isDefaultFloor;
    }

    public String getInId() {
        return inId;
    }

    public ElePersonLevelByLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonLevelByLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonLevelByLevelItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public ElePersonLevelByLevelItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public ElePersonLevelByLevelItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public ElePersonLevelByLevelItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public ElePersonLevelByLevelItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }

    public ElePersonLevelByLevelItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public ElePersonLevelByLevelItem setIsDefaultFloor(Boolean isDefaultFloor) {
        this.isDefaultFloor = isDefaultFloor;
        return this;
    }

    public ElePersonLevelByLevelItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
