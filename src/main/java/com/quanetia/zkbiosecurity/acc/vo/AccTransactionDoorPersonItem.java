/*
 * Describes one row of a grid listing the people who can open a door. The query reads
 * ACC_LEVEL_PERSON, left-joins ACC_LEVEL_DOOR on level ID and orders rows by the level-person
 * creation time, so a person gets one row per door of each level they hold. Only id, persPersonId
 * and doorId carry @Column. The pin, name, lastName and deptName fields have no column mapping and
 * are filled through setters or the five-argument constructor, each marked by @ZKDesensitized for
 * its masking type. doorId is the filter that limits rows to one door.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_LEVEL_PERSON alp " +
        "LEFT JOIN ACC_LEVEL_DOOR ald ON ald.LEVEL_ID = alp.LEVEL_ID ")
@OrderBy(after = "alp.CREATE_TIME ")
@GridConfig
public class AccTransactionDoorPersonItem extends BaseItem {
    /**
     * The row ID is the level-person link, not the person; the person's own ID is in persPersonId.
     */
    @Column(name = "alp.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "alp.PERS_PERSON_ID")
    @GridColumn(label = "", show = false)
    private String persPersonId;

    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    @GridColumn(label = "pers_person_pin", width = "120", sort = "na")
    private String pin;

    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    @GridColumn(label = "pers_person_name", width = "120", sort = "na")
    private String name;

    /**
     * The grid shows this column only when the language is not zh_CN.
     */
    @ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'", sort = "na")
    private String lastName;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    /**
     * Exact-match filter on the joined level-door's door; a person in two levels that both include
     * this door appears twice.
     */
    @Column(name = "ald.DOOR_ID", equalTag = "=")
    private String doorId;

    public AccTransactionDoorPersonItem() {
    }

    public AccTransactionDoorPersonItem(Boolean withItem) {

    }

    public AccTransactionDoorPersonItem(String id) {
        this.id = id;
    }

    /**
     * Leaves persPersonId and lastName null, so callers that need them must set them afterwards.
     */
    public AccTransactionDoorPersonItem(String id, String pin, String name, String deptName, String doorId) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.deptName = deptName;
        this.doorId = doorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public void setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }
}
