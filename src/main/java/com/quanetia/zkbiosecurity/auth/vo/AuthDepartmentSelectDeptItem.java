/*
 * Describes a department row for a read-only selection grid (operate = false) over the same
 * self-join as the department grid. It shows id, name and code, and it filters by parent id and by
 * in and not in ids. orderId is not a column. Its name matches the :orderId parameter in the ORDER
 * BY, which lifts one chosen department to the top. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The CASE gives the row whose ID equals orderId the key 1 and every other row 999. For example,
 * rows A (SORT 2) and B (SORT 1) with orderId A list A, then B. When orderId matches no row, the
 * order falls to SORT, then CREATE_TIME.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "CASE WHEN t.ID=:orderId THEN 1 ELSE 999 END, t.SORT, t.CREATE_TIME")
@GridConfig(operate = false)
public class AuthDepartmentSelectDeptItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	private String orderId;
	
	@GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
	private String ra;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "auth_dept_deptName", width = "200")
	private String name;
	
	@Column(name = "t.CODE")
	@GridColumn(label = "auth_dept_deptNo", width = "100")
	private String code;
	
	/**
	 * parentId tests t.PARENT_ID directly, so this filter does not depend on the joined p row.
	 */
	@Column(name = "t.PARENT_ID", equalTag = "=")
	@GridColumn(show = false)
	private String parentId;
	
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	public AuthDepartmentSelectDeptItem() {
		
	}
	
	public String getId() {
		return id;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getRa() {
		return ra;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getParentId() {
		return parentId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}
	
	public AuthDepartmentSelectDeptItem setId(String id) {
		this.id = id;
		return this;
	}

	public AuthDepartmentSelectDeptItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public AuthDepartmentSelectDeptItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public AuthDepartmentSelectDeptItem setName(String name) {
		this.name = name;
		return this;
	}

	public AuthDepartmentSelectDeptItem setCode(String code) {
		this.code = code;
		return this;
	}

	public AuthDepartmentSelectDeptItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}

	public AuthDepartmentSelectDeptItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AuthDepartmentSelectDeptItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

}
