/*
 * Describes a row of a level picker for a person. The query reads ELE_LEVEL left-joined to its
 * area and time segment, newest level first, shown in a 400 by 200 grid window. Start and end
 * times have no @Column, so the query never fills them; they exist only as calendar cells edited
 * in the grid. Filter fields narrow the list, for example by hiding levels the person already
 * holds or by keeping only the user's areas. Each setter returns this for chaining.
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

@From(after = "ELE_LEVEL t LEFT JOIN AUTH_AREA a ON t.AUTH_AREA_ID = a.ID LEFT JOIN ELE_TIMESEG e ON t.TIMESEG_ID = e.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(winHeight = 200, winWidth = 400)
public class ElePersonSelectLevelTimeItem extends BaseItem {

    public String getId() {
        return id;
    }

    /**
     * The no-arg constructor yields an empty item; the other constructor sets only the id.
     */
    public ElePersonSelectLevelTimeItem() {};

    public ElePersonSelectLevelTimeItem(String id) {
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label="common_level_name",width="110")
    private String levelName;

    @Column(name = "e.NAME")
    @GridColumn(label="ele_timeSeg_entity",width="80")
    private String timeSegName;

    @GridColumn(label="common_level_startTime",width="125",type = "cusCalendar",columnType = "cusCalendar", sort="na")
    private Date startTime;

    @GridColumn(label="common_level_endTime",width="125",type = "cusCalendar",columnType = "cusCalendar", sort="na")
    private Date endTime;

    /**
     * Bound to t.ID like id, so each row's clear-date cell receives the level id and the named
     * converter renders it.
     */
    @Column(name = "t.ID")
    @GridColumn(label = "", width = "30", minWidth = "30", columnType = "custom", sort="na", convert = "convertPersonSelectLevelClearDate")
    private String clearDate;

    /**
     * Restricts t.ID with IN through equalTag; notInId below does the same with NOT IN.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * selectId and type carry no annotation, so they add nothing to the query.
     */
    private String selectId;

    private String type;

    /**
     * Excludes levels already assigned to the given person. filterId carries the identical
     * condition, so setting either one, or both with the same id, gives the same result.
     */
    @Condition("t.ID NOT IN (SELECT elp.LEVEL_ID FROM ELE_LEVEL_PERSON elp where elp.PERS_PERSON_ID = ''{0}'')")
    private String personId;

    /**
     * Restricts t.AUTH_AREA_ID to the given ids using the in tag.
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String authAreaIdIn;

    @Condition("t.ID NOT IN (SELECT elp.LEVEL_ID FROM ELE_LEVEL_PERSON elp where elp.PERS_PERSON_ID = ''{0}'')")
    private String filterId;

    /**
     * Keeps only levels whose area is linked to the given user. A level with no area joins to a
     * null a.ID and is dropped when this is set.
     */
    @Condition("a.ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getLevelName() {
        return levelName;
    }

    public String getTimeSegName() {
        return timeSegName;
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

    public String getUserId() {
        return userId;
    }

    /**
     * Setters return this, unlike the void setters of ElePersonShowLevelItem.
     */
    public ElePersonSelectLevelTimeItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonSelectLevelTimeItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public ElePersonSelectLevelTimeItem setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
        return this;
    }

    public ElePersonSelectLevelTimeItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePersonSelectLevelTimeItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePersonSelectLevelTimeItem setClearDate(String clearDate) {
        this.clearDate = clearDate;
        return this;
    }

    public ElePersonSelectLevelTimeItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public ElePersonSelectLevelTimeItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public ElePersonSelectLevelTimeItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public ElePersonSelectLevelTimeItem setType(String type) {
        this.type = type;
        return this;
    }

    public ElePersonSelectLevelTimeItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ElePersonSelectLevelTimeItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    public ElePersonSelectLevelTimeItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public ElePersonSelectLevelTimeItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
