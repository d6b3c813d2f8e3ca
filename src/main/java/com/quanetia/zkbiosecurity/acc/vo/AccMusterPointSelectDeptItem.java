package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The Item class for select dept of AccMusterPoint.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccMusterPointSelectDeptItem extends BaseItem {

    /**
     * pk id
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * code
     */
    @Column(name = "t.CODE")
    @GridColumn(label = "pers_dept_deptNo", width = "100")
    private String code;

    /**
     * deptName
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "180")
    private String deptName;

    /**
     * parentName
     */
    @Column(name = "p.NAME")
    @GridColumn(label = "pers_dept_parentDept", width = "180")
    private String parentName;

    /**
     * type
     */
    private String type;

    /**
     * selectId
     */
    private String selectId;

    /**
     * musterPointId
     */
    private String musterPointId;

    /**
     * notInId
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * userIdFilter
     */
    @Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * filterId
     */
    @Condition("t.ID NOT IN (SELECT am.AUTH_DEPT_ID FROM ACC_MUSTERPOINT_DEPT am WHERE am.MUSTERPOINT_ID=''{0}'')")
    private String filterId;
}
