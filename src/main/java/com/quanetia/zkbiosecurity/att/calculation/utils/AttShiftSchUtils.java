/*
 * Expands each shift's repeating pattern into a map from shift id to date to the ordered time-slot
 * ids worked that day. initAttShiftSchDataMap walks every calendar day of the range. For each day
 * it computes a position in the cycle by the shift's periodic unit (day, week or month).
 * putAttShiftSchMap then keeps the slots whose detail ids end with that position, sorts them by
 * start time and stores them. The caller's map is filled in place across all shifts.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import org.apache.commons.lang3.time.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 考勤班次排班工具类
 *
 */
public abstract class AttShiftSchUtils {


    /**
     * 计算考勤班次排班
     *
     * @param startDateLong       开始日期长整型
     * @param endDateLong         结束日期长整型
     * @param attShiftList        考勤班次列表
     * @param baseRuleCrossDay    跨天制
     * @param attShiftSchDataMap  考勤班次排班数据
     */
    public static void initAttShiftSchDataMap (Long startDateLong, Long endDateLong, List<AttShiftCalDTO> attShiftList,
                                               String baseRuleCrossDay, Map<String, Map<Long, List<String>>> attShiftSchDataMap) {
        Short periodicUnit = (short) 0;
        for (AttShiftCalDTO attShift : attShiftList) {
            periodicUnit = attShift.getPeriodicUnit();
            // Dates step by one calendar day with the end inclusive, so both bounds should be
            // midnights. An end before the start adds nothing.
            if (endDateLong - startDateLong >= 0L) {
                for(Long attDateLong = startDateLong; attDateLong <= endDateLong; attDateLong = DateUtils.addDays(new Date(attDateLong), 1).getTime()) {
                    // The switch unboxes periodicUnit, so null throws; a unit other than 0, 1 or 2
                    // adds no entry.
                    switch (periodicUnit) {
                        case 0: //天
                            putAttShiftSchMap(attShiftSchDataMap, attShift,
                                    attDateLong, countDayMod(attShift, attDateLong), baseRuleCrossDay);
                            break;
                        case 1: //周
                            putAttShiftSchMap(attShiftSchDataMap, attShift, attDateLong,
                                    countWeekMod(attShift, attDateLong, startDateLong), baseRuleCrossDay);
                            break;
                        case 2: //月
                            putAttShiftSchMap(attShiftSchDataMap, attShift, attDateLong,
                                    countMonthMod(attShift, attDateLong, startDateLong), baseRuleCrossDay);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 日期取模
     */
    private static int countDayMod(AttShiftCalDTO attShift, Long attDateLong){
        // Whole days since the shift start, rounded over a daylight-saving hour. Math.abs below
        // folds dates before the start. Example: period 3, start Jan 1, date Jan 5 gives 4 % 3 = 1.
        int diffDay = (int)Math.round((attDateLong - attShift.getStartDate().getTime())/ (24 * 60 * 60 * 1000.0));
        // When the pattern restarts each month, any date after the start month counts from its own
        // first day: day 10 of a later month gives 9 before the modulo.
        if(attShift.getIsShiftWithinMonth()){
            int diffMonth = AttDateUtils.getMonth(attShift.getStartDate().getTime(), attDateLong);
            if(diffMonth>0){
                diffDay = AttDateUtils.getDayOfMonth(attDateLong)-1;
            }
        }
        int modDay = Math.abs(diffDay) % attShift.getPeriodNumber();
        return modDay;
    }

    /**
     * 周取模
     */
    private static int countWeekMod(AttShiftCalDTO attShift, Long attDateLong, Long startDateLong){
        int shiftStartWeek = AttDateUtils.getWeekOfYear(attShift.getStartDate().getTime());
        int shiftCurrentWeek = AttDateUtils.getWeekOfYear(attDateLong);
        // 周日特殊处理 周日排在当前排第七， 排班开始时间若为周日且下一天返回上一周的第6周， 校正
        int week = AttDateUtils.getDayOfWeek(attDateLong)-1;
        // Turns the day into a 0-based index: a getDayOfWeek value of 2 becomes 0, and 1 becomes 6
        // with the week number moved back one so it joins the previous days.
        if(week>0){
            week--;
        }
        else{
            week = week+6;
            shiftCurrentWeek--;
        }
        int diffWeek = shiftCurrentWeek - shiftStartWeek;
        // A negative difference is taken as a year wrap using a 52-week year: start week 50 and
        // current week 2 give 4.
        if(diffWeek<0){
            diffWeek = 52+shiftCurrentWeek - shiftStartWeek;
        }
        int modWeek = diffWeek % attShift.getPeriodNumber();
        // The result matches the position suffix of slot detail ids, with seven positions per week
        // of the cycle: period 2, an odd week difference and a day index of 2 give 2 + 7 = 9.
        return modWeek==0?week:(week+7*modWeek);
    }

    /**
     * 月取模
     */
    private static int countMonthMod(AttShiftCalDTO attShift, Long attDateLong, Long startDateLong){
        int month = AttDateUtils.getDayOfMonth(attDateLong)-1;
        int diffMonth = AttDateUtils.getMonth(attShift.getStartDate().getTime(), attDateLong);
        int modMonth = diffMonth % attShift.getPeriodNumber();
        // Same layout by month with 31 positions per month: day 5 in the second month of a
        // two-month cycle gives 4 + 31 = 35.
        return diffMonth==0?month:(month+31*modMonth);
    }

    /**
     * 考勤班次放入数据Map
     */
    private static void putAttShiftSchMap(Map<String, Map<Long, List<String>>> attShiftSchDataMap,
                                          AttShiftCalDTO attShift, Long attDateLong, int modCommon, String baseRuleCrossDay) {
        String toWorkDay =null, offWorkDay=null;
        // These day strings come from the current date and only prefix the sort keys below, so a
        // slot that crosses midnight sorts by the day its on-duty time falls on.
        String today = AttDateUtils.sdfDateyMd.format(new Date());
        String yesterday = AttDateUtils.getBeforeDay(today);
        String tomorrow = AttDateUtils.getNextDay(today);
        String attTimeSlotId = null;
        Short periodType = null;
        String toWorkTime = null;
        String offWorkTime = null;
        List<String> attTimeSlotIdList = new ArrayList<>();
        List<String> attTimeSlotTimeList = new ArrayList<>();
        // Detail ids have the form slotId_position, so a slot is used on a date only when its id
        // joined to modCommon appears in this comma-separated list.
        List<String> attTimeSlotDetailIdList = Arrays.asList(attShift.getTimeSlotDetailIds().split(","));
        Set<AttTimeSlotCalDTO> attTimeSlotCalDTOList = attShift.getAttTimeSlotSet();
        for (AttTimeSlotCalDTO attTimeSlot : attTimeSlotCalDTOList){
            if(attTimeSlotDetailIdList.contains(attTimeSlot.getId()+"_"+modCommon)){
                attTimeSlotId = attTimeSlot.getId();
                periodType = attTimeSlot.getPeriodType();
                // periodType 0 uses the on/off duty times, and other types use the sign-in window
                // bounds; the comparison unboxes periodType, so null throws.
                toWorkTime = 0==periodType ? attTimeSlot.getToWorkTime() : attTimeSlot.getStartSignInTime();
                offWorkTime = 0==periodType ? attTimeSlot.getOffWorkTime() : attTimeSlot.getEndSignOffTime();
                // An on-duty time later than off-duty means the slot crosses midnight. Cross-day
                // rule "0" places it today to tomorrow, and any other value yesterday to today, so
                // it sorts before same-day slots.
                if(toWorkTime .compareTo( offWorkTime) > 0){    // 跨天
                    if("0".equals(baseRuleCrossDay)){
                        toWorkDay = today;    // 跨天制度为0则为当天
                        offWorkDay = tomorrow;
                    }
                    else {
                        toWorkDay = yesterday;   // 跨天制度为1则为前一天
                        offWorkDay = today;
                    }
                }
                else {
                    toWorkDay = today;
                    offWorkDay = today;
                }
                attTimeSlotTimeList.add(String.format("%s %s-%s %s_%s", toWorkDay, toWorkTime, offWorkDay, offWorkTime, attTimeSlotId));
            }
        }
        // Sorting the formatted strings orders slots by start day, then start time, as long as
        // dates and times are zero-padded.
        Collections.sort(attTimeSlotTimeList);
        for(String attTimeSlotTime : attTimeSlotTimeList){
            // The id is the piece after the first underscore of the formatted string.
            attTimeSlotIdList.add(attTimeSlotTime.split("_")[1]);
        }
        // Dates with no matching slot are left out of the map instead of being stored with an
        // empty list.
        if(!attTimeSlotIdList.isEmpty()){
            Map<Long, List<String>> attDateMap = attShiftSchDataMap.get(attShift.getId());
            if(attDateMap==null){
                attDateMap = new HashMap<>();
            }
            attDateMap.put(attDateLong, attTimeSlotIdList);
            // Putting the inner map back registers it the first time; later dates for the same
            // shift go into the same map, and a repeated date overwrites the earlier slot list.
            attShiftSchDataMap.put(attShift.getId(), attDateMap);
        }
    }
}
