/*
 * Computes, for one person's scheduled day, how many minutes of each time slot are covered by
 * leave and how many of those minutes reduce worked time. The entry method splits the "pin=date"
 * schedule key, looks up that day's leave list, and routes each slot by its isInterDay flag.
 * Same-day slots are anchored to the schedule date. Cross-day slots span the schedule date and a
 * neighbouring day chosen by the CrossDay rule, and they also pick up that neighbour's leave.
 * Results are written onto the AttTimeSlotBO objects taken from the schedule, so callers read them
 * from those objects rather than from a return value.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExceptionDataBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExcpAttLeaveBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds only static helpers; all input comes through the maps passed in, and results are stored on
 * the slot objects.
 */
public class AttAnalysisLeaveDataServiceUtils {
    /**
     * attLeaveDataMap uses the same "pin=date" keys as the schedule, so a missing entry means no
     * leave is recorded for this day. A cross-day slot may still collect leave from the
     * neighbouring day.
     */
    public static void fillLeaveExceptionData(String attPersonSchDataMapKey, AttPersonSchBO attPersonSchBO,
                                              Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, Map<String, List<ExcpAttLeaveBO>> attLeaveDataMap, Map<String, String> attRuleDataMap) {
        String baseRuleCrossDay = attRuleDataMap.get(AttRuleEnum.CrossDay.getKey());
        // Only the first two parts are used; the date part serves both as a map-key suffix and as
        // the date prefix of every timestamp built below.
        String[] attPersonSchDataMapKeyArray = attPersonSchDataMapKey.split("=");
        String attPersonSchDataMapKeyOfPin = attPersonSchDataMapKeyArray[0];
        String attPersonSchDataMapKeyOfDate = attPersonSchDataMapKeyArray[1];
        List<AttTimeSlotBO> attTimeSlotArray = attPersonSchBO.getAttTimeSlotArray();

        List<ExcpAttLeaveBO> attExceptionDataStr = attLeaveDataMap.get(attPersonSchDataMapKey);
        // This is a plain null check: null means there is no leave list for this day.
        if (!Objects.nonNull(attExceptionDataStr)) {
            fillExceptionDataNotForTheSameDay(attTimeSlotDataMap, attPersonSchDataMapKeyOfPin, attPersonSchDataMapKeyOfDate, attTimeSlotArray,
                    attLeaveDataMap, baseRuleCrossDay);
        } else {
            fillExceptionDataHasForTheSameDay(attTimeSlotDataMap, attPersonSchDataMapKeyOfPin, attPersonSchDataMapKeyOfDate, attTimeSlotArray,
                    attLeaveDataMap, attExceptionDataStr, baseRuleCrossDay);
        }
    }

