/*
 * Describes a row of one person's levels for editing. The query reads ELE_LEVEL left-joined to its
 * time segment, its person assignments and its area, newest level first. With filterId set to a
 * person id, only that person's assignments remain, so start and end times are that person's own
 * validity window. Unlike the other level items here, the setters return void, so calls cannot be
 * chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Without filterId, a level assigned to several persons appears once per assignment, and an
 * unassigned level appears once with null times.
 */
@From(after = "ELE_LEVEL t LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID " +
        "LEFT JOIN ELE_LEVEL_PERSON alp ON alp.LEVEL_ID = t.ID " +
        "LEFT JOIN AUTH_AREA a ON a.id = t.auth_area_id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(winHeight = 200, winWidth = 400)
public class ElePersonShowLevelItem extends BaseItem {

    public ElePersonShowLevelItem() {};

    public ElePersonShowLevelItem(String id) {
        this.id = id;
    }

    /**
     * The checkbox defaults to true, so every listed level starts selected.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="30", type="ch",columnType = "ch", defaultValue = "true")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="common_level_name",width="100", sort="na")
    private String levelName;

    @Column(name = "e.NAME")
    @GridColumn(label="common_timeSeg_name", sort="na")
    private String timeSegName;

    private Boolean isSetValidTime;

    @Column(name = "alp.START_TIME")
    @GridColumn(label="common_level_startTime", width="125",type = "cusCalendar", columnType = "cusCalendar", sort="na")
    private Date startTime;

    @Column(name = "alp.END_TIME")
    @GridColumn(label="common_level_endTime", width="125",type = "cusCalendar", columnType = "cusCalendar", sort="na")
    private Date endTime;

    /**
     * Also bound to t.ID, so the converter gets the level id to render the clear-date cell.
     */
    @Column(name = "t.ID")
    @GridColumn(label = "", width = "30", minWidth = "30", columnType = "custom",  sort="na", convert = "convertEditElePersonClearDate")
    private String clearDate;

    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "90", sort = "na")
    private String authAreaName;

    /**
     * type, selectId and personId carry no annotation and add nothing to the query.
     */
    private String type;

    /**
     * Compares PERS_PERSON_ID with the id placed in a quoted literal, which also removes the row
     * of any level with no assignment.
     */
    @Condition("alp.PERS_PERSON_ID = ''{0}''")
    private String filterId;

    private String selectId;

    /**
     * inId and notInId are conditions here, not columns; they restrict t.ID with IN and NOT IN.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    private String personId;

    /**
     * The given area ids fill the %s of an IN list, formatted by the quote type.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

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
