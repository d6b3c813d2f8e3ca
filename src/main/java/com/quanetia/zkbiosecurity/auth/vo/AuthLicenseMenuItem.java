/*
 * Records, for one module and menu permission, whether a license grants that menu; setters return
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import java.io.Serializable;

public class AuthLicenseMenuItem implements Serializable{

	/**
	 * 模块名称
	 */
	private String module;
	/**
	 * 菜单权限
	 */
	private String permission;
	/**
	 * true：有权限，false：无权限
	 */
	private boolean licenseMenu;
	
	/**
	 * A new item has licenseMenu false, as a primitive boolean, until setLicenseMenu(true) is
	 * called.
	 */
	public AuthLicenseMenuItem() {
	}
	
	public AuthLicenseMenuItem setModule(String module) {
		this.module = module;
		return this;
	}
	
	public AuthLicenseMenuItem setPermission(String permission) {
		this.permission = permission;
		return this;
	}
	
	public AuthLicenseMenuItem setLicenseMenu(boolean licenseMenu) {
		this.licenseMenu = licenseMenu;
		return this;
	}

	public String getModule() {
		return module;
	}

	public String getPermission() {
		return permission;
	}

	public boolean isLicenseMenu() {
		return licenseMenu;
	}
	
}
