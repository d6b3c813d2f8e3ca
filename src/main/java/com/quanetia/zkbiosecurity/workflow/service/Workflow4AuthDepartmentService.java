package com.quanetia.zkbiosecurity.workflow.service;

import com.quanetia.zkbiosecurity.workflow.vo.Workflow4AuthDepartmentItem;

import java.util.List;

/**
 * 单元级别审核授权
 *
 */
public interface Workflow4AuthDepartmentService {

    /**
     * The condition uses the same item type as the results, so one class carries both the query
     * filter and each returned row.
     */
    List<Workflow4AuthDepartmentItem> getByCondition(Workflow4AuthDepartmentItem condition);

    /**
     * 获取上级部门id
     *
     * @param deptId 部门id
     * @param level  上级部门层级
     * @return 上级部门id
     */
    String getAncestorDeptId(String deptId, String level);

    /**
     * 验证部门所属关系
     *
     * @param deptId       当前部门id
     * @param ancestorId   上级部门id
     * @param areaLevelIds 当前部门和上级之间的所有部门id
     * @return 部门所属关系校验结果
     */
    int checkAncestor(String deptId, String ancestorId, String areaLevelIds);
}
