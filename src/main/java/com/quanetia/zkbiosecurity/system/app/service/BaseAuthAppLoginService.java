/*
 * Declares the login-side operations for an app client: logging in and out, reading and editing
 * user data, and fetching menus, each keyed by a BaseAuthAppItem or by user id strings.
 */
package com.quanetia.zkbiosecurity.system.app.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.app.vo.BaseAuthAppItem;

import java.util.Map;

public interface BaseAuthAppLoginService {

	public ZKResultMsg login(BaseAuthAppItem item);
	
	public Map<String, Object> getAppUser(String userId);
	
	public Map<String, Object> getAppUserInfo(String appId, String loginName);
	
	public void loginOut(String userId);
	
	public void editAppUser(String userId, String appName, String loginName, String password);
	
	/**
	 * Changes the user loginName: its password (when given), name and email.
	 */
	public void editUser(String loginType, String loginName, String password, String name, String email);
	
	public ZKResultMsg getMenus(BaseAuthAppItem item);
	
	public String getLoginType(String inviteCode);
	
	/**
	 * Takes the same BaseAuthAppItem as login but answers with an AppResultMessage instead of a
	 * ZKResultMsg.
	 */
	public AppResultMessage appLogin(BaseAuthAppItem item);

	public ZKResultMsg getMenusItem(BaseAuthAppItem item);

}
