/*
 * Declares cyclic schedule handling on BaseService: saving with a user id, lookups and paged
 * listing, deleting the schedules of one object in a date window, and building AttPersonSchBO
 * lists from shift, time-slot and rule data.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttCycleSchService extends BaseService {
    /**
     * Unlike most save methods in these services, the user id comes first and the item second.
     */
    AttCycleSchItem saveItem(String userId, AttCycleSchItem item);
    AttCycleSchItem getItemById(String id);
    List<AttCycleSchItem> getByCondition(AttCycleSchItem item);

    /**
     * 删除dateStart与dateEnd之间，schType的人员的排班
     *
     * @param objectId 人员ID或部门ID
     * @param schType  排班类型
     * @param dateStart 传入dateStart前的自定义排班
     * @param dateEnd  传入dateEnd后的自定义排班
     */
    void delCycleSch(String objectId, Short schType, Date dateStart, Date dateEnd);

    /**
     * 获取某段时间内所有自定义排班
     */
    List<AttCycleSchItem> getCycleSchList(Short schType, Date dateStart, Date dateEnd);

    /**
     * 获取某段时间内所有自定义排班(公用)
     */
    List<AttCycleSchItem> getCycleSchListByDate(Date dateStart, Date dateEnd);

    /**
     * 获取该人员或部门的自定义排班
     */
    List<AttCycleSchItem> getCycleSchListByCondition(AttCycleSchItem attCycleSchItem);
    Pager loadPagerByAuthUserFilter(String userId, AttCycleSchItem item, int pageSize, int pageIndex);
    List<AttCycleSchItem> getItemData(String userId, AttCycleSchItem item, int pageSize, int pageIndex);
    /**
     * The caller passes in the shift and time-slot maps and the rule parameters, and the result
     * groups AttPersonSchBO lists under String keys for the given schedule type, department and
     * date range.
     */
    Map<String, List<AttPersonSchBO>> getCycleSch(Short schType, String deptId,
                                                  Date startDate, Date endDate, Map<String, AttShiftItem> shiftMap,
                                                  Map<String, AttTimeSlotItem> msMap, AttRuleParamBean ruleParam);
    /**
     * Batch import of cycle schedules reports its outcome as a ZKResultMsg.
     */
    ZKResultMsg importItem(List<AttCycleSchItem> cycleSchItems);
}
