/*
 * Holds one user row as plain Strings, each field labelled through @GridColumn by a message key
 * such as auth_user_username. Unlike AuthUserItem it declares no @Column or @From and is not
 * Serializable, and the active and superuser states, Booleans there, are Strings here. Every
 * setter returns this, so a row can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p>AuthUserImportItem class.</p>
 *
 */
public class AuthUserImportItem extends BaseItem{
	
	/**
	 * Labelled with the serial-number key rather than an id key, although the field and its
	 * accessors are named id.
	 */
	@GridColumn(label = "common_report_serialNumber")
	private String id;
	/* 登录名 */
	@GridColumn(label = "auth_user_username")
	private String username;
	//用户名
	@GridColumn(label = "auth_user_firstName")
	private String name;
	//用户密码
	@GridColumn(label = "auth_user_password")
	private String loginPwd;
	//邮箱
	@GridColumn(label = "auth_user_email")
	private String email;
	//状态
	@GridColumn(label = "auth_user_staffState")
	private String isActive;
	//超级用户
	@GridColumn(label = "auth_user_superuserState")
	private String isSuperuser;
	
	/**
	 * Role, department and area names each sit in one String; nothing in this class splits, trims
	 * or checks them.
	 */
	@GridColumn(label = "auth_leftMenu_roleManage")
	private String roleNames;
	@GridColumn(label = "pers_department")
	private String deptNames;
	@GridColumn(label = "base_area_entity")
	private String areaNames;
	
	public String getId() {
		return id;
	}
	public String getUsername() {
		return username;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns the password text exactly as it was set; no hashing or masking happens in this
	 * class.
	 */
	public String getLoginPwd() {
		return loginPwd;
	}
	public String getEmail() {
		return email;
	}
	public String getIsActive() {
		return isActive;
	}
	public String getIsSuperuser() {
		return isSuperuser;
	}
	public String getRoleNames() {
		return roleNames;
	}
	public String getDeptNames() {
		return deptNames;
	}
	public String getAreaNames() {
		return areaNames;
	}
	public AuthUserImportItem setId(String id) {
		this.id = id;
		return this;
	}
	public AuthUserImportItem setUsername(String username) {
		this.username = username;
		return this;
	}
	public AuthUserImportItem setName(String name) {
		this.name = name;
		return this;
	}
	public AuthUserImportItem setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
		return this;
	}
	public AuthUserImportItem setEmail(String email) {
		this.email = email;
		return this;
	}
	/**
	 * Takes the state as free text; no check here limits it to a fixed set of values, so any
	 * string, including null, is kept.
	 */
	public AuthUserImportItem setIsActive(String isActive) {
		this.isActive = isActive;
		return this;
	}
	public AuthUserImportItem setIsSuperuser(String isSuperuser) {
		this.isSuperuser = isSuperuser;
		return this;
	}
	public AuthUserImportItem setRoleNames(String roleNames) {
		this.roleNames = roleNames;
		return this;
	}
	public AuthUserImportItem setDeptNames(String deptNames) {
		this.deptNames = deptNames;
		return this;
	}
	public AuthUserImportItem setAreaNames(String areaNames) {
		this.areaNames = areaNames;
		return this;
	}
	
}
