package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthBoardMenuItem;

import java.util.List;

/**
 * <p>
 * 名称：AuthCustomBoardService.java 。
 * </p>
 *
 */

public interface AuthCustomBoardService {
	
	/**
	 * 获取模块
	 * @return
	 */
	String getModule();
	/**
	 * 获取模块名称
	 * @return
	 */
	String getModuleName();
	/**
	 * 菜单集合
	 * @return
	 */
	List<AuthBoardMenuItem> getMenus();
}
