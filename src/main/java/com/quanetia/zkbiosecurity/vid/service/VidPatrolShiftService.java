package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.vid.vo.VidPatrolShiftItem;

import java.util.List;

/**
 * <p>Title: VidPatrolShiftService</p>
 * <p>Description: VidPatrolShiftService</p>
 */
public interface VidPatrolShiftService {
    /**
     * 根据巡检计划信息获取班次信息
     * @param vidPatrolShiftItem  巡检计划信息
     * @return 巡检班次信息
     */
    List<VidPatrolShiftItem> getByCondition(VidPatrolShiftItem vidPatrolShiftItem);

    /**
     * 根据计划id和状态获取班次
     * @param id
     * @param statuses
     * @return
     */
    List<VidPatrolShiftItem> findByPlanIdAndStatus(String id, List<String> statuses);

    /**
     * 根据巡更计划id，执行删除操作
     * @param planId
     */
    void deleteByPatrolPlanId(String planId);

    /**
     * 根据巡更计划id获取相关班次的详细信息
     * @param planId
     * @return
     */
    List<VidPatrolShiftItem> getItemListByPlanId(String planId);

    /**
     * 初始化巡更时间数据
     * @param planId 巡更计划id
     */
    void initPatrolShiftsToCache(String planId);

    /**
     * 修改巡更班次的状态
     * @param planId 巡更计划id
     * @param taskId 巡更班次id
     * @param status 巡更班次状态
     * @param flowLine 打卡到达设备串号
     */
    void setPatrolShiftStatus(String planId, String taskId, String status, String flowLine);
}
