/*
 * Flattens persons and their access levels into export rows, one row for each person-level link.
 * The query starts from PERS_PERSON and left-joins the link and level tables, so a person in three
 * levels yields three rows. A person in no level yields one row with null level name and times.
 * Rows sort by level name descending. Three plain fields have no annotation and so no column in
 * the query; they carry formatted times and a row number that callers set through the setters.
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

@From(after = "PERS_PERSON t LEFT JOIN ACC_LEVEL_PERSON lP ON lP.PERS_PERSON_ID=t.ID "
        + "LEFT JOIN ACC_LEVEL al ON al.ID=lP.LEVEL_ID")
@OrderBy(after = "al.NAME DESC")
@GridConfig(operate = false, idField = "id")
public class AccPersonLevelByLevelExportItem extends BaseItem{
    /**
     * The id is the person's, so it repeats across the rows of one person when that person belongs
     * to several levels.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "al.NAME")
    @GridColumn(label = "common_level_name", width = "170", sortNo = 1)
    private String levelName;
    /**
     * Unlike the name columns, the pin takes its encryptProp from a configuration placeholder
     * instead of a permission key.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "170", sortNo = 2,
            encryptMode = "${pers.pin.encryptMode}", encryptProp = "${pers.pin.encryptProp}")
    private String persPin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "170", sortNo = 3,
            encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String name;
    /**
     * Hidden whenever the language is zh_CN through showExpression.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "170", sortNo = 4,
            showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;

    /**
     * Level ids fill the %s slot of the IN clause, with formatType "quote" choosing how they are
     * written. Because the test is on lP.LEVEL_ID, setting it also drops persons with no level,
     * whose LEVEL_ID is null.
     */
    @Condition(value = "lP.LEVEL_ID IN (%s)", formatType = "quote")
    private String levelIdsIn;

    /**
     * Validity window of the link row; null for a person without a level and shown only under the
     * accShowLevelTime header flag.
     */
    @Column(name = "lP.START_TIME")
    @GridColumn(label = "common_level_startTime", width = "170", sortNo = 5, showHeader = "accShowLevelTime")
    private Date startTime;

    @Column(name = "lP.END_TIME")
    @GridColumn(label = "common_level_endTime", width = "170", sortNo = 6, showHeader = "accShowLevelTime")
    private Date endTime;

    /**
     * Text forms of the two times. Nothing here derives them from startTime and endTime, so they
     * stay null unless a caller sets them.
     */
    private String startTimeStr;
    private String endTimeStr;
    private Integer rowNum;

    /**
     * Filters on the person's own AUTH_DEPT_ID, since this query joins no department table;
     * persons with a null department never match.
     */
    @Condition("t.AUTH_DEPT_ID IN "
            + "(SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLevelIdsIn() {
        return levelIdsIn;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public Integer getRowNum() {
        return rowNum;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters return this, so export filters can be chained, for example
     * setLevelIdsIn(ids).setUserId(uid).
     */
    public AccPersonLevelByLevelExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccPersonLevelByLevelExportItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public AccPersonLevelByLevelExportItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public AccPersonLevelByLevelExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccPersonLevelByLevelExportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public AccPersonLevelByLevelExportItem setLevelIdsIn(String levelIdsIn) {
        this.levelIdsIn = levelIdsIn;
        return this;
    }

    public AccPersonLevelByLevelExportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccPersonLevelByLevelExportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccPersonLevelByLevelExportItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }

    public AccPersonLevelByLevelExportItem setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
        return this;
    }

    public AccPersonLevelByLevelExportItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    public AccPersonLevelByLevelExportItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
