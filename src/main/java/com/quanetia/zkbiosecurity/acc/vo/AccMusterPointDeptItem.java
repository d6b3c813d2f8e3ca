/*
 * Lists the departments assigned to a muster point, oldest assignment first. AUTH_DEPARTMENT is
 * joined twice: d is the assigned department and p is that department's parent, found through
 * d.PARENT_ID. Both joins are LEFT joins, so a top-level department still appears, with a null
 * parentName. The muster point and user fields narrow the rows, and setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_MUSTERPOINT_DEPT t LEFT JOIN AUTH_DEPARTMENT d ON d.ID = t.AUTH_DEPT_ID LEFT JOIN AUTH_DEPARTMENT p ON d.PARENT_ID = p.ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class AccMusterPointDeptItem extends BaseItem {

    /**
     * Maps t.ID, the id of the assignment row, not the department id, and also acts as an
     * exact-match filter.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * The department code comes from d, the assigned department, not from the parent p.
     */
    @Column(name = "d.CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "100")
    private String code;
    @GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
    @Column(name = "d.NAME")
    private String deptName;
    /**
     * Taken from alias p, so it is null when d has no PARENT_ID or the parent row is missing.
     */
    @GridColumn(label = "auth_dept_parentDeptName", width = "150", sort = "na")
    @Column(name = "p.NAME")
    private String parentName;
    /**
     * Keeps only assignments whose department is linked to this user in AUTH_USER_DEPT.
     */
    @Condition("t.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
    /**
     * Maps t.MUSTERPOINT_ID, the column that ties each row to its muster point.
     */
    @Column(name = "t.MUSTERPOINT_ID")
    private String accMusterPointId;

    public String getId() {
        return this.id;
    }

    public String getCode() {
        return this.code;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAccMusterPointId() {
        return this.accMusterPointId;
    }

    public AccMusterPointDeptItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccMusterPointDeptItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AccMusterPointDeptItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccMusterPointDeptItem setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public AccMusterPointDeptItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AccMusterPointDeptItem setAccMusterPointId(String accMusterPointId) {
        this.accMusterPointId = accMusterPointId;
        return this;
    }

    /**
     * Lists all six fields, the filter values included, in declaration order.
     */
    public String toString() {
        return "AccMusterPointDeptItem(id=" + getId() + ", code=" + getCode() + ", deptName=" + getDeptName() + ", parentName=" + getParentName() + ", userId=" + getUserId() + ", accMusterPointId=" + getAccMusterPointId() + ")";
    }
}
