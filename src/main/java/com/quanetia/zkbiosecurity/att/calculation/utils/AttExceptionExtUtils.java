/*
 * Sums the minutes that a list of exception records (leave included) covers inside one work slot.
 * Each record is measured through AttExceptionUtils and the results are added. Once the sum
 * reaches the slot's working minutes, the total is capped there and the slot's late, early and
 * absent figures on the given AttTimeSlotBO are zeroed.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttTimeSlotBO;
import com.quanetia.zkbiosecurity.att.calc.bo.ExceptionDataBO;

import java.util.List;

/**
 * 考勤异常扩展工具类
 *
 */
public class AttExceptionExtUtils {

    /**
     * 计算异常时长(包含请假)
     *
     * @param attTimeSlotBO        时段BO
     * @param attExceptionDataList 异常数据List
     * @param workingHours         工时
     * @param toWorkTime           上班时间
     * @param offWorkTime          下班时间
     * @param isSegmentDeduction   是否休息扣除
     * @param startSegmentTime     休息开始时间
     * @param endSegmentTime       休息结束时间
     * @return 异常分钟数
     */
    public static int countExceptionMinute(AttTimeSlotBO attTimeSlotBO,
                                           List<ExceptionDataBO> attExceptionDataList,
                                           Short workingHours, String toWorkTime,
                                           String offWorkTime,
                                           Boolean isSegmentDeduction,
                                           String startSegmentTime,
                                           String endSegmentTime) {
        int exceptionMinute = 0;
        /*计算异常汇总*/
        int exceptionMinuteTotal = 0;

        // Each record is measured on its own, so minutes shared by two records are added twice
        // before the cap below.
        for (ExceptionDataBO attExceptionData : attExceptionDataList) {
            exceptionMinute = AttExceptionUtils.countExceptionMinuteTotal(isSegmentDeduction, toWorkTime, offWorkTime,
                    workingHours, attExceptionData, startSegmentTime, endSegmentTime);
            exceptionMinuteTotal += exceptionMinute;
        }
        // Example: workingHours 480 and records of 300 and 240 minutes sum to 540, so late, early
        // and absent are cleared and 480 is returned; below 480 the slot is left as it is.
        // workingHours is unboxed here, so it must be non-null.
        if (workingHours <= exceptionMinuteTotal) {
            attTimeSlotBO.setLateCount(0);
            attTimeSlotBO.setLateMinute(0);
            attTimeSlotBO.setEarlyCount(0);
            attTimeSlotBO.setEarlyMinute(0);
            attTimeSlotBO.setAbsentMinute(0);
            exceptionMinuteTotal = workingHours;
        }

        return exceptionMinuteTotal;
    }

}
