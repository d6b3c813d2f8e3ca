/*
 * Represents a link between a level's person and one of that level's floors. Rows come from
 * ELE_LEVEL_PERSON left-joined to ELE_LEVEL_FLOOR on the level id, so a person on a level with
 * several floors yields one row per floor. floorId, mapped to elf.FLOOR_ID with equalTag "=", has
 * no column. Only id, persPersonId and floorId carry @Column; pin, name, lastName and deptName are
 * grid columns with no mapping, so they are filled through setters or the constructor.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 楼层下关联人员对象
 */
@From(after = "ELE_LEVEL_PERSON elp LEFT JOIN ELE_LEVEL_FLOOR elf ON elf.LEVEL_ID = elp.LEVEL_ID ")
@GridConfig
public class EleTransactionFloorPersonItem extends BaseItem {
    @Column(name = "elp.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    /**
     * persPersonId is mapped but has an empty label and show = false, so it travels with the row
     * without a visible column.
     */
    @Column(name = "elp.PERS_PERSON_ID")
    @GridColumn(label = "", show = false)
    private String persPersonId;

    @GridColumn(label = "pers_person_pin", width = "120", sort = "na")
    private String pin;

    @GridColumn(label = "pers_person_name", width = "120", sort = "na")
    private String name;

    /**
     * lastName's showExpression tests #language against zh_CN, so whether the column appears
     * depends on the display language.
     */
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'", sort = "na")
    private String lastName;

    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na")
    private String deptName;

    @Column(name = "elf.FLOOR_ID", equalTag = "=")
    private String floorId;

    public EleTransactionFloorPersonItem() {
    }

    public EleTransactionFloorPersonItem(Boolean equals) {
        super(equals);
    }

    public EleTransactionFloorPersonItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets id, pin, name, deptName and floorId. persPersonId and lastName stay null and need their
     * setters afterwards.
     */
    public EleTransactionFloorPersonItem(String id, String pin, String name, String deptName, String floorId) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.deptName = deptName;
        this.floorId = floorId;
    }

    public String getId() {
        return id;
    }

    public String getPersPersonId() {
        return persPersonId;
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

    public String getDeptName() {
        return deptName;
    }

    public String getFloorId() {
        return floorId;
    }

    public EleTransactionFloorPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionFloorPersonItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public EleTransactionFloorPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleTransactionFloorPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionFloorPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleTransactionFloorPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EleTransactionFloorPersonItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }
}
