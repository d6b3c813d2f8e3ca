/*
 * A data holder for one row of person and department values (id, pin, name, last name,
 * department), with getters and fluent setters that return the same object so setup calls can be
 * chained. Fields carrying GridColumn annotations declare grid columns; deptId, likeName and
 * likeLastName have no such annotation.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class EleTransactionPersonItem extends BaseItem {
    /**
     * The id column is declared as a checkbox column but with show set to false.
     */
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;
    /**
     * persPersonId is declared with an empty label and show set to false.
     */
    @GridColumn(label = "", show = false)
    private String persPersonId;
    //工号
    @GridColumn(label = "pers_person_pin", width = "130")
    private String pin;
    //名字
    @GridColumn(label = "pers_person_name", width = "130")
    private String name;
    //姓氏
    @GridColumn(label = "pers_person_lastName", width = "130", showExpression = "#language!='zh_CN'")
    private String lastName;
    //部门
    private String deptId;
    //部门
    @GridColumn(label = "pers_dept_deptName", width = "130")
    private String deptName;
    //模糊名字
    private String likeName;
    //模糊last name
    private String likeLastName;

    /**
     * Leaves every field null; values are expected to come through the chained setters.
     */
    public EleTransactionPersonItem() {
    }

    public EleTransactionPersonItem(String id) {
        // Passes true to the BaseItem constructor, while the other two constructors implicitly use
        // BaseItem's no-argument constructor.
        super(true);
        this.id = id;
    }

    /**
     * Sets only five fields; persPersonId, lastName, likeName and likeLastName stay null until
     * their setters are called.
     */
    public EleTransactionPersonItem(String id, String pin, String name, String deptId, String deptName) {
        this.id = id;
        this.pin = pin;
        this.name = name;
        this.deptId = deptId;
        this.deptName = deptName;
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    /**
     * Each setter assigns and returns this, so new EleTransactionPersonItem().setPin(p).setName(n)
     * yields one object with both values set.
     */
    public EleTransactionPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleTransactionPersonItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public EleTransactionPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleTransactionPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleTransactionPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public EleTransactionPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public EleTransactionPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    /**
     * likeName has no GridColumn annotation, so it is not declared as a grid column.
     */
    public EleTransactionPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EleTransactionPersonItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }
}
