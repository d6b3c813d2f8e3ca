package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthDepartment4WorkflowItem;

import java.util.List;

/**
 * 提供给 【审批流】使用，useCondition 字段为【 authDepartment 】时
 * 对其进行【员工】操作
 */
public interface Auth4WorkflowProviderService {

	/**
	 * 通过条件查询相关部门
	 * @param authDepartmentItem
	 * @return
	 */
	public List<AuthDepartment4WorkflowItem> getByCondition(AuthDepartment4WorkflowItem authDepartmentItem);
	
	
	/**
	 * 用于获取一个二级部门id(String)用于认证
	 * @param deptId - 某部门id
	 * @return 二级部门id：String
	 */
	public String getAncestorDeptId(String userId, String deptId);
	
	/**
	 * 用于通过部门id和二级部门id来查询认证
	 * @param ancestorDeptId - 认证的二级部门id
	 * @param deptId - 部门id
	 * @return
	 */
	public int checkAncestor(String userId, String ancestorDeptId,String deptId);
	
}
