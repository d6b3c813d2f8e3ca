/*
 * Each constant pairs a rule's settings key with up to three values, and the constructor overloads
 * leave unspecified values null. Option rules list their choices in valueOne and valueTwo, such as
 * "0"/"1" or "false"/"true", and Decimal adds a third, "2". The "att.other" entries carry a
 * display symbol in valueOne, and the analysis service looks up the NoSignIn and NoSignOff keys in
 * the rule map to find the symbols it searches for in a record's card data. Threshold and
 * conversion entries, and the two Incomplete entries, carry only a key.
 */
package com.quanetia.zkbiosecurity.att.calculation.enums;

/**
 * <p>
 * 考勤规则枚举类型,包括key, valueOne, valueTwo,valueThree
 * </p>
 * 
 *
 */
public enum AttRuleEnum {

    /** 签到时间 */
    SignIn("att.baseRule.signIn", "0", "1"),
    /** 签退时间 */
    SignOut("att.baseRule.signOut", "0", "1"),
    /** 最短分钟 */
    ShortestMinutes("att.baseRule.shortestMinutes"),
    /** 最长分钟 */
    LongestMinutes("att.baseRule.longestMinutes"),
    /** 迟到和早退 */
    LateAndEarly("att.baseRule.lateAndEarly", "false", "true"),
    /** 计为加班 */
    CountOvertime("att.baseRule.countOvertime", "false", "true"),
    /** 查找排班顺序 */
    FindSchSort("att.baseRule.findSchSort", "0", "1"),
    /** 智能找班 */
    SmartFindClass("att.baseRule.smartFindClass", "0", "1"),
    /** 跨天 */
    CrossDay("att.baseRule.crossDay", "0", "1"),
    /** 最短加班分钟：*/
    ShortestOvertimeMinutes("att.baseRule.shortestOvertimeMinutes"),
    /** 加班按实际计算：*/
    ElasticCal("att.baseRule.elasticCal", "0", "1"),
    /** 小时： */
    Hour("att.countConvert.hour", "0", "1"),
    /** 1小时折合： */
    OneHour("att.countConvert.oneHour"),
    /** 0.5小时累计：*/
    HalfAnHour("att.countConvert.halfAnHour"),
    /** 天： */
    Day("att.countConvert.day", "0", "1"),
    /** 1天折合： */
    OneDay("att.countConvert.oneDay"),
    /** 0.5天累计：*/
    HalfAnDay("att.countConvert.halfAnDay"),
    /** 旷工计 */
    AbsentDay("att.countConvert.absentDay", "0", "1"),
    /** 计算精度 */
    Decimal("att.countConvert.decimal", "0", "1", "2"),

    /** 正常出勤-√ */
    Arrive("att.other.arrive","\u221a"),
    /** 迟到-< */
    Late("att.other.late","<"),
    /** 早退-> */
    Early("att.other.early",">"),
    /** 旷工-□ */
    Absent("att.other.absent","\u25a1"),
    /** 缺签到-[ */
    NoSignIn("att.other.noSignIn","["),
    /** 缺签退-] */
    NoSignOff("att.other.noSignOff","]"),
    /** 休假-Ω */
    Leave("att.other.leave","\u2126"),
    /** 加班+ */
    Overtime("att.other.overtime","+"),
    /** 休息○ */
    Off("att.other.off","\u25cb"),
    /** 调班● */
    Classes("att.other.classes","\u25cf"),
    /** 出差∆ */
    Trip("att.other.trip","\u2206"),
    /** 公出ʘ */
    Out("att.other.out","\u0298"),
    /** check-in missed, counted as incomplete */
    NoCheckInIncomplete("att.other.noCheckInIncomplete"),
    /** check-out missed, counted as incomplete */
    NoCheckOutIncomplete("att.other.noCheckOutIncomplete"),
    Uid("att.sms.uid","\u0298");
    
    /**
     * Used by the minute thresholds, the conversion factors and the two Incomplete entries, so all
     * three of their values stay null.
     */
    AttRuleEnum(String key){
        this.key = key;
    }
    
    AttRuleEnum(String key, String valueOne){
        this.key = key;
        this.valueOne = valueOne;
    }
    
    AttRuleEnum(String key, String valueOne,String valueTwo){
        this.key = key;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }
    
    /**
     * Only Decimal uses this form, giving it three precision options.
     */
    AttRuleEnum(String key, String valueOne,String valueTwo,String valueThree){
        this.key = key;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
    
    /**
     * 规则存数据库的key
     */
    private String key;

    /**
     * For option rules this is the first choice; for "att.other" entries it is the display symbol.
     */
    private String valueOne;
    
    private String valueTwo;
    
    private String valueThree;
    
    public String getKey() {
        return key;
    }

    public String getValueOne() {
        return valueOne;
    }

    public String getValueTwo() {
        return valueTwo;
    }

    public String getValueThree() {
        return valueThree;
    }

}
