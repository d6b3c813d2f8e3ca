/*
 * Turns a ratio of two counts into a day figure, formatted by rule settings read from a string map
 * keyed by AttRuleEnum keys. convertDay first builds the DecimalFormat from the decimal-places
 * rule. It then either divides plainly or snaps the ratio to 1 or 0.5 days using percentage
 * thresholds.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;

import java.text.DecimalFormat;
import java.util.Map;

public abstract class AttRuleUtils {

    /**
     * 天数换算
     *
     * @param dividends  被除数
     * @param divisor    除数
     * @param attRuleMap 规则map
     * @return 换算天数
     */
    public static String convertDay(Integer dividends, Integer divisor, Map<String, String> attRuleMap) {


        DecimalFormat decimalFormat = definitionDecimal(attRuleMap);

        // A zero divisor returns a formatted 0, since the double division would otherwise give
        // Infinity or NaN; the decimal rule is still read first.
        if (divisor == 0) {
            return decimalFormat.format(0d);
        }

        // 计算结果
        Double convertResult = null;
        // Rule values are parsed with Integer.valueOf, so a missing key or a non-numeric value
        // throws NumberFormatException.
        Integer convertDay = Integer.valueOf(attRuleMap.get(AttRuleEnum.Day.getKey()));
        switch (convertDay) {
            // Thresholds are percentages: with one-day 80 and half-day 40, 420/480 = 0.875 becomes
            // 1, 240/480 becomes 0.5, and 120/480 = 0.25 stays 0.25.
            case 1: // 天数转换为： 1天， 0.5天
                // 一天
                Integer countConvertOneDay = Integer.valueOf(attRuleMap.get(AttRuleEnum.OneDay.getKey()));
                // 半天
                Integer countConvertHalfAnDay = Integer.valueOf(attRuleMap.get(AttRuleEnum.HalfAnDay.getKey()));
                // 计算值
                Double quotient = (double) dividends / divisor;
                // 是否为一天
                if (quotient >= countConvertOneDay / 100.0) {
                    quotient = 1d;

                } else if (quotient >= countConvertHalfAnDay / 100.0) { // 是否为半天
                    quotient = 0.5d;
                }
                convertResult = quotient;
                break;
            case 0: // 正常计算
                convertResult = (double) dividends / divisor;
                break;
            default:
                break;
        }

        return decimalFormat.format(convertResult);
    }

    /**
     * 计算精度定义
     *
     * @param appConfig 应用配置
     * @return DecimalFormat
     */
    private static DecimalFormat definitionDecimal(Map<String, String> appConfig) {
        DecimalFormat decimalFormat = null;
        Integer countConvertDecimal = Integer.valueOf(appConfig.get(AttRuleEnum.Decimal.getKey()));
        // Rule values 0, 1 and 2 give zero, one or two decimal places; DecimalFormat rounds
        // half-even by default, so 2.5 with "0" formats as 2.
        switch (countConvertDecimal) {
            case 0:
                decimalFormat = new DecimalFormat("0");
                break;
            case 1:
                decimalFormat = new DecimalFormat("0.0");
                break;
            case 2:
                decimalFormat = new DecimalFormat("0.00");
                break;
            default:
                break;
        }
        return decimalFormat;
    }


}
