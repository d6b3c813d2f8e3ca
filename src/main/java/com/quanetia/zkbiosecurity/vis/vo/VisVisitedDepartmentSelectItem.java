/*
 * Describes one row of a department picker, read from AUTH_DEPARTMENT joined to its parent
 * department and sorted by code, leaving out any department already listed in
 * VIS_VISITEDDEPARTMENT. Fields with @Column are the columns read and shown; selectId and userId
 * only add filters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The departments offered as visited departments: those that are not one yet (type: noSelected or
 * selected; selectId: those picked already in the dialog).
 */
@From(after = "AUTH_DEPARTMENT t LEFT join AUTH_DEPARTMENT p on t.PARENT_ID = p.ID")
@Where(after = " AND t.ID NOT IN (SELECT vd.AUTH_DEPARTMENT_ID FROM VIS_VISITEDDEPARTMENT vd)")
@OrderBy(after = "t.CODE")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
public class VisVisitedDepartmentSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "100")
    private String deptCode;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * The LEFT join keeps departments without a parent, and for those this name is null.
     */
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_dept_parentDept", width = "120", sort = "na")
    private String parentDeptName;

    private String type;

    /**
     * Ids in selectId are excluded with "not in", so departments the dialog already picked drop
     * out of the list.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * When set, only departments tied to this user in AUTH_USER_DEPT remain; the value fills {0}
     * between the doubled quotes.
     */
    @Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;
}
