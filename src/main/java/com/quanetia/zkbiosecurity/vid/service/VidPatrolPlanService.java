package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidAccMapParamItem;
import com.quanetia.zkbiosecurity.vid.vo.VidMapPosItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolShiftItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTodayPatrolPlanItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Many methods here take several String ids in a row, so the compiler cannot catch a swapped
 * argument. For example, getNextIvsDevice expects nodeId, planId, taskId, tacticsId in that order,
 * which differs from the order in its doc. getPatrolShiftByPlanId and getPatrolShiftsByStatus
 * share the same (String, String) signature. getPatrolPlanByDate takes Date values, while
 * VidPatrolReportService.getReportByDate takes Strings.
 */
public interface VidPatrolPlanService extends BaseService {

    /**
     * 获取所有已经存在的巡更计划
     *
     * @param userId
     * @param vidPatrolPlanItem
     * @param i
     * @param rows
     * @return
     */
    Pager loadPagerByAuthFilter(String userId, VidPatrolPlanItem vidPatrolPlanItem, int i, int rows);

    /**
     * 判断是否处于巡更中
     *
     * @param id
     * @return
     */
    boolean validatePlanIsUsed(String id);

    /**
     * 保存巡更计划信息
     *
     * @param vidPatrolPlanItem 巡更计划信息
     * @return
     */
    VidPatrolPlanItem saveItem(VidPatrolPlanItem vidPatrolPlanItem);

    /**
     * 查询巡更计划
     * @param id
     * @return
     */
    VidPatrolPlanItem getItemById(String id);

    /**
     * 获取今日巡更安排
     * @param userId    用户ID
     * @param patrolPlanItem    条件查询
     * @return
     */
    List<VidTodayPatrolPlanItem> getTodayPatrolPlan(String userId, VidTodayPatrolPlanItem patrolPlanItem);

    /**
     * Looks up a plan by its name rather than its id.
     */
    VidPatrolPlanItem getItemByName(String name);

    /**
     * 获取巡更班次
     * @param planId
     * @param status
     * @return
     */
    List<VidPatrolShiftItem>getPatrolShiftByPlanId(String planId,String status);

    /**
     * 根据巡更计划获取巡更班次
     * @param planId    计划
     * @return
     */
    List<VidPatrolShiftItem> getPatrolShifts(String planId);

    /**
     * 根据班次状态获取相应班次
     * @param planId    计划id
     * @param status    班次状态
     * @return
     */
    List<VidPatrolShiftItem> getPatrolShiftsByStatus(String planId, String status);

    /**
     * 创建巡更战术组
     * @param planId    巡更计划id
     * @param taskId    巡更班次id
     */
    List<VidPatrolIvsItem> createTactics(String planId, String taskId);

    /**
     * 根据巡更计划id、设备id、战术组id获取下一个智能识别设备
     * @param planId    巡更计划id
     * @param nodeId    设备id
     * @param tacticsId 战术组id
     * @return
     */
    VidPatrolIvsItem getNextIvsDevice(String nodeId, String planId, String taskId, String tacticsId);

    /**
     * 巡更打卡
     * @param serial    打卡设备串号
     */
    void ivsColckIn(String serial, String flowLine, String name);

    /**
     * 根据巡更计划id获取组态参数
     */
    VidAccMapParamItem getMapPathByPlanId(String id);

    /**
     * 根据巡检计划店id获取地图信息
     * @param planIds
     * @return
     */
    Map<String, String> getMapPathByPlanIds(List<String> planIds);

    /**
     * 根据巡更地图id和计划id获取巡更地图信息
     * @param mapId
     * @param id
     * @param todayPatrolPlan
     * @return
     */
    List<VidMapPosItem> getMapInfoByMapId(String mapId, String id, String todayPatrolPlan);

    /**
     * 根据用户ID，时间区间查询巡更计划
     * @param userId    用户ID
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return
     */
    List<VidTodayPatrolPlanItem> getPatrolPlanByDate(String userId, Date startDate, Date endDate);
}
