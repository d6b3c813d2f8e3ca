/*
 * Describes a department row for the department grid and its queries. AUTH_DEPARTMENT t is
 * left-joined to itself as p, the parent, so each row carries its parent's code, name and id
 * beside its own. Some fields map to columns. Others, the in, not in, update-after and user-id
 * fields, are only filter conditions. The delete operation names delShowConvertor, which compares
 * initCode with INIT_CODE_AUTH_DEPT.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps departments whose PARENT_ID matches no row, with null parent fields. Rows
 * sort by SORT, then CREATE_TIME, both ascending.
 */
@From(after = "AUTH_DEPARTMENT t LEFT JOIN AUTH_DEPARTMENT p ON t.PARENT_ID = p.ID ")
@OrderBy(after = "t.SORT,t.CREATE_TIME")
@GridConfig(operate = true, idField = "id", winHeight = 320, winWidth = 470,
operates = {
		@GridOperate(type = "edit", permission = "auth:department:edit", url = "authDepartment.do?edit", label = "common_op_edit")
		, @GridOperate(type = "del", permission = "auth:department:del", url = "authDepartment.do?del", label = "common_op_del", showConvertor = "delShowConvertor", click = "reloadDeptTreeAndGrid")
		}
)
public class AuthDepartmentItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	public static final short DEPT_NORMAL = 0;
	public static final short DEPT_DELETE = 1;
	public static final short DEPT_MODULE = 2;
	// The value that delShowConvertor compares initCode with.
	public static final String INIT_CODE_AUTH_DEPT = "1";
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Code and name are editable grid columns. Both point at the same edit URL, where (id) is the
	// placeholder for the row's id.
	@Column(name = "t.CODE")
	@GridColumn(columnType = "edit", label = "auth_dept_deptNo", width = "100", editPermission = "auth:department:edit", editUrl = "authDepartment.do?edit&id=(id)")
	private String code;
	
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "auth_dept_deptName", width = "150", editPermission = "auth:department:edit", editUrl = "authDepartment.do?edit&id=(id)")
	private String name;
	
	// sortNo is hidden in the grid, yet t.SORT is the first key of the row order in @OrderBy.
	@Column(name = "t.SORT")
	@GridColumn(show = false)
	private Integer sortNo;

	// parentCode and parentName come from the joined p row, so they are null for a department
	// without a parent.
	@Column(name = "p.CODE")
	@GridColumn(label = "auth_dept_parentDeptNo", width = "150")
	private String parentCode;
	
	@Column(name = "p.NAME")
	@GridColumn(label = "auth_dept_parentDeptName", width = "150")
	private String parentName;

	// createTime appears in the grid but is marked to be left out of the Excel export.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_createdDate", width = "150", isExportExcel = false)
	private Date createTime;

	// parentId compares p.ID with =, and p.ID equals t.PARENT_ID through the join condition, so
	// filtering by parentId selects that department's direct children.
	@Column(name = "p.ID", equalTag = "=")
	@GridColumn(show = false)
	private String parentId;

	// initCode has no grid column; delShowConvertor reads it.
	@Column(name = "t.INIT_CODE")
	private String initCode;
	
	// inId, notInId, inCode and inName are conditions only: they compare t.ID, t.CODE and t.NAME
	// with in or not in, and none of them is a selected value.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	@Condition(value = "t.CODE", equalTag = "in")
	private String inCode;
	@Condition(value = "t.NAME", equalTag = "in")
	private String inName;

	// appId tests t.APP_ID for equality, while inAppId tests the same column with in.
	@Column(name = "t.APP_ID", equalTag = "=")
	private String appId;
	
	@Condition(value = "t.APP_ID", equalTag = "in")
	private String inAppId;
	
	// updateAfter keeps rows whose UPDATE_TIME is at or after the given date; for example, 10:00
	// matches a row updated at 10:00 and excludes one updated at 09:59.
	@Condition(value = "t.UPDATE_TIME", equalTag = ">=")
	private Date updateAfter;

	// userId is placed at {0} in a subquery on AUTH_USER_DEPT, so only departments linked to that
	// user in that table match.
	@Condition("t.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	public AuthDepartmentItem(){
	}
	
	// Forwards the flag to BaseItem unchanged; the id constructor passes true through the same
	// call.
	public AuthDepartmentItem(Boolean equals) {
		super(equals);
	}
	
	// Builds a lookup by id, with the BaseItem flag set to true.
	public AuthDepartmentItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Seeds a department with code, initCode, name and sort order. For example, an initCode of "1"
	// makes delShowConvertor return false.
	public AuthDepartmentItem(String code, String initCode, String name, Integer sortNo) {
		this.name = name;
		this.code = code;
		this.initCode = initCode;
		this.sortNo = sortNo;
	}
	
	// Works like the four-argument form but leaves initCode null, so delShowConvertor returns true
	// for such an item.
	public AuthDepartmentItem(String code, String name, Integer sortNo) {
		this.name = name;
		this.code = code;
		this.sortNo = sortNo;
	}

	// Negates INIT_CODE_AUTH_DEPT.equals(initCode): "1" gives false, while null or "2" gives true.
	// Calling equals on the constant avoids a NullPointerException when initCode is null.
	public boolean delShowConvertor(){
		return !INIT_CODE_AUTH_DEPT.equals(this.initCode);
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public String getParentCode() {
		return parentCode;
	}

	public String getParentName() {
		return parentName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getParentId() {
		return parentId;
	}

	public String getInitCode() {
		return initCode;
	}

	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}

	public String getInCode() {
		return inCode;
	}

	public String getInName() {
		return inName;
	}

	public String getAppId() {
		return appId;
	}

	public String getInAppId() {
		return inAppId;
	}

	public Date getUpdateAfter() {
		return updateAfter;
	}

	public String getUserId() {
		return userId;
	}

	// Setters return this for chaining, for example new
	// AuthDepartmentItem().setParentId(pid).setNotInId(id).
	public AuthDepartmentItem setId(String id) {
		this.id = id;
		return this;
	}

	public AuthDepartmentItem setCode(String code) {
		this.code = code;
		return this;
	}

	public AuthDepartmentItem setName(String name) {
		this.name = name;
		return this;
	}

	public AuthDepartmentItem setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public AuthDepartmentItem setParentCode(String parentCode) {
		this.parentCode = parentCode;
		return this;
	}

	public AuthDepartmentItem setParentName(String parentName) {
		this.parentName = parentName;
		return this;
	}

	public AuthDepartmentItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public AuthDepartmentItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}

	public AuthDepartmentItem setInitCode(String initCode) {
		this.initCode = initCode;
		return this;
	}

	public AuthDepartmentItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public AuthDepartmentItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AuthDepartmentItem setInCode(String inCode) {
		this.inCode = inCode;
		return this;
	}

	public AuthDepartmentItem setInName(String inName) {
		this.inName = inName;
		return this;
	}

	public AuthDepartmentItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public AuthDepartmentItem setInAppId(String inAppId) {
		this.inAppId = inAppId;
		return this;
	}

	public AuthDepartmentItem setUpdateAfter(Date updateAfter) {
		this.updateAfter = updateAfter;
		return this;
	}

	public AuthDepartmentItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

}
