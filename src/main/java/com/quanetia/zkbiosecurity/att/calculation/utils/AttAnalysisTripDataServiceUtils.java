/*
 * Fills in business-trip minutes for each scheduled time slot of one person on one day, storing
 * them with setTripMinute. fillTripExceptionData splits the "pin=date" key, reads the CrossDay
 * rule once, and picks a path by whether trip records exist for that day. Slots whose isInterDay
 * is "0" are counted against the day's own records, or set to zero when there are none. Every
 * other slot is counted over a window spanning midnight, against the day's records plus those of
 * the next or previous day.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExceptionDataBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttTripBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 描述 出差工具类
 *
 */
public class AttAnalysisTripDataServiceUtils {

    /**
     * 计算出差异常数据
     *
     * @param personSchKey    人员编号 = 日期
     * @param personSchBO     人员排班时间
     * @param timeSlotDataMap 时段
     * @param tripDataMap     出差异常数据
     * @param ruleDataMap     规则
     */
    public static void fillTripExceptionData(String personSchKey, AttPersonSchBO personSchBO, Map<String, AttTimeSlotCalDTO> timeSlotDataMap,
                                             Map<String, List<ExcpAttTripBO>> tripDataMap, Map<String, String> ruleDataMap) {
        // The key needs an "=", with the pin before it and the date after; neighbour keys are
        // rebuilt in this same form.
        String[] keyParts = personSchKey.split("=");
        String pin = keyParts[0];
        String date = keyParts[1];
        List<AttTimeSlotBO> timeSlotBOList = personSchBO.getAttTimeSlotArray();
        List<ExcpAttTripBO> excpList = tripDataMap.get(personSchKey);
        // The rule is read once and passed down, so every cross-day slot of this day uses the same
        // rule; a missing rule sends them to the previous-day branch.
        String crossDayRule = ruleDataMap.get(AttRuleEnum.CrossDay.getKey());
        // 当天没有出差数据
        if (!Objects.nonNull(excpList)) {
            // A null entry means no trips today; same-day slots then get zero, while cross-day
            // slots may still count the neighbouring day's trips.
            fillExceptionDataNotForTheSameDay(timeSlotDataMap, pin, date, timeSlotBOList, tripDataMap, crossDayRule);
        } else {
            fillExceptionDataHasForTheSameDay(timeSlotDataMap, pin, date, timeSlotBOList, tripDataMap, excpList, crossDayRule);
        }
    }

