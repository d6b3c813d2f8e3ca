/*
 * Holds one module for a board view: its key, display name and the menu items under it. The only
 * constructor requires the key, and each setter returns this so the other fields can be chained
 * after it.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import java.util.List;

public class AuthBoardModuleItem {

	private String module;
	
	private String moduleName;
	
	private List<AuthBoardMenuItem> menus;
	
	public AuthBoardModuleItem(String module){
		this.module = module;
	}
	
	public AuthBoardModuleItem setModule(String module) {
		this.module = module;
		return this;
	}
	
	public AuthBoardModuleItem setModuleName(String moduleName) {
		this.moduleName = moduleName;
		return this;
	}

	public AuthBoardModuleItem setMenus(List<AuthBoardMenuItem> menus) {
		this.menus = menus;
		return this;
	}

	public String getModule() {
		return module;
	}

	public String getModuleName() {
		return moduleName;
	}

	public List<AuthBoardMenuItem> getMenus() {
		return menus;
	}
	
	
}
