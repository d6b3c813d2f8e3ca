package com.quanetia.zkbiosecurity.auth.provider;

import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;

/**
 * 用户中心编辑删除部门信息时使用
 */
public interface AuthDepartmentProvider {

    /**
     * 编辑部门，由用户中心调用
     *
     * @param authDepartmentItem 编辑部门需要同步到权限模块的信息
     */
    void editAuthDepartment(AuthDepartmentItem authDepartmentItem);

    /**
     * 删除部门，由用户中心调用
     *
     * @param deptId 需要删除的部门id
     */
    void deleteAuthDepartment(String deptId);

}
