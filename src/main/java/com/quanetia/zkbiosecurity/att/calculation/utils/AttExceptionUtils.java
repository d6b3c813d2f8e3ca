/*
 * Measures how many minutes of one exception record fall inside a work slot.
 * countExceptionMinuteTotal picks one of two private helpers by the rest-deduction flag: one clips
 * the record to the on/off duty window, the other also cuts out the rest segment. Both compare the
 * time strings lexically, so every time must share one zero-padded format for string order to
 * match time order. Both take minute spans from AttDateUtils.getDiffTime.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.ExceptionDataBO;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;

/**
 * 考勤异常工具类
 *
 */
public class AttExceptionUtils {

    /**
     * 计算异常合计
     *
     * @param isSegmentDeduction   是否休息时间扣除
     * @param toWorkTime           上班时间
     * @param offWorkTime          下班时间
     * @param workingHours         工时
     * @param exceptionDataBO      异常数据BO
     * @param startSegmentTime     休息开始时间
     * @param endSegmentTime       休息结束时间
     * @return 异常合计
     */
    public static Integer countExceptionMinuteTotal( Boolean isSegmentDeduction,
                                                    String toWorkTime,
                                                    String offWorkTime,
                                                    Short workingHours,
                                                    ExceptionDataBO exceptionDataBO,
                                                    String startSegmentTime,
                                                    String endSegmentTime) {
        /*计算异常*/
        Integer exceptionMinuteCal = 0;
        String exceptionSDateTime = exceptionDataBO.getStartDateTime();
        String exceptionEDateTime = exceptionDataBO.getEndDateTime();

        // isSegmentDeduction is unboxed, so null throws; the rest-deduction bands assume
        // toWorkTime <= startSegmentTime <= endSegmentTime <= offWorkTime.
        if (isSegmentDeduction) { //休息扣除
            exceptionMinuteCal = countExceptionMinuteTotalHasSeg(exceptionMinuteCal, exceptionSDateTime,
                    exceptionEDateTime, workingHours, toWorkTime, offWorkTime, startSegmentTime, endSegmentTime);
        } else {
            exceptionMinuteCal = countExceptionMinuteTotalNoSeg(exceptionMinuteCal, exceptionSDateTime,
                    exceptionEDateTime, toWorkTime, offWorkTime, workingHours);
        }

        return exceptionMinuteCal;
    }

