package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4PersPersonItem;

import java.util.List;

/**
 * These hooks run on changes to visited persons. Several return Boolean rather than boolean, so
 * callers that unbox the result need to guard against null.
 */
public interface Vis4PersPersonService {
    /**
     * 判断被访问人是否能删除
     *
     * @param pin
     * @return
     */
    Boolean checkDelPerson(String pin);

    /**
     * 删除被访人时执行
     *
     * @param pin
     */
    void delVisitedPerson(String pin);

    /**
     * 被访人离职时
     *
     * @param pin
     * @return
     */
    Boolean leaveVisitedPerson(String pin);

    /**
     * 人员修改时
     *
     * @param personItem 人员
     * @return true 各组件可以进行其他操作 false 业务无权限不能操作
     */
    @Deprecated
    Boolean editVisitedPerson(Vis4PersPersonItem personItem);

    /**
     * 被访人调动时
     *
     * @param visPerPins 被访人pin
     * @param modifyDept 修改部门
     */
    @Deprecated
    void batchDeptChange(List<String> visPerPins, String modifyDept);
}
