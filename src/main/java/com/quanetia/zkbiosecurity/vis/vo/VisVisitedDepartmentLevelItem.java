/*
 * Describes one link between a visited department and an access level, joined to VIS_LEVEL for the
 * level's name and module. Because the join is a LEFT JOIN, a link whose level row is missing
 * still appears, with a null name and module. The grid offers no row actions. deptCode has no
 * column mapping and is only carried in memory.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 被访客部门等级关联模型
 */
@From(after = "VIS_VISITEDDEPARTMENT_LEVEL t LEFT JOIN VIS_LEVEL l ON t.VIS_LEVEL_ID=l.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
public class VisVisitedDepartmentLevelItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Sets only the link id, leaving every other field null.
	 */
	public VisVisitedDepartmentLevelItem(String id) {
		this.id = id;
	}

	/**
	 * deptId maps VIS_VISITEDDEPARTMENT_ID, which is the id of the visited-department row, not the
	 * AUTH_DEPARTMENT id.
	 */
	public VisVisitedDepartmentLevelItem(String deptId,String levelId) {
		this.deptId = deptId;
		this.levelId = levelId;
	}
	
	/**
	 * Fills the link id with the level's name and its module code (acc, ele, psg or pid), leaving
	 * deptId and levelId null.
	 */
	public VisVisitedDepartmentLevelItem(String id, String levelName, String levelModule) {
		this.id = id;
		this.levelName = levelName;
		this.levelModule = levelModule;
		
	}

	/**
	 * 部门等级关联表id
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	/**
	 * 权限等级名称
	 */
	@Column(name = "l.LEVEL_NAME")
	@GridColumn(label = "common_level_name", width = "150")
	private String levelName;
	
	/**
	 * 权限等级所属模块，参数如下，acc：门禁、ele：电梯、psg：通道闸、pid：身份管理
	 */
	@Column(name = "l.LEVEL_MODULE")
	@GridColumn(label = "vis_module_belong", width = "100",format="acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
	private String levelModule;

	/**
	 * 部门id
	 */
	@Column(name = "t.VIS_VISITEDDEPARTMENT_ID")
	private String deptId;
	
	/**
	 * 权限等级id
	 */
	@Column(name = "t.VIS_LEVEL_ID")
	private String levelId;
	
	/**
	 * 多个部门编号
	 */
	private String deptCode;
}
