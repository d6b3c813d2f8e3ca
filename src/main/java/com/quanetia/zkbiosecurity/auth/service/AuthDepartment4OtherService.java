/*
 * Hooks that other modules implement to block the use of a department or to receive its edits;
 * both do nothing by default.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;

public interface AuthDepartment4OtherService {
	/**
	 * 检查部门是否被其他模块使用,如果被使用则中断
	 * @param deptId
	 */
	default void checkDepartmentIsUsed(String deptId){};
	/**
	 * 同步部门信息到其他模块
	 * @param item
	 */
	default void editAuthDepartmentInfo(AuthDepartmentItem item) {};
}
