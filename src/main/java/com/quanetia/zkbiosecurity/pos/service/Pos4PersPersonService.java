package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.pos.vo.Pos4PersPersonItem;

import java.util.List;

/**
 * @Descrip: 人员Service
 */
public interface Pos4PersPersonService {

    /**
     * 编辑人员
     * @param person 人员信息
     */
    public Boolean editPosPerson(Pos4PersPersonItem person);

    /**
     * 验证是否可删除人员
     * @param personId id
     * @return true false
     */
    public Boolean checkDelPerson(String personId);

    /**
     * 删除人员
     * @param personId id
     */
    public void delPosPerson(String personId);

    /**
     * 离职
     * @param personId id
     * @return true false
     */
    public Boolean leavePosPerson(String personId);

    /**
     * 批量修改部门
     * @param personIds 人员id
     * @param depId 部门id
     */
    public void batchDeptChange(List<String> personIds, String depId);
}
