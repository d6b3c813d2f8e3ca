/*
 * Represents a department bound to a muster point, read from the binding table joined to the
 * muster point and the department, with the oldest binding first. Lombok generates the accessors,
 * and its chain-style setters return the item. The grid offers one row operation, which deletes a
 * binding and is guarded by the defence:musterPoint:del permission.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 	DEFENCE_MUSTER_POINT_DEPARTMENT 集合点绑定的部门
 */
@Data
@Accessors(chain = true)
@From(after = "DEFENCE_MUSTER_POINT_DEPARTMENT t left join DEFENCE_MUSTER_POINT dmp on dmp.id = t.MUSTER_POINT_ID "
		+ " left join AUTH_DEPARTMENT ad on ad.id = t.DEPARTMENT_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 600, winWidth = 450, minWidth = "140",
operates = {@GridOperate(type = "del", permission = "defence:musterPoint:del", url = "/defenceMusterPoint.do?delDepartment", label = "common_op_del")})
public class DefenceMusterPointDepartmentItem extends BaseItem {

    private static final long serialVersionUID = 1L;
    
    @Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    
    @Column(name = "t.MUSTER_POINT_ID")
    private String musterPointId;
    
    @Column(name = "t.DEPARTMENT_ID")
    private String departmentId;

    @Column(name = "t.remark")
    private String remark;

    // Department number and name are marked for desensitizing with the department-name rule. Both
    // come from the left join, so they are null when the department row is missing.
    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "ad.CODE")
    @GridColumn(label = "auth_dept_deptNo",width="100")
    private String code;

    @ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
    @Column(name = "ad.NAME")
    @GridColumn(label = "auth_dept_deptName",width="150")
    private String name;

    // Muster point name, code and status come with each row but are hidden in the grid;
    // supportVisitor has no grid column at all.
    @Column(name = "dmp.MUSTER_POINT_NAME")
    @GridColumn(label = "common_name",width="100",show = false)
    private String musterPointName;

    @Column(name = "dmp.MUSTER_POINT_CODE")
    @GridColumn(label = "common_number",sort="na",width="100",show = false)
    private String musterPointCode;

    @Column(name = "dmp.SUPPORT_VISITOR")
    private Boolean supportVisitor;

    @Column(name = "dmp.ACTIVE_STATUS")
    @GridColumn(label = "common_status",show = false,width="80")
    private Boolean activeStatus;
    
	// Condition on t.DEPARTMENT_ID with the in tag, limiting rows to the departments given in this
	// string.
	@Condition(value = "t.DEPARTMENT_ID", equalTag = "in")
    private String departmentIdIn;

}
