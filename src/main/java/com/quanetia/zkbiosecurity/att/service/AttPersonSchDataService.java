package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttRuleParamBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads or builds per-person schedule results over a date range. Every lookup returns lists of
 * AttPersonSchBO grouped under a String key.
 */
public interface AttPersonSchDataService {


    /**
     * 根据人员和时间段，获取指定时间段的首尾结果和对应的排班处理结果的数据(加载排班)
     * @param pins：人员pin
     * @param startDate：开始时间
     * @param endDate：结束时间
     * @return
     */
    Map<String, List<AttPersonSchBO>> getPersonSchData(List<String> pins, Date startDate, Date endDate );
    /**
     * 排班处理 返回merge排班结果
     * @param personList：人员数据集合
     * @param startDate：开始时间
     * @param endDate：结束时间
     * @param timeSlotMap：时间段
     * @return
     */
    Map<String, List<AttPersonSchBO>> buildPersonSchData(List<AttPersonItem> personList, Date startDate, Date endDate , Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> timeSlotMap, AttRuleParamBean attRuleParamBean);

    /**
     * 排班处理 返回merge排班结果
     * @param pins：人员编号集合
     * @param startDate：开始时间
     * @param endDate：结束时间
     * @return
     */
    Map<String, List<AttPersonSchBO>> buildPersonSchData(List<String> pins, Date startDate, Date endDate );

    /**
     * Same inputs as the preloaded buildPersonSchData, but it also takes the cycle and temporary
     * schedule lists as arguments.
     */
    Map<String, List<AttPersonSchBO>> buildPersonSchData2(List<AttPersonItem> personItemList, Date startDate, Date endDate, Map<String, AttShiftItem> shiftMap, Map<String, AttTimeSlotItem> timeSlotMap, AttRuleParamBean attRuleParamBean,List<AttCycleSchItem> cycleSchList,List<AttTempSchItem> tempSchList);

    /**
     * 获取所有班次和工时（用于报表）
     * @param pins:人员pin
     * @param startDate：开始时间
     * @param endDate：结束时间
     * @return
     */
    Map<String, List<AttPersonSchBO>> getPersonAllSchData(List<String> pins, Date startDate, Date endDate);

    /**
     * 处理头尾 排班数据
     * @param schResultMap
     * @param leglSchResultMap
     * @param holidaySchResultMap
     */
    void buildPersonSchExData(Map<String, List<AttPersonSchBO>> schResultMap, Map<String, List<AttPersonSchBO>> leglSchResultMap, Map<String, List<AttPersonSchBO>> holidaySchResultMap, Set<String> excludeWorkdayPins);

    /**
     * Takes a single pin and a date as text. The result comes back wrapped in a ZKResultMsg rather
     * than as a schedule map.
     */
    ZKResultMsg getTodayWorkTime(String pin, String date);

    /**
     * Puts the schedules of the persons between the two days, from the base data of a
     * calculation, into attPersonSchDataMap (keys "pin=yyyy-MM-dd").
     */
    void fillPersonSchDataMap(List<String> pins, Date startDate, Date endDate, Map<String, Object> attBaseDataMap, Map<String, List<AttPersonSchBO>> attPersonSchDataMap);
}
