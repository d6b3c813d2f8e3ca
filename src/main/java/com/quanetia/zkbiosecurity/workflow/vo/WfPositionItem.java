/*
 * Maps one grid row per position. Each row is a PERS_POSITION row t left-joined to its parent p,
 * so the parent's name shows beside the position, and rows are ordered by t.SORT and then by
 * creation time.
 */
package com.quanetia.zkbiosecurity.workflow.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A position to choose for a flow or a node (wfFlow.do?listPosition), one at a time.
 */
@From(after = "PERS_POSITION t LEFT JOIN PERS_POSITION p ON t.PARENT_ID=p.ID")
@OrderBy(after = "t.SORT,t.CREATE_TIME")
@GridConfig(operate = false, idField = "id")
public class WfPositionItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * t.ID is also the grid's idField, so the row a user picks is identified by the position's id.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "40", sort = "na", columnType = "ra")
	private String id;

	@Column(name = "t.CODE")
	@GridColumn(label = "pers_position_code", width = "120")
	private String code;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_position_name", width = "120")
	private String name;

	/**
	 * The left join keeps positions that have no parent; for those, parentName comes back null.
	 */
	@Column(name = "p.NAME")
	@GridColumn(label = "pers_position_parentName", width = "120", sort = "na")
	private String parentName;

	/**
	 * Overrides BaseItem's getId so that the grid's idField reads this mapped column.
	 */
	@Override
	public String getId() {
		return id;
	}
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getParentName() {
		return parentName;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}
