/*
 * Declares the elastic-shift steps that work out attendance points for a time slot from a list of
 * candidate transaction strings, using an AttTimeSlotBO for the slot and an AttTimeSlotCalDTO for
 * its settings; only the two get methods return a value.
 */
package com.quanetia.zkbiosecurity.att.calculation.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;

import java.util.List;
import java.util.Map;

public interface AttCalCardDataHelperService {
    /**
     * 智能排班、最长时间、最少异常-计算弹性班次中具体的出勤点(判断自动调整时间点的自动计算时长情况)
     *
     * @param dataSource
     * @param availableTrans
     * @param timeSlotCal
     */
    void elasticShiftToInterDay(String dataSource, Map<String, List<String>> daysAttTransactionMap, List<String> availableTrans, AttTimeSlotBO timeSlotCal, AttTimeSlotCalDTO timeSlotCalculation, String onWorkTime, String offWorkTime, String startTime, String endTime);

    /**
     * Same-day form of elasticShiftToInterDay: it drops the per-day transaction map and the start
     * and end times, and takes a rule value instead.
     */
    void elasticShiftToSameDay(String dataSource, List<String> availableTrans, AttTimeSlotBO timeSlotCal, AttTimeSlotCalDTO timeSlotCalculation, String onWorkTime, String offWorkTime, String ruleValue);

    void fillToOutTime(List<String> availableTrans, AttTimeSlotBO timeSlotCal, String ipNext, String offWorkTime, String nextOnWorkTime, String nextOffWorkTime, String ruleValue);

    void fillOutTime(List<String> availableTrans, AttTimeSlotBO timeSlotCal, String ipNext, String offWorkTime, String nextOnWorkTime, String nextOffWorkTime, String ruleValue);
    /**
     * getOffWorkTime and getToWorkTime both derive a String from a boundary time, a work time and
     * the candidate list.
     */
    String getOffWorkTime(String endTime, String offWorkTime, List<String> availableTrans);
    void fillInTime(List<String> availableTrans, AttTimeSlotBO timeSlotCal, String ipNext, String offWorkTime, String nextOnWorkTime, String nextOffWorkTime, String ruleValue);

    String getToWorkTime(String startTime, String onWorkTime, List<String> availableTrans);

}
