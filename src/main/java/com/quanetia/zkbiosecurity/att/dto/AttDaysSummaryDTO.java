/*
 * Holds one person's attendance day counts as Integers, filled in one step by a constructor that
 * narrows its numeric arguments; Lombok's @Data adds getters, setters, equals, hashCode and
 * toString.
 */
package com.quanetia.zkbiosecurity.att.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AttDaysSummaryDTO {

    private String personPin;

    private String personName;

    private String deptName;

    private Integer onTimeDays;

    private Integer totalLateDays;

    /**
     * 旷工天数
     */
    private Integer totalAbsentDays;

    /**
     * 请假
     */
    private Integer totalLeaveDays;

    /**
     * 出差
     */
    private Integer totalTripDays;

    /**
     * 外出
     */
    private Integer totalOutDays;

    /**
     * Each BigDecimal is cut to an int by intValue, which drops any fraction (2.9 becomes 2). The
     * Long goes through Math.toIntExact, which throws ArithmeticException above Integer.MAX_VALUE.
     * Any null count argument throws NullPointerException.
     */
    public AttDaysSummaryDTO(String personPin, String personName, String deptName, BigDecimal onTimeDays, Long totalLateDays, BigDecimal totalAbsentDays, BigDecimal totalLeaveDays, BigDecimal totalTripDays, BigDecimal totalOutDays) {
        this.personPin = personPin;
        this.personName = personName;
        this.deptName = deptName;
        this.onTimeDays = onTimeDays.intValue();
        this.totalLateDays = Math.toIntExact(totalLateDays);
        this.totalAbsentDays = totalAbsentDays.intValue();
        this.totalLeaveDays = totalLeaveDays.intValue();
        this.totalTripDays = totalTripDays.intValue();
        this.totalOutDays = totalOutDays.intValue();
    }
}
