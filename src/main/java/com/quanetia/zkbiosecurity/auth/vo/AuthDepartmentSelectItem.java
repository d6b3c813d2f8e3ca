/*
 * Describes a department row for a read-only selection grid. The self-join supplies the parent's
 * name beside each department's name and code. Filters cover parent id, in and not in ids, and a
 * user's links in AUTH_USER_DEPT. orderId matches the :orderId parameter of the ORDER BY, so one
 * department can be listed first. The constructors mirror those of AuthDepartmentItem, and setters
 * return this.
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
 * The row whose ID equals orderId gets key 1 and the rest get 999, then rows sort by SORT and
 * CREATE_TIME. With orderId unset or unmatched, every row shares 999, so SORT alone leads.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "CASE WHEN t.ID=:orderId THEN 1 ELSE 999 END, t.SORT, t.CREATE_TIME")
@GridConfig(operate = false)
public class AuthDepartmentSelectItem extends BaseItem {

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
	 * parentName is null for a department without a parent, because the join is a LEFT JOIN.
	 */
	@Column(name = "p.NAME")
	@GridColumn(label = "auth_dept_parentDeptName", width = "150")
	private String parentName;
	
	@Column(name = "t.PARENT_ID", equalTag = "=")
	@GridColumn(show = false)
	private String parentId;
	
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	/**
	 * userId is placed at {0} in a subquery on AUTH_USER_DEPT, limiting rows to departments linked
	 * to that user.
	 */
	@Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	public AuthDepartmentSelectItem() {
	}
	
	/**
	 * Forwards the flag to BaseItem; the id constructor passes true.
	 */
	public AuthDepartmentSelectItem(Boolean equals) {
		super(equals);
	}
	
	public AuthDepartmentSelectItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Sets only code and name, leaving id and the filters null.
	 */
	public AuthDepartmentSelectItem(String code, String name) {
		this.name = name;
		this.code = code;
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

	public String getParentName() {
		return parentName;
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

	public String getUserId() {
		return userId;
	}

	public AuthDepartmentSelectItem setId(String id) {
		this.id = id;
		return this;
	}

	public AuthDepartmentSelectItem setOrderId(String orderId) {
		this.orderId = orderId;
		return this;
	}

	public AuthDepartmentSelectItem setRa(String ra) {
		this.ra = ra;
		return this;
	}

	public AuthDepartmentSelectItem setName(String name) {
		this.name = name;
		return this;
	}

	public AuthDepartmentSelectItem setCode(String code) {
		this.code = code;
		return this;
	}

	public AuthDepartmentSelectItem setParentName(String parentName) {
		this.parentName = parentName;
		return this;
	}

	public AuthDepartmentSelectItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}

	public AuthDepartmentSelectItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AuthDepartmentSelectItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	
	public AuthDepartmentSelectItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
