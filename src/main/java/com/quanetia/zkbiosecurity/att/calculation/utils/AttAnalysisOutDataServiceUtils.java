/*
 * Computes how many minutes of out-of-office exception records fall inside each scheduled time
 * slot of one person on one day, and stores the result on the slot with setOutMinute.
 * fillOutExceptionData splits the "pin=date" key and looks up that day's records. Each slot then
 * goes either to the same-day path, which anchors its clock times on the date, or to the cross-day
 * path. The cross-day path anchors them across the date and the neighbouring day chosen by the
 * CrossDay rule, and also merges that day's records. Both paths pass the records, converted to
 * ExceptionDataBO, to AttExceptionExtUtils.countExceptionMinute.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExceptionDataBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttOutBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 描述 计算外出异常数据
 *
 */
public class AttAnalysisOutDataServiceUtils {

    /**
     * 计算外出异常数据
     *
     * @param personSchBO      人员排班时间
     * @param timeSlotDataMap  时段
     * @param personSchKey     人员编号 = 日期
     * @param outDataMap       外出异常数据
     * @param ruleDataMap      规则
     */
    public static void fillOutExceptionData(String personSchKey, AttPersonSchBO personSchBO, Map<String, AttTimeSlotCalDTO> timeSlotDataMap,
                                            Map<String, List<ExcpAttOutBO>> outDataMap, Map<String, String> ruleDataMap) {
        // The key must contain "=", as in "pin=date": the pin comes before it and the date after
        // it, and the cross-day path rebuilds neighbour keys in the same form.
        String[] keyParts = personSchKey.split("=");
        String pin = keyParts[0];
        String date = keyParts[1];
        List<AttTimeSlotBO> timeSlotList = personSchBO.getAttTimeSlotArray();
        Iterator<AttTimeSlotBO> timeSlotIterator = timeSlotList.iterator();
        // A null entry means there are no out records for this day; a present but empty list still
        // takes the second branch.
        List<ExcpAttOutBO> excpList = outDataMap.get(personSchKey);
        // 当天没有外出数据
        if (!Objects.nonNull(excpList)) {
            // With no records today, same-day slots get zero minutes, while cross-day slots can
            // still pick up the neighbouring day's records.
            fillExceptionDataNotForTheSameDay(timeSlotDataMap, pin, date, timeSlotIterator, outDataMap, ruleDataMap);
        } else {
            fillExceptionDataHasForTheSameDay(timeSlotDataMap, pin, date, timeSlotIterator, outDataMap, excpList, ruleDataMap);
        }
    }

