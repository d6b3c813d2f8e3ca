/*
 * Declares the muster point report contract. It covers paging and exporting report rows and saving
 * them singly, in bulk, or from point-department links. It also covers counting report states,
 * listing sign-ins, manual sign-in, and deletion by muster point or point-department ids.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.constans.DefenceConstant;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportSignInItem;

import java.util.List;
import java.util.Map;

/**
 * 集合点报告
 **/
public interface DefenceMusterPointReportService {

    Pager getItemsByPage(BaseItem item, int pageNo, int pageSize);

    ZKResultMsg saveItem(DefenceMusterPointReportItem item);

    ZKResultMsg saveItems(List<DefenceMusterPointReportItem> items);

    /**
     * This builds on point-department links rather than on report items, and an extra String id is
     * passed with the list.
     */
    ZKResultMsg saveItemsByPointDepartment(List<DefenceMusterPointDepartmentItem> items, String id);

    List<DefenceMusterPointReportItem> getByCondition(DefenceMusterPointReportItem musterPointReportItem);

    DefenceMusterPointReportItem getItemById(String id);

    void deleteByMusterPointIds(String musterPointIds);

    void deleteByPointDepartmentIds(String pointDeptIds);

    <T> List<T> getItemData(Class<T> itemClass, BaseItem item, int pageNo, int pageSize);

    /**
     * Counts come back in a String to String map, so numeric values arrive as text.
     */
    Map<String,String> musterPointReportStateCount(String id);

    List<DefenceMusterPointReportSignInItem> getMusterPointSignIn(String musterPointId);

    ZKResultMsg validMusterPointReportRefresh(String musterPointId, String id);

    void editReportStateByMusterPointId(String musterPointId);

    /**
     * The check kind is typed as DefenceConstant.musterPointCheck, so only that enum's constants
     * can be passed.
     */
    ZKResultMsg saveManualPointSignIn(String id, DefenceConstant.musterPointCheck musterPointCheck);

    List<DefenceMusterPointReportItem> getReportForActivePointByPersonId(String id);
}
