/*
 * Declares how departments are tied to muster points. It covers condition lookups, an
 * auth-filtered page of linked departments for a user, saving the links carried in a
 * DefenceMusterPointItem, deleting links by point ids, and a second user-scoped page query,
 * getNoExistDept, over a select-dept item.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectDeptItem;

import java.util.List;

public interface DefenceMusterPointDepartmentService {

    List<DefenceMusterPointDepartmentItem> getByCondition(DefenceMusterPointDepartmentItem defenceMusterPointDepartmentItem);

    Pager getDepartmentPagerFilterAuth(String userId, DefenceMusterPointDepartmentItem item, int pageNo, int pageSize);

    /**
     * The links are saved from the muster point item itself, not from department items.
     */
    ZKResultMsg saveMusterPointDepartment(DefenceMusterPointItem defenceMusterPointItem);

    ZKResultMsg deleteDepartmentByPointIds(String pointIds);

    Pager getNoExistDept(String userId, DefenceMusterPointSelectDeptItem item, int pageNo, int pageSize);
}