    /**
     * An isInterDay of exactly "0" takes the same-day path; any other value, null included, is
     * treated as crossing midnight.
     */
    private static void fillExceptionDataHasForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin, String date,
                                                          Iterator<AttTimeSlotBO> timeSlotIterator, Map<String, List<ExcpAttOutBO>> outDataMap,
                                                          List<ExcpAttOutBO> excpList, Map<String, String> ruleDataMap) {
        AttTimeSlotBO timeSlotBO = null;
        String isInterDay = null;
        while(timeSlotIterator.hasNext()){
            timeSlotBO = timeSlotIterator.next();
            isInterDay = timeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                // 非隔天 (这种情况下，获取当天的数据来进行计算)
                fillExceptionDataForTheSameDay(timeSlotDataMap, date, excpList, timeSlotBO);
            } else {
                // 隔天 (这种情况下，获取当天和前一天/后一天的数据来进行计算)
                fillExceptionDataForTheInterDay(timeSlotDataMap, pin, date, outDataMap, timeSlotBO, excpList, ruleDataMap);
            }
        }
    }

    /**
     * excpList starts empty and is shared by every cross-day slot, so for them only the
     * neighbouring day's records are counted.
     */
    private static void fillExceptionDataNotForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin, String date,
                                                          Iterator<AttTimeSlotBO> timeSlotIterator, Map<String, List<ExcpAttOutBO>> outDataMap,
                                                          Map<String, String> ruleDataMap) {
        List<ExcpAttOutBO> excpList = new ArrayList<>();
        AttTimeSlotBO timeSlotBO = null;
        String isInterDay = null;
        while(timeSlotIterator.hasNext()){
            timeSlotBO = timeSlotIterator.next();
            isInterDay = timeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                // 非隔天 (当天没有外出数据，外出时长为0)
                timeSlotBO.setOutMinute(0);
            } else {
                // 隔天 (这种情况下，获取前一天/后一天的数据来进行计算)
                fillExceptionDataForTheInterDay(timeSlotDataMap, pin, date, outDataMap, timeSlotBO, excpList, ruleDataMap);
            }
        }
    }

    /**
     * Anchors the slot on one date, e.g. date D with 09:00-18:00 becomes "D 09:00:00" to "D
     * 18:00:00". The segment bounds are formatted even when no segment deduction applies.
     */
    private static void fillExceptionDataForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String date,
                                                       List<ExcpAttOutBO> excpList, AttTimeSlotBO timeSlotBO) {
        String timeSlotId = timeSlotBO.getAttTimeSlotId();
        // The slot id must be present in timeSlotDataMap, since the entry's fields are read
        // directly.
        AttTimeSlotCalDTO timeSlot = timeSlotDataMap.get(timeSlotId);
        String toWorkTime = String.format("%s %s:00", date, timeSlot.getToWorkTime());
        String offWorkTime = String.format("%s %s:00", date, timeSlot.getOffWorkTime());
        String startSegmentTime = String.format("%s %s:00", date, timeSlot.getStartSegmentTime());
        String endSegmentTime = String.format("%s %s:00", date, timeSlot.getEndSegmentTime());
        int exceptionMinute = countExceptionMinute(timeSlotBO, excpList, timeSlot.getWorkingHours(),
                toWorkTime, offWorkTime, timeSlot.getIsSegmentDeduction(), startSegmentTime, endSegmentTime);
        timeSlotBO.setOutMinute(exceptionMinute);
    }

    /**
     * Work starts on the first day and ends on the second. The pair is (date, next day) when the
     * CrossDay rule equals getValueOne(), and (previous day, date) otherwise, which includes a
     * rule missing from ruleDataMap.
     */
    private static void fillExceptionDataForTheInterDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin,
                                                        String date, Map<String, List<ExcpAttOutBO>> outDataMap,
                                                        AttTimeSlotBO timeSlotBO, List<ExcpAttOutBO> excpList,
                                                        Map<String, String> ruleDataMap) {
        String crossDayRule = ruleDataMap.get(AttRuleEnum.CrossDay.getKey());
        String timeSlotId = timeSlotBO.getAttTimeSlotId();
        AttTimeSlotCalDTO timeSlot = timeSlotDataMap.get(timeSlotId);
        Short workingHours = timeSlot.getWorkingHours();
        String toWorkTime = timeSlot.getToWorkTime();
        String offWorkTime = timeSlot.getOffWorkTime();
        Boolean isSegmentDeduction = timeSlot.getIsSegmentDeduction();
        String startSegmentTime = timeSlot.getStartSegmentTime();
        String endSegmentTime = timeSlot.getEndSegmentTime();
        String otherKey = "";
        String tomorrow;
        String yesterday;
        if (AttRuleEnum.CrossDay.getValueOne().equals(crossDayRule)) {
            // 次日 (这种情况下，获取当天和次日的数据来进行计算)
            tomorrow = AttDateUtils.getNextDay(date);
            otherKey = String.format("%s=%s", pin, tomorrow);
            // Clock times are compared as strings, which orders them correctly only when they
            // share a zero-padded width such as HH:mm. A segment whose start sorts after its end
            // runs over midnight, e.g. 23:30-00:30 becomes "date 23:30:00" to "tomorrow 00:30:00".
            if (isSegmentDeduction) {
                if (startSegmentTime.compareTo(endSegmentTime) > 0) {
                    startSegmentTime = String.format("%s %s:00", date, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", tomorrow, endSegmentTime);
                } else if (toWorkTime.compareTo(startSegmentTime) < 0 && toWorkTime.compareTo(endSegmentTime) < 0) {
                    startSegmentTime = String.format("%s %s:00", date, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", date, endSegmentTime);
                } else {
                    startSegmentTime = String.format("%s %s:00", tomorrow, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", tomorrow, endSegmentTime);
                }
            }
            toWorkTime = String.format("%s %s:00", date, toWorkTime);
            offWorkTime = String.format("%s %s:00", tomorrow, offWorkTime);
        } else {
            // 前日 (这种情况下，获取当天和前日的数据来进行计算)
            yesterday = AttDateUtils.getBeforeDay(date);
            otherKey = String.format("%s=%s", pin, yesterday);
            // Uses the same three segment cases, shifted back one day, so yesterday is the first
            // day and date is the second.
            if (isSegmentDeduction) {
                if (startSegmentTime.compareTo(endSegmentTime) > 0) {
                    startSegmentTime = String.format("%s %s:00", yesterday, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", date, endSegmentTime);
                } else if (toWorkTime.compareTo(startSegmentTime) < 0 && toWorkTime.compareTo(endSegmentTime) < 0) {
                    startSegmentTime = String.format("%s %s:00", yesterday, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", yesterday, endSegmentTime);
                } else {
                    startSegmentTime = String.format("%s %s:00", date, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", date, endSegmentTime);
                }
            }
            toWorkTime = String.format("%s %s:00", yesterday, toWorkTime);
            offWorkTime = String.format("%s %s:00", date, offWorkTime);
        }
        List<ExcpAttOutBO> otherExcpList = outDataMap.get(otherKey);
        // The merge goes into a new list, so excpList, which can be the map's own list for this
        // day, stays unchanged for the remaining slots.
        List<ExcpAttOutBO> allExcpList = new ArrayList<>(excpList);
        if (null != otherExcpList) {
            allExcpList.addAll(otherExcpList);
        }
        int exceptionMinute = countExceptionMinute(timeSlotBO, allExcpList, workingHours,
                toWorkTime, offWorkTime, isSegmentDeduction, startSegmentTime, endSegmentTime);
        timeSlotBO.setOutMinute(exceptionMinute);
    }

    /**
     * Converts the records with ModelUtil.copyListProperties into the ExceptionDataBO list that
     * AttExceptionExtUtils.countExceptionMinute takes; the trip calculation calls the same
     * counter.
     */
    private static int countExceptionMinute(AttTimeSlotBO timeSlotBO, List<ExcpAttOutBO> excpList,
                                            Short workingHours, String toWorkTime, String offWorkTime,
                                            Boolean isSegmentDeduction, String startSegmentTime, String endSegmentTime) {
        List<ExceptionDataBO> exceptionDataDTOList = ModelUtil.copyListProperties(excpList, ExceptionDataBO.class);
        return AttExceptionExtUtils.countExceptionMinute(timeSlotBO, exceptionDataDTOList, workingHours, toWorkTime, offWorkTime,
                isSegmentDeduction, startSegmentTime, endSegmentTime);
    }

}
