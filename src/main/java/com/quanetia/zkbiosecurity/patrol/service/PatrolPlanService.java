/*
 * Declares the patrol plan contract: saving plans, looking them up by id, name or example,
 * checking whether a plan is in use, and listing the valid plans for a user. Helper methods test a
 * Calendar against a plan's week or month pattern, check a route against same-named routes for
 * time overlap, build shift time lists and read the configured date format.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPlanItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteItem;

import java.util.Calendar;
import java.util.List;

public interface PatrolPlanService extends BaseService {

    /**
     * 保存基本信息
     */
    PatrolPlanItem saveItem(PatrolPlanItem paramItem);

    /**
     * 根据条件查询
     */
    public List<PatrolPlanItem> getByCondition(final PatrolPlanItem patrolPlanItem);

    /**
     * 根据id 查询
     */
    PatrolPlanItem getItemById(String id);

    /**
     * 根据名字查询
     */
    PatrolPlanItem getItemByName(String planName);

    /**
     * 判断巡更plan是否被使用，如果被使用则弹出提示
     */
    boolean validatePlanIsUsed(final String planId);

    /**
     * 获取所有有效的plan
     */
    List<PatrolPlanItem> getAllValidPlans(final String userId);


    /**
     * 处理日期字段（年月周月）
     */
    boolean isWeekDayInWeekPlan(Calendar canlandar, final String weekPlan);

    /**
     * Month counterpart of isWeekDayInWeekPlan: it tests the given Calendar against the monthPlan
     * string, so the date comes from the caller and not from the clock.
     */
    boolean isMonthInMonthPlan(Calendar canlandar, final String monthPlan);

    /**
     * 判断新建或者编辑的某条路线附件是否与当前plan里面同名路线时间交叉(若存在于其中，返回路线名称，若不存在，则返回null)
     */
    String isExistIntersect(final List<PatrolRouteItem> routeItems, final PatrolRouteItem routeItem);


    //获取时间段列表
    List<String> getShiftTimeList(final String selectDate1, final String selectDate2, final short weekStart);

    /**
     * 巡更计划的导入导出
     */
    void handlerTransfer(final List<PatrolPlanItem> planItems);

    //参数设置的日期格式
    public String getSysDateFmt();

}
