/*
 * Lists access levels from VIS_LEVEL that can be chosen for a visited department, newest first.
 * inId and notInId filter t.ID with in and not in. filterId drops the levels already linked to the
 * given visited department through VIS_VISITEDDEPARTMENT_LEVEL. type tells which list is shown: 1
 * for the level list, 2 for levels a parent department may choose. The grid offers no row actions.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 被访部门可选权限组模型
 */
@From(after = "VIS_LEVEL t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
public class VisVisitedDepartmentSelectLevelItem extends BaseItem implements Serializable {
	/**
	 * filterId is placed into its SQL through '%s', not the ''{0}'' form the other item conditions
	 * use.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 权限等级id
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * 权限等级名称
	 */
	@Column(name = "t.LEVEL_NAME")
	@GridColumn(label = "common_level_name", width = "100")
	private String levelName;
	
	/**
	 * 权限等级所属模块
	 */
	@Column(name = "t.LEVEL_MODULE")
	@GridColumn(label = "vis_module_belong", width = "100",format="acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
	private String levelModule;

	/**
	 * 权限等级id集合
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String inId;

	/**
	 * 权限等级id不在某集合内
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;

	/**
	 * 前台类型：等级列表：1，父节点部门可选等级列表：2
	 */
	private String type;

	/**
	 * 被访部门id，排除该部门已关联的权限等级
	 */
	@Condition("t.ID NOT IN (SELECT vdl.VIS_LEVEL_ID FROM VIS_VISITEDDEPARTMENT_LEVEL vdl where vdl.VIS_VISITEDDEPARTMENT_ID = '%s')")
	private String filterId;
	
	
	/**
	 * Has no column or condition, so it never reaches the query and is only carried in memory.
	 */
	private String selectId;
}
