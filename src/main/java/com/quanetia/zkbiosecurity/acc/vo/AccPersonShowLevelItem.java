/*
 * Describes one row of an editable grid of access levels as seen from a person, with the level's
 * time segment, area and the person's validity window. The query starts from ACC_LEVEL and
 * left-joins the time segment, the level-person links and the area, newest levels first. Without
 * filterId the link join is unrestricted, so a level appears once per linked person, or once with
 * null times if it has none. Several fields carry no annotation and pass state outside the query.
 * Unlike the other items, setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * An empty operates array and operate = false leave the grid with no row actions; winHeight and
 * winWidth size its window.
 */
@GridConfig(operate = false, idField = "id", winHeight = 200, winWidth = 400, operates = {})
@From(after = "ACC_LEVEL t LEFT JOIN ACC_TIMESEG e ON t.TIMESEG_ID = e.ID "
        + "LEFT JOIN ACC_LEVEL_PERSON alp ON alp.LEVEL_ID = t.ID "
        + "LEFT JOIN AUTH_AREA a ON a.id = t.auth_area_id  ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccPersonShowLevelItem extends BaseItem {

    // The checkbox uses type and columnType "ch" with default value "true", a different setup from
    // the plain checkboxes of the person grids.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "30", sortNo = 0, type = "ch", columnType = "ch", defaultValue = "true")
    private String id;
    @Column(name = "t.NAME")
    @GridColumn(label = "common_level_name", width = "100", sortNo = 1, sort = "na")
    private String levelName;
    @Column(name = "e.NAME")
    @GridColumn(label = "acc_timeSeg_entity", width = "70", sortNo = 2, sort = "na")
    private String timeSegName;
    // No annotation, so the query never fills it; only setIsSetValidTime sets it.
    private Boolean isSetValidTime;
    // Start and end come from the link row and use the cusCalendar cell type; both are shown only
    // under the accShowLevelTime header flag.
    @Column(name = "alp.START_TIME")
    @GridColumn(label = "common_level_startTime", width = "125", sortNo = 3, type = "cusCalendar", columnType = "cusCalendar", sort = "na", showHeader = "accShowLevelTime")
    private Date startTime;
    @Column(name = "alp.END_TIME")
    @GridColumn(label = "common_level_endTime", width = "125", sortNo = 4, type = "cusCalendar", columnType = "cusCalendar", sort = "na", showHeader = "accShowLevelTime")
    private Date endTime;
    // Maps t.ID a second time; the cell renders through the converter named
    // convertEditAccPersonClearDate instead of showing the id itself.
    @Column(name = "t.ID")
    @GridColumn(label = "", width = "30", minWidth = "30", sortNo = 5, columnType = "custom", sort = "na", convert = "convertEditAccPersonClearDate", showHeader = "accShowLevelTime")
    private String clearDate;
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "90", sortNo = 6, sort = "na")
    private String authAreaName;
    private String type;
    // Narrows links to one person, for example filterId "p1" adds alp.PERS_PERSON_ID = 'p1', which
    // also drops levels that have no link for that person.
    @Condition("alp.PERS_PERSON_ID = ''{0}''")
    private String filterId;
    private String selectId;
    // inId and notInId both compare t.ID, with "in" and "not in" as their tags; both can be set at
    // once.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;
    private String personId;
    // Area ids fill the %s slot, with formatType "quote" choosing how they are written; the test
    // is on t.AUTH_AREA_ID, so levels without an area drop out.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    public AccPersonShowLevelItem() {

    }

    // Builds an item carrying only a level id; every other field stays null.
    public AccPersonShowLevelItem(String id) {
        this.id = id;
    }

    // Setters return void, so each value needs its own statement, unlike the chained setters of
    // the other items.
    public void setId(String id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public void setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setClearDate(String clearDate) {
        this.clearDate = clearDate;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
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

    public Boolean getIsSetValidTime() {
        return isSetValidTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getClearDate() {
        return clearDate;
    }

    public String getAuthAreaName() {
        return authAreaName;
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
}