    /**
     * Each slot is handled according to its own isInterDay value. Only "0" counts as same-day; any
     * other value, including null, takes the cross-day route.
     */
    private static void fillExceptionDataHasForTheSameDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, String attPersonSchDataMapKeyOfPin, String attPersonSchDataMapKeyOfDate,
                                                          List<AttTimeSlotBO> attTimeSlotArray, Map<String, List<ExcpAttLeaveBO>> attExceptionDataMapValue,
                                                          List<ExcpAttLeaveBO> attExceptionDataJsonArray, String baseRuleCrossDay) {
        String isInterDay = null;
        for (AttTimeSlotBO attTimeSlotBO : attTimeSlotArray) {
            isInterDay = attTimeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                fillExceptionDataForTheSameDay(attTimeSlotDataMap, attPersonSchDataMapKeyOfDate, attExceptionDataJsonArray, attTimeSlotBO);
            } else {
                fillExceptionDataForTheInterDay(attTimeSlotDataMap, attPersonSchDataMapKeyOfPin, attPersonSchDataMapKeyOfDate, attExceptionDataMapValue, attTimeSlotBO, attExceptionDataJsonArray, baseRuleCrossDay);
            }
        }
    }

    /**
     * With no leave on this day, a same-day slot cannot overlap any leave, so its results are set
     * to zero directly. Cross-day slots still need the neighbouring day's list, so they go through
     * the cross-day path starting from an empty list.
     */
    private static void fillExceptionDataNotForTheSameDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, String attPersonSchDataMapKeyOfPin, String attPersonSchDataMapKeyOfDate,
                                                          List<AttTimeSlotBO> attTimeSlotArray, Map<String, List<ExcpAttLeaveBO>> attExceptionDataMapValue, String baseRuleCrossDay) {
        // This list is shared by all slots in the loop and stays empty, because the cross-day path
        // copies it before adding the neighbour's entries.
        List<ExcpAttLeaveBO> attExceptionDataJsonArray = new ArrayList<>();
        String isInterDay = null;
        for (AttTimeSlotBO attTimeSlotBO : attTimeSlotArray) {
            isInterDay = attTimeSlotBO.getIsInterDay();
            if ("0".equals(isInterDay)) {
                // Only the leave fields are reset here; the slot's late, early and absent values
                // are left as they are.
                attTimeSlotBO.setLeaveMinute(0);
                attTimeSlotBO.setLeaveDeductWorkLong(0);
            } else {
                fillExceptionDataForTheInterDay(attTimeSlotDataMap, attPersonSchDataMapKeyOfPin, attPersonSchDataMapKeyOfDate, attExceptionDataMapValue, attTimeSlotBO, attExceptionDataJsonArray,
                        baseRuleCrossDay);
            }
        }
    }

    /**
     * Builds full timestamps by prefixing each HH:mm (work start, work end, break start, break
     * end) with the schedule date. countExceptionMinute also stores the deductible part on the
     * slot.
     */
    private static void fillExceptionDataForTheSameDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, String attPersonSchDataMapKeyOfDate,
                                                       List<ExcpAttLeaveBO> excpAttLeaveBOList, AttTimeSlotBO attTimeSlotBO) {
        String attTimeSlotId = attTimeSlotBO.getAttTimeSlotId();
        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
        String toWorkTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, attTimeSlot.getToWorkTime());
        String offWorkTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, attTimeSlot.getOffWorkTime());
        String startSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, attTimeSlot.getStartSegmentTime());
        String endSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, attTimeSlot.getEndSegmentTime());
        int exceptionMinute = countExceptionMinute(attTimeSlotBO, excpAttLeaveBOList, attTimeSlot.getWorkingHours(), toWorkTime, offWorkTime,
                attTimeSlot.getIsSegmentDeduction(), startSegmentTime, endSegmentTime);
        attTimeSlotBO.setLeaveMinute(exceptionMinute);
    }

    /**
     * When baseRuleCrossDay equals CrossDay's first value, the slot belongs to the day it starts:
     * work begins on the schedule date and ends the next day. Otherwise it belongs to the day it
     * ends, and work begins the day before. The break window is placed by comparing HH:mm strings,
     * which follows time order when hours are zero-padded.
     */
    private static void fillExceptionDataForTheInterDay(Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap, String attPersonSchDataMapKeyOfPin, String attPersonSchDataMapKeyOfDate,
                                                        Map<String, List<ExcpAttLeaveBO>> attExceptionDataMapValue, AttTimeSlotBO attTimeSlotDataJsonObject,
                                                        List<ExcpAttLeaveBO> excpAttLeaveBOList, String baseRuleCrossDay) {
        String attTimeSlotId = attTimeSlotDataJsonObject.getAttTimeSlotId();
        AttTimeSlotCalDTO attTimeSlot = attTimeSlotDataMap.get(attTimeSlotId);
        Short workingHours = attTimeSlot.getWorkingHours();
        String toWorkTime = attTimeSlot.getToWorkTime();
        String offWorkTime = attTimeSlot.getOffWorkTime();
        Boolean isSegmentDeduction = attTimeSlot.getIsSegmentDeduction();

        String startSegmentTime = attTimeSlot.getStartSegmentTime();
        String endSegmentTime = attTimeSlot.getEndSegmentTime();

        String attPersonSchDataMapKeyOther = "";
        if (AttRuleEnum.CrossDay.getValueOne().equals(baseRuleCrossDay)) {
            String tomorrow = AttDateUtils.getNextDay(attPersonSchDataMapKeyOfDate);
            attPersonSchDataMapKeyOther = String.format("%s=%s", attPersonSchDataMapKeyOfPin, tomorrow);
            // When break deduction is off, the break times are passed on unchanged as bare HH:mm
            // values.
            if (isSegmentDeduction) {
                // 计算分段时间-跨天的
                if (startSegmentTime.compareTo(endSegmentTime) > 0) {
                    // 如果结束时间小于开始时间的,表示这是20:00~07:00这种的
                    startSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", tomorrow, endSegmentTime);
                } else if ((toWorkTime.compareTo(startSegmentTime) < 0) && (toWorkTime.compareTo(endSegmentTime) < 0)) {
                    // 上班时间早于开始休息时间和结束休息时间，休息时间与上班时间在同一天
                    startSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, startSegmentTime);
                    // Example: work from 20:00 to 05:00 with a break from 21:00 to 22:00. "20:00"
                    // sorts before both break times, so the break stays on the start day.
                    endSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, endSegmentTime);

                } else {
                    // Example: work from 22:00 to 06:00 with a break from 02:00 to 03:00. "22:00"
                    // is not earlier than "02:00", so both break times move to the next day.
                    startSegmentTime = String.format("%s %s:00", tomorrow, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", tomorrow, endSegmentTime);
                }
            }

            // Example: for key "pin=D" with work times 22:00 and 06:00, the slot runs from D
            // 22:00:00 to D+1 06:00:00.
            toWorkTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, toWorkTime);
            offWorkTime = String.format("%s %s:00", tomorrow, offWorkTime);
        } else {
            // This mirrors the branch above, shifted back one day. The schedule date is where the
            // slot ends, so the neighbouring leave list is the previous day's.
            String yesterday = AttDateUtils.getBeforeDay(attPersonSchDataMapKeyOfDate);
            attPersonSchDataMapKeyOther = String.format("%s=%s", attPersonSchDataMapKeyOfPin, yesterday);
            if (isSegmentDeduction) {
                if (startSegmentTime.compareTo(endSegmentTime) > 0) {
                    // 如果结束时间小于开始时间的,表示这是20:00~07:00这种的
                    startSegmentTime = String.format("%s %s:00", yesterday, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, endSegmentTime);

                } else if ((toWorkTime.compareTo(startSegmentTime) < 0) && (toWorkTime.compareTo(endSegmentTime) < 0)) {
                    // 上班时间早于开始休息时间和结束休息时间，休息时间与上班时间在同一天
                    startSegmentTime = String.format("%s %s:00", yesterday, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", yesterday, endSegmentTime);
                } else {
                    startSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, startSegmentTime);
                    endSegmentTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, endSegmentTime);
                }
            }
            // Example: work times 22:00 and 06:00 on day D give a slot from D-1 22:00:00 to D
            // 06:00:00.
            toWorkTime = String.format("%s %s:00", yesterday, toWorkTime);
            offWorkTime = String.format("%s %s:00", attPersonSchDataMapKeyOfDate, offWorkTime);
        }
        // Leave recorded under the other day's key is added to a copy of this day's list, so a leave spanning
        // midnight counts toward this slot as well.
        List<ExcpAttLeaveBO> attExceptionDataStrOther = attExceptionDataMapValue.get(attPersonSchDataMapKeyOther);
        if (null != attExceptionDataStrOther) {
            // Copying keeps the caller's list unchanged, because that list is reused for the day's
            // other slots.
            excpAttLeaveBOList = new ArrayList<>(excpAttLeaveBOList);
            excpAttLeaveBOList.addAll(attExceptionDataStrOther);
        }
        int exceptionMinute = countExceptionMinute(attTimeSlotDataJsonObject, excpAttLeaveBOList, workingHours, toWorkTime, offWorkTime,
                isSegmentDeduction, startSegmentTime, endSegmentTime);
        attTimeSlotDataJsonObject.setLeaveMinute(exceptionMinute);

    }

    /**
     * Sums the minutes that AttExceptionUtils.countExceptionMinuteTotal finds inside the slot's
     * work window for every leave record. isSegmentDeduction controls how the break is handled.
     * Every minute counts as leave, but only records whose leaveType is not explicitly false also
     * count toward the work-time deduction, so both null and true deduct. workingHours is compared
     * directly with these minute totals.
     */
    private static int countExceptionMinute(AttTimeSlotBO attTimeSlotBO, List<ExcpAttLeaveBO> excpAttLeaveBOList, Short workingHours, String toWorkTime, String offWorkTime,
                                            Boolean isSegmentDeduction, String startSegmentTime, String endSegmentTime) {

        int exceptionMinute = 0;
        int deductWorkLong = 0;
        int exceptionMinuteTotal = 0;
        Boolean isDeductWorkLong = null;
        for (ExcpAttLeaveBO excpAttLeaveBO : excpAttLeaveBOList) {
            ExceptionDataBO exceptionDataBO = new ExceptionDataBO();
            exceptionDataBO.setStartDateTime(excpAttLeaveBO.getStartDateTime());
            exceptionDataBO.setEndDateTime(excpAttLeaveBO.getEndDateTime());
            // Each record is wrapped in a fresh ExceptionDataBO that carries only its start and
            // end, so the leave type plays no part in the overlap count.
            exceptionMinute = AttExceptionUtils.countExceptionMinuteTotal(isSegmentDeduction, toWorkTime, offWorkTime, workingHours, exceptionDataBO, startSegmentTime, endSegmentTime);
            exceptionMinuteTotal += exceptionMinute;
            isDeductWorkLong = excpAttLeaveBO.getLeaveType();
            if (null != isDeductWorkLong && !isDeductWorkLong) {
                continue;
            }
            deductWorkLong += exceptionMinute;
        }
        // Leave covering the whole slot clears late, early and absent, and both totals are capped
        // at workingHours. Example: workingHours is 480, and there are leaves of 300 and 240
        // minutes, the second with leaveType false. That gives a total of 540 and a deduction of
        // 300; the cap returns 480 and keeps the deduction at 300. If both leaves deduct, the
        // deduction of 540 becomes 480.
        if (workingHours <= exceptionMinuteTotal) {
            attTimeSlotBO.setLateCount(0);
            attTimeSlotBO.setLateMinute(0);
            attTimeSlotBO.setEarlyCount(0);
            attTimeSlotBO.setEarlyMinute(0);
            attTimeSlotBO.setAbsentMinute(0);
            exceptionMinuteTotal = workingHours;
            // 扣除的工作时长不超过时间段的工作时长
            deductWorkLong = (deductWorkLong >= workingHours) ? workingHours : deductWorkLong;
        }
        // Below full coverage no cap is needed, because the deduction never exceeds the total,
        // which is then under workingHours.
        attTimeSlotBO.setLeaveDeductWorkLong(deductWorkLong);
        return exceptionMinuteTotal;
    }
}
