/*
 * Picks sign-in and sign-off punch times for one time slot from a person's punch-time strings and
 * stores them on an AttTimeSlotBO. Times are compared as strings, so punches and window bounds
 * must share one fixed-width date-time layout, like the bounds built here with ":00" and ":59"
 * seconds. The elastic methods build a window spanning one or two days and pass it to
 * fillToOutTime. fillInTime and fillOutTime filter punches to a window and hand selection to
 * getToWorkTime or getOffWorkTime. Every picker indexes the filtered list by position, so the
 * input list must already be sorted ascending.
 */
package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalCardDataHelperService;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AttCalCardDataHelperServiceImpl implements AttCalCardDataHelperService {


    @Override
    public void elasticShiftToInterDay(String attPersonSchDataMapKey, Map<String, List<String>> attTransactionDataMap, List<String> attTodayTransactionTimeList, AttTimeSlotBO attTimeSlotBO, AttTimeSlotCalDTO attTimeSlot, String crossDay, String noSignIn, String noSignOff, String elasticCal) {
        // The key has the form "pin=date"; a key without "=" throws ArrayIndexOutOfBoundsException
        // here.
        String pin = attPersonSchDataMapKey.split("=")[0];
        String today = attPersonSchDataMapKey.split("=")[1];
        // With the cross-day rule at value one, the slot runs from today into tomorrow; otherwise
        // it is treated as running from yesterday into today.
        if (AttRuleEnum.CrossDay.getValueOne().equals(crossDay)) {
            //合并次日打卡记录
            String tomorrow = AttDateUtils.getNextDay(today);
            List<String> attTomorrowTimeList = attTransactionDataMap.get(String.format("%s=%s", pin, tomorrow));
            if (null != attTomorrowTimeList) {
                // Adds tomorrow's punches to the caller's own list, so the caller sees them too;
                // the sort restores the ascending order that fillToOutTime's first/last picks
                // depend on.
                attTodayTransactionTimeList.addAll(attTomorrowTimeList);
                Collections.sort(attTodayTransactionTimeList);
            }

            //获取时间段的上下班有效范围：最早签到时间和最晚签退时间
            String startInTime = String.format("%s %s:00", today, attTimeSlot.getStartSignInTime());
            // Seconds ":59" make the end bound inclusive of the whole last minute of the latest
            // sign-off time.
            String endOffTime = String.format("%s %s:59", tomorrow, attTimeSlot.getEndSignOffTime());
            fillToOutTime(attTodayTransactionTimeList, attTimeSlotBO, startInTime, endOffTime, noSignIn, noSignOff, elasticCal);
        } else {
            //合并前一日打卡记录
            String yesterday = AttDateUtils.getBeforeDay(today);
            List<String> attYesterdayTimeList = attTransactionDataMap.get(String.format("%s=%s", pin, yesterday));
            if (null != attYesterdayTimeList) {
                // Same merge as the cross-day branch, but with yesterday's punches, which sort
                // ahead of today's.
                attTodayTransactionTimeList.addAll(attYesterdayTimeList);
                Collections.sort(attTodayTransactionTimeList);
            }

            //获取时间段的上下班有效范围：最早签到时间和最晚签退时间
            String startInTime = String.format("%s %s:00", yesterday, attTimeSlot.getStartSignInTime());
            String endOffTime = String.format("%s %s:59", today, attTimeSlot.getEndSignOffTime());
            fillToOutTime(attTodayTransactionTimeList, attTimeSlotBO, startInTime, endOffTime, noSignIn, noSignOff, elasticCal);
        }

    }

    @Override
    public void elasticShiftToSameDay(String attPersonSchDataMK, List<String> attTodayTransactionTimeList, AttTimeSlotBO attTimeSlotBO, AttTimeSlotCalDTO attTimeSlot, String noSignIn, String noSignOff, String elasticCal) {
        // No merge here: both bounds use the key's own date, so only that day's punches can fall
        // in the window.
        String today = attPersonSchDataMK.split("=")[1];
        //获取时间段的上下班有效范围：最早签到时间和最晚签退时间
        String startInTime = String.format("%s %s:00", today, attTimeSlot.getStartSignInTime());
        String endOffTime = String.format("%s %s:59", today, attTimeSlot.getEndSignOffTime());
        fillToOutTime(attTodayTransactionTimeList, attTimeSlotBO, startInTime, endOffTime, noSignIn, noSignOff, elasticCal);
    }

    @Override
    public void fillInTime(List<String> attTodayTranTimeList, AttTimeSlotBO attTimeSlotBO, String startSignInTime, String toWorkTime, String endSignInTime, String baseRuleSignIn, String noSignIn) {
        // 上班卡算法
        List<String> attTranTimeInList = new ArrayList<>();
        // 有效打卡记录范围
        for (String attTransactionTime : attTodayTranTimeList) {
            // 有效范围内的打卡记录
            boolean isStartSignInTime = attTransactionTime.compareTo(startSignInTime) >= 0;
            // Both bounds are inclusive, so a punch exactly at startSignInTime or endSignInTime is
            // kept.
            boolean isEndSignInTime = attTransactionTime.compareTo(endSignInTime) <= 0;
            if (isStartSignInTime && isEndSignInTime) {
                attTranTimeInList.add(attTransactionTime);
            }
        }
        if (attTranTimeInList.isEmpty()) {
            // With no punch in the window, the noSignIn marker is stored in place of a time.
            attTimeSlotBO.setToWorkTime(noSignIn);
        } else {
            String workTime = getToWorkTime(baseRuleSignIn, toWorkTime, attTranTimeInList);
            attTimeSlotBO.setToWorkTime(workTime);
        }
    }

    public String getToWorkTime(String baseRuleSignIn, String toWorkTime, List<String> attTranTimeInList) {
        String toTimeTemp = null;
        // Example of the other rule: punches 08:50, 08:58, 09:05 with toWorkTime 09:00 give
        // overCount 2, so 08:58 (the latest at or before start) is chosen; if every punch is after
        // 09:00, the earliest one is used.
        if (AttRuleEnum.SignIn.getValueOne().equals(baseRuleSignIn)) {
            // 要求只按最早打卡一次计算，故取第一个打卡时间
            toTimeTemp = attTranTimeInList.get(0);
        } else {
            // 取上班时间之前的，离 上班时间 最近的打卡时间为上班卡，固遍历所有在上班时间之前的时间，求在之前的个数
            int overCount = 0;
            for (String transactionTime : attTranTimeInList) {
                if (transactionTime.compareTo(toWorkTime) <= 0) {
                    ++overCount;
                }
            }
            if (overCount > 0) {
                // The list is ascending, so the overCount-th entry is the last punch at or before
                // toWorkTime.
                toTimeTemp = attTranTimeInList.get(overCount - 1);
            } else {
                toTimeTemp = attTranTimeInList.get(0);
            }
        }
        return toTimeTemp;
    }

    @Override
    public void fillOutTime(List<String> attTodayTranTimeList, AttTimeSlotBO attTimeSlotBO, String startOffTime, String offTime, String endOffTime, String baseRuleSignOut, String noSignOff) {
        //下班卡算法
        List<String> attTransactionTimeOutList = new ArrayList<>();
        for (String attTransactionTime : attTodayTranTimeList) {
            // 有效范围内的打卡记录
            boolean isStartOffTime = attTransactionTime.compareTo(startOffTime) >= 0;
            // As with sign-in, both window ends are inclusive.
            boolean isEndOffTime = attTransactionTime.compareTo(endOffTime) <= 0;
            if (isStartOffTime && isEndOffTime) {
                attTransactionTimeOutList.add(attTransactionTime);
            }
        }
        if (attTransactionTimeOutList.isEmpty()) {
            // With no punch in the window, the noSignOff marker is stored.
            attTimeSlotBO.setOffWorkTime(noSignOff);
        } else {
            String offWorkTime = getOffWorkTime(baseRuleSignOut, offTime, attTransactionTimeOutList);
            attTimeSlotBO.setOffWorkTime(offWorkTime);
        }

    }

    public String getOffWorkTime(String baseRuleSignOut, String offTime, List<String> attTranTimeOutList) {
        String offTimeTemp;
        // Value one takes the latest punch in the window; the other rule takes the earliest punch
        // at or after offTime.
        if (AttRuleEnum.SignOut.getValueOne().equals(baseRuleSignOut)) {
            // 要求只按最晚打卡一次计算，故取最后一个打卡时间
            offTimeTemp = attTranTimeOutList.get(attTranTimeOutList.size() - 1);
        } else {
            // 取下班时间之后的，离 下班时间 最近的打卡时间为下班卡，固遍历所有在下班时间之前的时间，求在之前的个数
            int overCount = 0;
            for (String transactionTime : attTranTimeOutList) {
                // Strict comparison means a punch exactly at offTime is not counted and can be
                // picked. Example: offTime 18:00, punches 17:55, 18:03, 18:10 give overCount 1, so
                // 18:03 is chosen.
                if (transactionTime.compareTo(offTime) < 0) {
                    ++overCount;
                }
            }
            // When every punch is before offTime, the latest of them is used, which keeps
            // get(overCount) from going past the end.
            if (overCount == attTranTimeOutList.size()) {
                offTimeTemp = attTranTimeOutList.get(overCount - 1);
            } else {
                offTimeTemp = attTranTimeOutList.get(overCount);
            }
        }
        return offTimeTemp;
    }

    public void fillToOutTime(List<String> attTodayTranTimeList, AttTimeSlotBO attTimeSlotBO, String startInTime, String endOffTime, String noSignIn, String noSignOff, String elasticCal) {
        List<String> elasticWorkTimeList = new ArrayList<>();
        for (String attTransactionTime : attTodayTranTimeList) {
            if (attTransactionTime.compareTo(startInTime) >= 0 && attTransactionTime.compareTo(endOffTime) <= 0) {
                elasticWorkTimeList.add(attTransactionTime);
            }
        }

        // Elastic calculation keeps every in-window punch for later use and leaves toWorkTime and
        // offWorkTime unset.
        if (AttRuleEnum.ElasticCal.getValueOne().equals(elasticCal)) {
            // 弹性计算：保存全部有效打卡记录
            attTimeSlotBO.setElasticWorkTimeArray(elasticWorkTimeList);
        } else {
            if (elasticWorkTimeList.isEmpty()) {
                attTimeSlotBO.setToWorkTime(noSignIn);
                attTimeSlotBO.setOffWorkTime(noSignOff);
            } else {
                // The first and last in-window punches become sign-in and sign-off; with a single
                // punch both get the same time.
                String toWorkTime = elasticWorkTimeList.get(0);
                attTimeSlotBO.setToWorkTime(toWorkTime);
                String ofWorkTime = elasticWorkTimeList.get(elasticWorkTimeList.size() - 1);
                attTimeSlotBO.setOffWorkTime(ofWorkTime);
            }
        }
    }
}
