/*
 * Describes one row of a multi-select person picker. The class annotations read persons joined to
 * their department, newest first, and the field annotations map each column into the grid or turn
 * a filter value into a WHERE fragment. A caller fills the filter fields (userId, selectId,
 * likeName) through the chaining setters, and each of them narrows the declared query. type, inId
 * and notInId carry no annotation, so they take no part in that query.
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
 * The LEFT JOIN keeps persons whose auth_dept_id matches no department, and for them deptId and
 * deptName stay null. The grid keys rows by id, which is the same t.ID column that carries the
 * checkbox.
 */
@GridConfig(operate = false, idField = "id")
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceSelectPersonItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "90")
    private String name;
    /**
     * Shown only while the language expression holds, so under zh_CN the last-name column is
     * hidden.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "90", showExpression = "#language!='zh_CN'")
    private String lastName;
    /**
     * Read from the query but given no grid column, so callers get the department key without it
     * being displayed.
     */
    @Column(name = "d.ID")
    private String deptId;
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", width = "*")
    private String deptName;
    /**
     * Limits rows to the departments linked to the given user in AUTH_USER_DEPT. A person without
     * a department has a null d.ID, so such persons drop out whenever userId is set.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    private String type;
    /**
     * Leaves out every person whose t.ID appears in the given value.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    /**
     * Matches the value anywhere in the first or last name, ignoring case. For example, likeName
     * "an" becomes LIKE '%an%' with both sides lowered, so "Anna" and "Nolan" both match.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    private String inId;
    private String notInId;

    public SpaceSelectPersonItem() {
    }

    public SpaceSelectPersonItem(String id) {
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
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

    public SpaceSelectPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceSelectPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SpaceSelectPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpaceSelectPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SpaceSelectPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public SpaceSelectPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SpaceSelectPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SpaceSelectPersonItem setType(String type) {
        this.type = type;
        return this;
    }

    public SpaceSelectPersonItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public SpaceSelectPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public SpaceSelectPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public SpaceSelectPersonItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
