/*
 * Describes one row of a single-choice person picker built on the same person-and-department query
 * as the multi-select item, newest first. The id column uses the "ra" column type in place of a
 * checkbox, and the grid adds gender and email fields. Filter fields are set through the chaining
 * setters and become WHERE fragments through their Condition templates. type, inId and notInId
 * have no annotation, so they do not shape the query. email has a grid column but no Column
 * mapping, so nothing in the declared query fills it.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come from persons left-joined to departments, so a person without a department still
 * appears, with null deptId and deptName.
 */
@GridConfig(operate = false, idField = "id")
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceSelectPersonRadioItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra", width = "40")
    private String id;
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "90")
    private String name;
    /**
     * The showExpression hides this column when the language is zh_CN and shows it otherwise.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "90", showExpression = "#language!='zh_CN'")
    private String lastName;
    /**
     * Hidden by default. When shown, F and M map to the two gender label keys, and an empty value
     * displays as ---.
     */
    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender", width = "60",
            format = "F=pers_person_female,M=pers_person_male,=---", show = false)
    private String gender;
    @Column(name = "d.ID")
    private String deptId;
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", width = "120")
    private String deptName;
    /**
     * Has an empty grid label and no Column, so only setEmail gives it a value here.
     */
    @GridColumn(label = "")
    private String email;
    /**
     * Keeps only persons in departments tied to this user through AUTH_USER_DEPT. People with no
     * department have a null d.ID, so they are dropped while userId is set.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    private String type;
    /**
     * Excludes every person whose t.ID is contained in the given value.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    /**
     * Case-insensitive substring match on the first or last name. With "LI", LOWER(t.NAME) LIKE
     * LOWER('%LI%') compares against '%li%', so "Alice" matches.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    private String inId;
    private String notInId;

    public SpaceSelectPersonRadioItem() {
    }

    public SpaceSelectPersonRadioItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public SpaceSelectPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceSelectPersonRadioItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SpaceSelectPersonRadioItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceSelectPersonRadioItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SpaceSelectPersonRadioItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public SpaceSelectPersonRadioItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public SpaceSelectPersonRadioItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SpaceSelectPersonRadioItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public SpaceSelectPersonRadioItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SpaceSelectPersonRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public SpaceSelectPersonRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public SpaceSelectPersonRadioItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SpaceSelectPersonRadioItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SpaceSelectPersonRadioItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
