package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;

import java.util.List;

/**
 * 
 * <p>
 * Description: 当班信息service
 * </p>
 */
public interface IvsPatrolShiftService {

    /**
     * 根据条件查询班次
     * 
     * @param item
     * @return List<IvsPatrolShiftItem>
     */
    List<IvsPatrolShiftItem> getByCondition(IvsPatrolShiftItem item);

    /**
     * 根据巡更计划ID，状态查询班次
     * 
     * @param planId
     * @param status
     * @return
     */
    List<IvsPatrolShiftItem> findByPlanIdAndStatus(String planId, List<String> status);

    /**
     * 根据当班信息ID，巡更状态
     * 
     * @param shiftId
     * @param status
     */
    void setPatrolShiftStatus(String shiftId, String status, String taskId,
            String patrolPlanTaskUser);

    /**
     * 根据巡更计划完成删除对应的班次数据
     * 
     * @param planId
     */
    void deleteByPatrolPlanId(String planId);

    /**
     * This takes one shift item and returns nothing, so a caller cannot tell from the return value
     * what was cached.
     */
    void initPatrolShiftsToCache(IvsPatrolShiftItem ivsPatrolShiftItem);

}
