package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;

/**
 * 安全服务接口
 *
 */
public interface SecurityService {

	/**
	 * <p>
	 * Description: 获取用户安全信息<br>
	 * </p>
	 * 
	 * @param input
	 */
	SecuritySubject getSecuritySubject(String input);
	
	
	/**
	 * <p>
	 * Description: 根据token获取用户安全信息<br>
	 * </p>
	 * 
	 * @param input
	 */
	SecuritySubject getSecuritySubjectByToken(String input);
	
	/**
	 * <p>
	 * Description: 检测用户权限<br>
	 * </p>
	 * 
	 * @param permission
	 * @param resource
	 */
	boolean checkPermission(String permission, String resource);

	/**
	 * 检测非超级管理员用户的权限，超级管理员返回false
	 */
	boolean checkPermissionExceptSupperUser(String sessionId, String permission);
}
