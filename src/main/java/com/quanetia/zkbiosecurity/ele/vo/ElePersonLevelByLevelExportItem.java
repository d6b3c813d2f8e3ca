/*
 * Describes one row of a person-to-level export. The framework builds the query from the class
 * annotations: it selects person columns and assignment times from PERS_PERSON left-joined to
 * ELE_LEVEL_PERSON and ELE_LEVEL, sorted by level name descending. @Column maps each field to a
 * selected expression, and @GridColumn sets its label, width, order and display rules. @Condition
 * fields become WHERE filters. Setters return this, so a query item can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Because the join starts from persons, a person with no level still yields one row with null
 * level name and times, and a person with three levels yields three rows.
 */
@From(after = "PERS_PERSON t LEFT JOIN ElE_LEVEL_PERSON lP ON lP.PERS_PERSON_ID=t.ID " +
        "LEFT JOIN ELE_LEVEL al ON al.ID=lP.LEVEL_ID")
@OrderBy(after = "al.NAME DESC")
public class ElePersonLevelByLevelExportItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "al.NAME")
    @GridColumn(label = "common_level_name", width = "170", sortNo = 1)
    private String levelName;

    /**
     * The encryption mode and property come from configuration placeholders, so how the PIN is
     * shown depends on those settings rather than on this class.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "170", sortNo = 2, encryptMode = "${pers.pin.encryptMode}",
            encryptProp = "${pers.pin.encryptProp}")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "170", sortNo = 3, encryptMode = "${pers.name.encryptMode}",
            encryptProp = "${pers.name.encryptProp}", permission = "pers:name:encryptProp"
    )
    private String name;

    /**
     * The last-name column is hidden when the session language is zh_CN.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "170", sortNo = 4, showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;

    /**
     * Filtering on lP.LEVEL_ID drops the rows of persons without any level, because their joined
     * LEVEL_ID is null.
     */
    @Condition(value = "lP.LEVEL_ID IN (%s)", formatType = "quote")
    private String levelIdsIn;

    @Column(name = "lP.START_TIME")
    @GridColumn(label = "common_level_startTime", width = "170", sortNo = 5, showHeader = "eleShowLevelTime")
    private Date startTime;

    @Column(name = "lP.END_TIME")
    @GridColumn(label = "common_level_endTime", width = "170", sortNo = 6, showHeader = "eleShowLevelTime")
    private Date endTime;

    /**
     * Limits rows to persons whose department is linked to the given user id; the doubled quotes
     * put the id inside a quoted SQL literal.
     */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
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

    public String getUserId() {
        return userId;
    }

    public ElePersonLevelByLevelExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonLevelByLevelExportItem setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    public ElePersonLevelByLevelExportItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public ElePersonLevelByLevelExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public ElePersonLevelByLevelExportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ElePersonLevelByLevelExportItem setLevelIdsIn(String levelIdsIn) {
        this.levelIdsIn = levelIdsIn;
        return this;
    }

    public ElePersonLevelByLevelExportItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePersonLevelByLevelExportItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePersonLevelByLevelExportItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
