/*
 * Resolves the remark text for an attendance exception type code. A static table maps each code
 * string to either an i18n key or a rule key. assignmentRemark reads that entry and returns i18n
 * keys directly, while rule keys are looked up in the caller's rule-data map. The table is filled
 * once when the class loads and is shared by all callers.
 */
package com.quanetia.zkbiosecurity.att.utils;

import com.quanetia.zkbiosecurity.att.calculation.enums.AttRuleEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class AttRuleUtils {



    /**
     * Values have the form source-key: an i18n- prefix marks a message key, and a rule- prefix
     * marks a key into rule data.
     */
    public static final Map<String,String> exceptionRemarkMap;

    static{
        exceptionRemarkMap = new HashMap();
        // Codes -60, -50 and -40 all map to the same class remark key.
        exceptionRemarkMap.put(String.valueOf("-70"), "i18n-att_statistical_remarkHoliday");
        exceptionRemarkMap.put(String.valueOf("-60"), "i18n-att_statistical_remarkClass");
        exceptionRemarkMap.put(String.valueOf("-50"), "i18n-att_statistical_remarkClass");
        exceptionRemarkMap.put(String.valueOf("-40"), "i18n-att_statistical_remarkClass");
        exceptionRemarkMap.put(String.valueOf("-10"), "i18n-att_statistical_remarkNoSch");
        exceptionRemarkMap.put(String.valueOf("0"), "i18n-att_statistical_remarkRest");
        // 配置到规则数据中
        exceptionRemarkMap.put(String.valueOf("-30"), "rule-" + AttRuleEnum.Classes.getKey());
        exceptionRemarkMap.put(String.valueOf("-20"), "rule-" + AttRuleEnum.Off.getKey());
        exceptionRemarkMap.put(String.valueOf("10"), "rule-" + AttRuleEnum.Absent.getKey());
        exceptionRemarkMap.put(String.valueOf("20"), "rule-" + AttRuleEnum.Overtime.getKey());
        exceptionRemarkMap.put(String.valueOf("30"), "rule-" + AttRuleEnum.Out.getKey());
        exceptionRemarkMap.put(String.valueOf("40"), "rule-" + AttRuleEnum.Trip.getKey());
        exceptionRemarkMap.put(String.valueOf("50"), "rule-" + AttRuleEnum.Leave.getKey());
        // Keys match by exact string, so 70 must be passed as "70", not "070" or " 70".
        exceptionRemarkMap.put(String.valueOf("70"), "rule-" + AttRuleEnum.NoSignOff.getKey());
        exceptionRemarkMap.put(String.valueOf("60"), "rule-" + AttRuleEnum.NoSignIn.getKey());
        exceptionRemarkMap.put(String.valueOf("90"), "rule-" + AttRuleEnum.Early.getKey());
        exceptionRemarkMap.put(String.valueOf("80"), "rule-" + AttRuleEnum.Late.getKey());
        exceptionRemarkMap.put(String.valueOf("100"), "rule-" + AttRuleEnum.Arrive.getKey());
        exceptionRemarkMap.put(String.valueOf("110"), "rule-" + AttRuleEnum.NoCheckInIncomplete.getKey());
        exceptionRemarkMap.put(String.valueOf("120"), "rule-" + AttRuleEnum.NoCheckOutIncomplete.getKey());
    }

    /**
     * Example: "0" returns att_statistical_remarkRest, while "10" returns the rule-data value
     * stored under the Absent key, or "" if that value is missing or blank.
     */
    public static String assignmentRemark(String exceptionSchType, Map<String, String> attRuleDataMap){

        // An unknown code leaves remark null, and the split below then throws
        // NullPointerException.
        String remark = exceptionRemarkMap.get(exceptionSchType);

        String[] split = remark.split("-");
        if("i18n".equals(split[0])){
            return split[1];
        }

        return defaultIfBlank(attRuleDataMap.get(split[1]), "");
    }

    public static String defaultIfBlank(final String str, final String defaultStr) {
        return isBlank(str) ? defaultStr : str;
    }

    /**
     * A value counts as blank when it is null, empty, or every char passes Character.isWhitespace,
     * so " \t" is blank and " a " is not.
     */
    public static boolean isBlank(final CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
