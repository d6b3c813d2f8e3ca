package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolShiftItem;

import java.util.Date;
import java.util.List;

/**
 * Shifts belonging to plans. getPlanShiftTimeSeg returns a sorted flat list in which each
 * consecutive pair of times is one shift period, so the list should have an even size.
 * getBelongingToTheShiftByStartDate returns null when the date falls in no shift.
 */
public interface PatrolShiftService extends BaseService {

    /**
     * 保存基本信息
     *
     * @return 持久化实例
     */
    PatrolShiftItem saveItem(PatrolShiftItem paramItem);

    /**
     * 根据条件查询
     *
     * @param pcItem
     * @return
     */
    public List<PatrolShiftItem> getByCondition(final PatrolShiftItem pcItem);

    /**
     * 根据id 查询
     */
    PatrolShiftItem getItemById(String id);

    /**
     * 查询对应planId的shift信息
     */
    List<PatrolShiftItem> getPatrolShiftByPlanId(final String planId);

    /**
     * 判断巡更计划对应的班次是否是跨天的
     *
     * @return
     */
    boolean planIsCrossDay(final String planId);


    /**
     * 根据巡更plan的id，获取该计划中对应班次的时间段,排序后得到一个列表，前后两个相对应的时间组成一个班次时段
     *
     * @return
     */
    List<String> getPlanShiftTimeSeg(final String planId);


    /**
     * 根据传递的日期，判断它位于班次的哪个时段,返回对应的班次项，如果返回为null,则不属于任何班次时间段
     *
     * @param planId
     * @param beginDate
     * @param comDate
     * @param isCross
     * @return
     */
    PatrolShiftItem getBelongingToTheShiftByStartDate(final String planId, final Date beginDate, final Date comDate, final boolean isCross);

    /**
     * 已知现在处于的时间段和位于的班次项,就可以得到具体的班次时间区间
     *
     * @param nowPart
     * @param timeSeg
     * @param beginDate
     * @return
     */
    public PatrolShiftItem setShiftPeriod(final String nowPart, final String timeSeg, final Date beginDate);

    //当一个巡更周期对应的时间超过24*60分钟时，需要根据路线的排序
    public PatrolShiftItem setShiftPriodByRouteDisOrder(final String planId, final Date beginDate, final Date comDate);

    /**
     * 巡更班次的导入导出操作
     *
     * @param shiftList
     */
    void handlerTransfer(final List<PatrolShiftItem> shiftList);


}