    /**
     * Sorts the start time into five bands: before on-duty, morning, inside the rest, afternoon
     * and after off-duty. With the times in order, at most one band's if applies, and its inner
     * branches pick by end time. If no branch matches, the incoming exceptionMinuteCal (0 from the
     * caller) is returned.
     */
    private static Integer countExceptionMinuteTotalHasSeg(Integer exceptionMinuteCal,
                                                           String exceptionSDateTime,
                                                           String exceptionEDateTime,
                                                           short workHours,
                                                           String toWorkTime, String offWorkTime,
                                                           String startSegmentTime, String endSegmentTime) {
        /*
         * 休息扣除
         * 有休息时间
         * 开始时间在上班时间之前/等于
         * */
        if (exceptionSDateTime.compareTo(toWorkTime) <= 0) {
            /*结束时间在上班时间之前或等于，异常时间为0*/
            if (exceptionEDateTime.compareTo(toWorkTime) <= 0) {
                // A record ending at or before on-duty covers none of the slot.
                exceptionMinuteCal = 0;
            }
            /*结束时间在上班之后  休息开始时间之前、上班 - 结束时间为异常*/
            else if (exceptionEDateTime.compareTo(toWorkTime) > 0 && exceptionEDateTime.compareTo(startSegmentTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(toWorkTime, exceptionEDateTime);

            }
            //结束时间在休息开始之后和休息开始结束之间   休息开始时间-上班时间
            else if (exceptionEDateTime.compareTo(startSegmentTime) > 0 && exceptionEDateTime.compareTo(endSegmentTime) <= 0) {
                // Ending inside the rest counts only the morning: on 08:00, rest 12:00-13:00 and
                // end 12:30 give 240.
                exceptionMinuteCal = AttDateUtils.getDiffTime(toWorkTime, startSegmentTime);

            }
            //结束时间在休息结束之后和下班时间之间
            else if (exceptionEDateTime.compareTo(endSegmentTime) > 0 && exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                // Morning plus the part after the rest: on 08:00, rest 12:00-13:00 and end 15:00
                // give 240 + 120 = 360.
                exceptionMinuteCal = AttDateUtils.getDiffTime(toWorkTime, startSegmentTime) + AttDateUtils.getDiffTime(endSegmentTime, exceptionEDateTime);

            }
            //结束时间在下班时间之后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                // Covering the whole slot returns the configured working minutes directly instead
                // of adding the two halves.
                exceptionMinuteCal = (int) workHours;

            }
        }

        //开始时间在上班时间和休息开始时间之间
        if (exceptionSDateTime.compareTo(toWorkTime) > 0 && exceptionSDateTime.compareTo(startSegmentTime) <= 0) {

            //结束时间在休息开始时间之前
            if (exceptionEDateTime.compareTo(startSegmentTime) <= 0) {
                // Start and end both in the morning count the plain span, e.g. 09:00-11:00 gives
                // 120.
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, exceptionEDateTime);

            }
            //结束时间在休息开始时间和休息结束之间
            else if (exceptionEDateTime.compareTo(startSegmentTime) > 0 && exceptionEDateTime.compareTo(endSegmentTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, startSegmentTime);

            }
            //结束时间在休息结束时间之后
            else if (exceptionEDateTime.compareTo(endSegmentTime) > 0 && exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, startSegmentTime) + AttDateUtils.getDiffTime(endSegmentTime, exceptionEDateTime);

            }
            //结束时间在下班时间和之后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                // From start to the rest plus the whole afternoon: start 10:00, rest 12:00-13:00
                // and off 17:00 give 120 + 240 = 360.
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, startSegmentTime) + AttDateUtils.getDiffTime(endSegmentTime, offWorkTime);

            }
        }
        //开始时间在休息开始时间和休息结束时间之间
        if (exceptionSDateTime.compareTo(startSegmentTime) > 0 && exceptionSDateTime.compareTo(endSegmentTime) <= 0) {
            //结束时间在休息结束时间之前
            if (exceptionEDateTime.compareTo(endSegmentTime) <= 0) {
                // A record lying entirely within the rest is not counted.
                exceptionMinuteCal = 0;
            }
            //结束时间在休息结束和下班时间之间
            else if (exceptionEDateTime.compareTo(endSegmentTime) > 0 && exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(endSegmentTime, exceptionEDateTime);

            }
            //结束时间在下班之后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(endSegmentTime, offWorkTime);

            }
        }

        //开始时间、结束时间在休息完和下班时间之间
        if (exceptionSDateTime.compareTo(endSegmentTime) > 0 && exceptionSDateTime.compareTo(offWorkTime) <= 0) {
            //结束时间在休息完和下班之间
            if (exceptionEDateTime.compareTo(endSegmentTime) > 0 && exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                // Entirely in the afternoon counts the plain span.
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, exceptionEDateTime);

            }
            //结束时间在下班时间之后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, offWorkTime);

            }

        }

        //开始时间在下班时间之后
        if (exceptionSDateTime.compareTo(offWorkTime) > 0) {
            // Starting after off-duty leaves nothing to count, whatever the end.
            exceptionMinuteCal = 0;

        }

        return exceptionMinuteCal;
    }

    /**
     * Same band logic without a rest segment. It uses three bands by start time, and the result is
     * clipped to the window from toWorkTime to offWorkTime.
     */
    private static Integer countExceptionMinuteTotalNoSeg(Integer exceptionMinuteCal,
                                                          String exceptionSDateTime,
                                                          String exceptionEDateTime,
                                                          String toWorkTime, String offWorkTime,
                                                          Short workHours) {
        /*无休息扣除*/
        /*开始时间在上班时间之前 */
        if (exceptionSDateTime.compareTo(toWorkTime) <= 0) {
            //结束时间在上班时间之前
            if (exceptionEDateTime.compareTo(toWorkTime) <= 0) {
                exceptionMinuteCal = 0;
            }
            //结束时间在上班时间后和下班时间之间
            else if (exceptionEDateTime.compareTo(toWorkTime) > 0 && exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(toWorkTime, exceptionEDateTime);

            }
            //结束时间在下班时间后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                // A record spanning the whole slot returns the configured working minutes;
                // workHours is a boxed Short, so null throws here.
                exceptionMinuteCal = (int) workHours.shortValue();

            }
        }

        //开始时间在上班时间之后和下班时间之前
        if (exceptionSDateTime.compareTo(toWorkTime) > 0 && exceptionSDateTime.compareTo(offWorkTime) <= 0) {
            //结束时间在下班时间之前
            if (exceptionEDateTime.compareTo(offWorkTime) <= 0) {
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, exceptionEDateTime);

            }
            //结束时间在下班时间之后
            else if (exceptionEDateTime.compareTo(offWorkTime) > 0) {
                // Clipped at off-duty: start 15:00, off 17:00 and end 19:00 give 120.
                exceptionMinuteCal = AttDateUtils.getDiffTime(exceptionSDateTime, offWorkTime);

            }
        }

        //开始时间在下班时间之后
        if (exceptionSDateTime.compareTo(offWorkTime) > 0) {
            exceptionMinuteCal = 0;

        }

        return exceptionMinuteCal;
    }


}
