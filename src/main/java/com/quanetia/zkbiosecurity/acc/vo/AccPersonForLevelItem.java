/*
 * Describes one row of a grid listing the persons assigned to an access level, together with the
 * validity window stored on each assignment. The query starts from the level-person link t,
 * left-joins the level, the person and the department, and orders by link creation time, newest
 * first. Columns come from the person and department, and start and end times come from the link
 * itself. Filter fields either compare a column through @Column or fill a @Condition fragment.
 * Setters return the item for chaining.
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
 * 人员与中间表
 */
@From(after = "ACC_LEVEL_PERSON t LEFT JOIN ACC_LEVEL l "
        + "ON t.LEVEL_ID=l.ID Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID "
        + "LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccPersonForLevelItem extends BaseItem {

    /**
     * Person id rather than link id, so a selected row identifies the person inside the level.
     */
    @Column(name = "p.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100",
            encryptMode = "${pers.pin.encryptMode}", permission = "acc:pin:encryptProp")
    private String personPin;
    /**
     * Name and last name share the permission key acc:name:encryptProp but take their encryption
     * mode from separate placeholders.
     */
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100",
            encryptMode = "${pers.name.encryptMode}", permission = "acc:name:encryptProp")
    private String personName;
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100",
            encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
    private String personLastName;
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na")
    private String deptName;
    /**
     * Start and end times belong to the person-level link, so the same person can show different
     * windows in different levels; both columns are shown only under the accShowLevelTime header
     * flag.
     */
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_level_startTime", width = "125", sortNo = 7, showHeader = "accShowLevelTime")
    private Date startTime;
    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_level_endTime", width = "125", sortNo = 8, showHeader = "accShowLevelTime")
    private Date endTime;

    /**
     * Restricts rows to one level with an explicit "="; levelId below targets the same t.LEVEL_ID
     * column without an equalTag, so setting both adds two conditions on one column.
     */
    @Column(name = "t.LEVEL_ID", equalTag = "=")
    private String linkId;
    /**
     * Case-insensitive substring search over first or last name, for example likeName "li" gives
     * LIKE '%li%' on each. The '' pairs are MessageFormat escapes for one quote.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') "
            + "OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    @Column(name = "t.LEVEL_ID")
    private String levelId;
    /**
     * Limits rows to departments linked to this user in AUTH_USER_DEPT; persons without a
     * department fail the IN test because d.ID is null.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud "
            + "WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;


    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter hands back the same instance, allowing new
     * AccPersonForLevelItem().setLevelId(id).setUserId(uid).
     */
    public AccPersonForLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccPersonForLevelItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AccPersonForLevelItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccPersonForLevelItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AccPersonForLevelItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccPersonForLevelItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccPersonForLevelItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public AccPersonForLevelItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public AccPersonForLevelItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AccPersonForLevelItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public AccPersonForLevelItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