    /**
     * An isInterDay of exactly "0" counts against today's records only; any other value, null
     * included, counts against today's and the neighbour's records.
     */
    private static void fillExceptionDataHasForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin, String date,
                                                          List<AttTimeSlotBO> timeSlotBOList, Map<String, List<ExcpAttTripBO>> outDataMap,
                                                          List<ExcpAttTripBO> excpList, String crossDayRule) {
        for (AttTimeSlotBO timeSlotBO : timeSlotBOList) {
            String isInterDay = timeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                // 非隔天 (这种情况下，获取当天的数据来进行计算)
                fillExceptionDataForTheSameDay(timeSlotDataMap, date, excpList, timeSlotBO);
            } else {
                // 隔天 (这种情况下，获取当天和前一天/后一天的数据来进行计算)
                fillExceptionDataForTheInterDay(timeSlotDataMap, pin, date, outDataMap, timeSlotBO, excpList, crossDayRule);
            }
        }
    }

    /**
     * One empty list serves all cross-day slots here, so only the neighbouring day's trips can
     * contribute to them.
     */
    private static void fillExceptionDataNotForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin, String date,
                                                          List<AttTimeSlotBO> timeSlotList, Map<String, List<ExcpAttTripBO>> outDataMap,
                                                          String crossDayRule) {
        List<ExcpAttTripBO> excpList = new ArrayList<>();
        for (AttTimeSlotBO timeSlotBO : timeSlotList) {
            String isInterDay = timeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                // 非隔天 (当天没有出差数据，出差时长为0)
                timeSlotBO.setTripMinute(0);
            } else {
                // 隔天 (这种情况下，获取前一天/后一天的数据来进行计算)
                fillExceptionDataForTheInterDay(timeSlotDataMap, pin, date, outDataMap, timeSlotBO, excpList, crossDayRule);
            }
        }
    }

    /**
     * Every bound is anchored on the single date, e.g. date D with 08:30-17:30 becomes "D
     * 08:30:00" to "D 17:30:00"; the segment bounds are formatted even without segment deduction.
     */
    private static void fillExceptionDataForTheSameDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String date,
                                                       List<ExcpAttTripBO> excpList, AttTimeSlotBO timeSlotBO) {
        String timeSlotId = timeSlotBO.getAttTimeSlotId();
        AttTimeSlotCalDTO timeSlot = timeSlotDataMap.get(timeSlotId);
        String toWorkTime = String.format("%s %s:00", date, timeSlot.getToWorkTime());
        String offWorkTime = String.format("%s %s:00", date, timeSlot.getOffWorkTime());
        String startSegmentTime = String.format("%s %s:00", date, timeSlot.getStartSegmentTime());
        String endSegmentTime = String.format("%s %s:00", date, timeSlot.getEndSegmentTime());
        int exceptionMinute = countExceptionMinute(timeSlotBO, excpList,
                timeSlot.getWorkingHours(), toWorkTime, offWorkTime, timeSlot.getIsSegmentDeduction(),
                startSegmentTime, endSegmentTime);
        timeSlotBO.setTripMinute(exceptionMinute);
    }

    /**
     * Public, so callers can pass their own excpList and rule. The CrossDay value one pairs date
     * with the next day, and any other value pairs the previous day with date; work starts on the
     * first day of the pair and ends on the second.
     */
    public static void fillExceptionDataForTheInterDay(Map<String, AttTimeSlotCalDTO> timeSlotDataMap, String pin,
                                                       String date, Map<String, List<ExcpAttTripBO>> tripDataMapValue,
                                                       AttTimeSlotBO timeSlotBO, List<ExcpAttTripBO> excpList,
                                                       String crossDayRule) {
        String timeSlotId = timeSlotBO.getAttTimeSlotId();
        AttTimeSlotCalDTO timeSlot = timeSlotDataMap.get(timeSlotId);
        Short workingHours = timeSlot.getWorkingHours();
        String toWorkTime = timeSlot.getToWorkTime();
        String offWorkTime = timeSlot.getOffWorkTime();
        Boolean isSegmentDeduction = timeSlot.getIsSegmentDeduction();
        String startSegmentTime = timeSlot.getStartSegmentTime();
        String endSegmentTime = timeSlot.getEndSegmentTime();
        String otherKey = "";
        if (AttRuleEnum.CrossDay.getValueOne().equals(crossDayRule)) {
            // 次日 (这种情况下，获取当天和次日的数据来进行计算)
            String tomorrow = AttDateUtils.getNextDay(date);
            otherKey = String.format("%s=%s", pin, tomorrow);
            if (isSegmentDeduction) {
                // The string comparison matches clock order only for equally wide zero-padded
                // times. A start sorting after its end means the segment spans midnight, e.g.
                // 23:00-01:00 runs from "date 23:00:00" to "tomorrow 01:00:00".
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
            String yesterday = AttDateUtils.getBeforeDay(date);
            otherKey = String.format("%s=%s", pin, yesterday);
            // Uses the same three cases one day earlier: yesterday is the first day and date is
            // the second.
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
        List<ExcpAttTripBO> otherExcpList = tripDataMapValue.get(otherKey);
        // Without neighbour records the list is passed as it is. A merge always builds a new list,
        // so excpList, possibly the map's entry for this day, never gains the other day's trips.
        List<ExcpAttTripBO> slotExcpList = excpList;
        if (null != otherExcpList) {
            slotExcpList = new ArrayList<>(excpList);
            slotExcpList.addAll(otherExcpList);
        }
        int exceptionMinute = countExceptionMinute(timeSlotBO, slotExcpList, workingHours,
                toWorkTime, offWorkTime, isSegmentDeduction, startSegmentTime, endSegmentTime);
        timeSlotBO.setTripMinute(exceptionMinute);
    }

    /**
     * Trip records become ExceptionDataBO via ModelUtil.copyListProperties, so the overlap
     * counting in AttExceptionExtUtils is shared with out records.
     */
    private static int countExceptionMinute(AttTimeSlotBO timeSlotBO, List<ExcpAttTripBO> excpList,
                                            Short workingHours, String toWorkTime, String offWorkTime,
                                            Boolean isSegmentDeduction, String startSegmentTime, String endSegmentTime) {
        List<ExceptionDataBO> exceptionDataDTOList = ModelUtil.copyListProperties(excpList, ExceptionDataBO.class);
        return AttExceptionExtUtils.countExceptionMinute(timeSlotBO, exceptionDataDTOList, workingHours, toWorkTime, offWorkTime,
                isSegmentDeduction, startSegmentTime, endSegmentTime);
    }

}
