package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDepartmentItem;

/**
 * In getApiDepartmentByPage, nextId is a primitive int and always present. lastId is an Integer
 * and may be null.
 */
public interface PersApiDepartmentService {

    /**
     *  @description 保存部门
     */
    ApiResultMessage updateDepartment(PersApiDepartmentItem item);

    /**
     * @description 根据code删除部门信息
     */
    ApiResultMessage deleteDeptByCode(String id);

    /**
     * 获取部门信息
     * @param deptCode 部门编码
     * @return
     */
    ApiResultMessage getDeptByCode(String deptCode);

    /**
     * 部门信息分页查询(nextId-lastId模式)
     * @param nextId 起始部门ID
     * @param lastId 结束部门ID
     * @return
     */
    Pager getApiDepartmentByPage(int nextId, Integer lastId);

}
