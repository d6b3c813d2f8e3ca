/*
 * Describes one visited department for the list grid and its filters. The @From clause joins the
 * department and, through d.PARENT_ID, its parent department; a department with no parent gets a
 * null parent name instead of being dropped. The select action opens the level picker with the
 * row's departmentCode and id in the URL and runs selectDeptLevelCallback when it closes.
 * inDepartmentId and notInDepartmentId filter on AUTH_DEPARTMENT_ID with in and not in. userId
 * keeps only departments linked to that user in AUTH_USER_DEPT.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 被访客部门模型
 */
@From(after = "VIS_VISITEDDEPARTMENT t LEFT join AUTH_DEPARTMENT d on t.AUTH_DEPARTMENT_ID = d.id "
		+ "LEFT JOIN AUTH_DEPARTMENT p ON d.PARENT_ID = p.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "select", label = "vis_level_visitedLevel", permission = "vis:level:selectDeptLevel",
				url = "skip.do?page=vis_visitedDepartment_selectVisitedDeptLevelContent&codes=(departmentCode)&visVisitedDepartmentId=(id)", 
				click = "selectDeptLevelCallback") })
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
public class VisVisitedDepartmentItem extends BaseItem implements Serializable {
	// Lombok adds chained getters and setters, and @NoArgsConstructor restores the empty
	// constructor that the id constructor below would otherwise remove.
	private static final long serialVersionUID = 1L;

	// Fills only the id and leaves every other field, including the filters, null.
	public VisVisitedDepartmentItem(String id) {
		this.id = id;
	}

	/**
	 * 被访部门id
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * 部门id
	 */
	@Column(name = "t.AUTH_DEPARTMENT_ID")
	private String departmentId;
	
	/**
	 * 部门编号
	 */
	@Column(name = "d.CODE")
	@GridColumn(label = "vis_department_no", width = "100")
	private String departmentCode;
	
	/**
	 * 部门名称
	 */
	@Column(name = "d.NAME")
	@GridColumn(label = "vis_department_name", width = "100")
	private String departmentName;
	
	/**
	 * 上级部门
	 */
	@Column(name = "p.NAME")
	@GridColumn(label = "pers_dept_parentDept", width = "100")
	private String departmentParentName;

	/**
	 * 部门id集合
	 */
	@Condition(value = "t.AUTH_DEPARTMENT_ID", equalTag = "in")
	private String inDepartmentId;
	
	/**
	 * 排除的部门id集合
	 */
	@Condition(value = "t.AUTH_DEPARTMENT_ID", equalTag = "not in")
	private String notInDepartmentId;

	/**
	 * 用户id，按该用户可管理的部门过滤
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
}
