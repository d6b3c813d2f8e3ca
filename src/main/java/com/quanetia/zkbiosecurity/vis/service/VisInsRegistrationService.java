/*
 * Declares two jobs: looking up an employee by name and department code, and converting
 * reservation items into API visitor-history items. The list method is the bulk form of
 * createApiVisitorHistoryItem over the same item type.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.api.vo.VisApiResultMessage;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.util.List;

public interface VisInsRegistrationService {

    /**
     * 根据姓名和部门获取人员编号（包括AD和人员数据库）
     * @param emp
     * @param deptCode
     * @return
     */
    VisApiResultMessage getEmpByNameAndDept(String emp, String deptCode);

    /**
     * 实体类转换为api对象
     * @param obj
     * @return
     */
    VisApiVisitorHistoryItem createApiVisitorHistoryItem(final VisReservationItem obj);

    /**
     * 实体类集合转换为api访客历史集合
     * @return
     */
    List<VisApiVisitorHistoryItem> createApiVisitorHistoryItemList(final List<VisReservationItem> list);
}
