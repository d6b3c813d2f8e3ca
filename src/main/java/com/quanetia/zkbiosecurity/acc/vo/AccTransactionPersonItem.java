/*
 * Carries one person row for a grid of people tied to access transactions: the GridColumn
 * annotations pick which fields the grid shows, with label keys and widths, while deptId, likeName
 * and likeLastName carry no grid annotation at all. The three constructors fill different subsets
 * of fields, and plain getters and setters read and write the rest.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class AccTransactionPersonItem extends BaseItem {
    @GridColumn(width = "40", show = false)
    private String id;

    @GridColumn(label = "", show = false)
    private String persPersonId;

    @GridColumn(label = "pers_person_pin", width = "130")
    private String pin;

    @GridColumn(label = "pers_person_name", width = "130")
    private String name;

    /**
     * Shown only when the language expression is true, that is for any language other than zh_CN,
     * so a zh_CN grid has no separate last-name column.
     */
    @GridColumn(label = "pers_person_lastName", width="130", showExpression = "#language!='zh_CN'")
    private String lastName;

    private String deptId;

    @GridColumn(label = "pers_dept_deptName", width = "130")
    private String deptName;

    private String likeName;

    private String likeLastName;

    public AccTransactionPersonItem() {
    }

    public AccTransactionPersonItem(String id) {
        // Passes true to the BaseItem constructor, which neither of the other two constructors
        // does; they fall back to the implicit no-argument BaseItem constructor.
        super(true);
        this.id = id;
    }

    /**
     * Leaves persPersonId, lastName, likeName and likeLastName null, so a caller that needs them
     * must set them afterwards.
     */
    public AccTransactionPersonItem(String id, String pin, String name, String deptId, String deptName) {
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

    public void setId(String id) {
        this.id = id;
    }

    public void setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
    }
}
