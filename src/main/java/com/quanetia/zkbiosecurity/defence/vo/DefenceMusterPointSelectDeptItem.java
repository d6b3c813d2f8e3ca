/*
 * Holds one department row for a selection grid that has no row operations. Only id, code and name
 * are grid columns, and id is shown as a 40-wide checkbox column marked sort "na".
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=false)
public class DefenceMusterPointSelectDeptItem  extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@GridColumn(checkbox=true, width="40",sort="na")
	private String id;
	
	@GridColumn(label="auth_dept_deptNo", width="200")
	private String  code;
	
	@GridColumn(label="auth_dept_deptName", width="200")
	private String  name;
	
	/**
	 * type, selectId and musterPointId carry no grid annotation, so they travel with the item
	 * without being shown as columns.
	 */
	private String type;

	private String selectId;
	
	private String musterPointId;
	
	public DefenceMusterPointSelectDeptItem() {
		super();
	}

	public String getId() {
		return this.id;
	}

	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}

	public String getType() {
		return this.type;
	}

	public String getSelectId() {
		return this.selectId;
	}

	public String getMusterPointId() {
		return this.musterPointId;
	}

	/**
	 * Each setter returns this, so several fields can be set in one chained call.
	 */
	public DefenceMusterPointSelectDeptItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceMusterPointSelectDeptItem setCode(String code) {
		this.code = code;
		return this;
	}

	public DefenceMusterPointSelectDeptItem setName(String name) {
		this.name = name;
		return this;
	}

	public DefenceMusterPointSelectDeptItem setType(String type) {
		this.type = type;
		return this;
	}

	public DefenceMusterPointSelectDeptItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	public DefenceMusterPointSelectDeptItem setMusterPointId(String musterPointId) {
		this.musterPointId = musterPointId;
		return this;
	}
}
