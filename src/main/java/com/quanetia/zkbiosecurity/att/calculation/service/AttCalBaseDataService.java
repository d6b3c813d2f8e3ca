package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Loads the base data a calculation run works from: persons, rules, holidays, time slots, shifts,
 * and the group, department and temporary schedules. The three schedule loaders return the same
 * map type, so their results can be combined. Some javadoc lists endDate before beginDate, but
 * every method takes beginDate first.
 */
public interface AttCalBaseDataService {

    /**
     * 加载考勤数据至分区分组 准备人员基础数据将人员放入各计算组中
     *
     * @param deptIds
     * @param personPins
     */
    Map<String, AttPersonItem> getBaseInitAttPerson(String deptIds, String personPins);

    /**
     * 根据日期将初始状态中的规则缓存至前端用于前端修改显示 同时方便计算引擎对规则缓存数据进行快速调用而不必使用查库操作
     */
    Map<String, String> getBaseInitAttRuleData();

    /**
     * 通过日期后缀 初始化项目日历 及假日并组装
     *
     * @param endDate
     * @param beginDate
     */
    Map<String, List<AttPersonSchBO>> getBaseInitAttHoliday(Date beginDate, Date endDate);

    /**
     * 加载基础考勤数据至分区分组 准备出勤点基础数据放入各计算组中
     */
    Map<String, AttTimeSlotCalDTO> getBaseInitAttTimeSlot();

    /**
     * 加载考勤数据至分区分组 准备班次基础数据将班次放入各计算组中(仅仅在初始化计算组时加载班次数据到缓存中供上述中间数据初始化以及实际计算进行调用)
     */
    Map<String, AttShiftCalDTO> getBaseInitAttShift();

    /**
     * 通过日期后缀初始化人员班次 班次明细 时间段数据并初始化组装
     *
     * @param endDate
     * @param beginDate
     */
    Map<String, Map<Long, List<String>>> getBaseInitAttShiftSchDataMap(Date beginDate, Date endDate);

    /**
     * 通过日期后缀加载组别班次数据到缓存中
     *
     * @param beginDate
     * @param endDate
     * @return 班次结束时间序列号，班次明细 和 stateCal
     */
    Map<String, List<AttPersonSchBO>> getBaseInitAttGroupSch(Date beginDate, Date endDate);


    /**
     * 通过日期后缀加载部门班次数据到缓存中（临时班次）
     *
     * @param beginDate
     * @param endDate
     * @return 班次结束时间序列号，班次明细 和 stateCal
     */
    Map<String, List<AttPersonSchBO>> getBaseInitAttDeptSch(Date beginDate, Date endDate);

    /**
     * 通过日期后缀加载临时班次到缓存中供并将班次明细对二班次数据进行覆盖
     *
     * @param endDate
     * @param beginDate
     * @return 班次结束时间序列号，班次明细 和 stateCal
     */
    Map<String, List<AttPersonSchBO>> getBaseInitAttPersonTempSch(Date beginDate, Date endDate);
}
