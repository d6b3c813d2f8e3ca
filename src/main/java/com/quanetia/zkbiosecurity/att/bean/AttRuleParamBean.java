/*
 * Holds the attendance rule settings read during calculation, each as a String. Every field is
 * null until set. Switch-like settings are compared as text, and minute settings must be parsed by
 * whoever reads them, so a null or non-numeric value only causes trouble at that point.
 */
package com.quanetia.zkbiosecurity.att.bean;

// 出勤规则参数实体
public class AttRuleParamBean {
    /**
     * Flag settings such as this one are text, not booleans, so a reader has to compare against
     * whatever string values the writer used.
     */
    private String  crossDay;                           // 跨天
    private String  smartFindClass;                     // 智能找班
    private String  signIn;                             // 上班签到
    private String  signOut;                            // 下班签退
    private String  lateAndEarlyAsAbsent;               // 迟到早退为旷工
    private String  overtime;                           // 关联加班开关
    private String  noSignIn;                           // 上班无签到
    private String  noSignOff;                          // 下班无签退
    /**
     * The rounding mode for fractional minutes is stored as text. The code that applies it decides
     * which values it accepts.
     */
    private String  decimal;                            // 分钟数的角数舍入方式
    // 考勤参数
    private String noSignInAsType;                        //上班缺卡判定
    /**
     * Minute count kept as text, for example "30". Integer.parseInt turns "30" into 30, but throws
     * NumberFormatException on null or empty text, so an unset value must be checked first.
     */
    private String noSignInAsLateMinute;                  //上班缺卡记为迟到时间
    /**
     * Pairs with noSignOutAsEarlyMinute in the same way that noSignInAsType pairs with
     * noSignInAsLateMinute.
     */
    private String noSignOutAsType;                       //下班缺卡判定
    /**
     * Like noSignInAsLateMinute, this is a minute count stored as a String, with the same parsing
     * rules for null or blank text.
     */
    private String noSignOutAsEarlyMinute;                //下班缺卡记为早退时间

    public String getCrossDay() {
        return crossDay;
    }

    public String getSmartFindClass() {
        return smartFindClass;
    }

    public String getSignIn() {
        return signIn;
    }

    public String getSignOut() {
        return signOut;
    }

    public String getLateAndEarlyAsAbsent() {
        return lateAndEarlyAsAbsent;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getNoSignIn() {
        return noSignIn;
    }

    public String getNoSignOff() {
        return noSignOff;
    }

    public String getDecimal() {
        return decimal;
    }

    public String getNoSignInAsType() {
        return noSignInAsType;
    }

    public String getNoSignInAsLateMinute() {
        return noSignInAsLateMinute;
    }

    public String getNoSignOutAsType() {
        return noSignOutAsType;
    }

    public String getNoSignOutAsEarlyMinute() {
        return noSignOutAsEarlyMinute;
    }

    public void setCrossDay(String crossDay) {
        this.crossDay = crossDay;
    }

    public void setSmartFindClass(String smartFindClass) {
        this.smartFindClass = smartFindClass;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public void setLateAndEarlyAsAbsent(String lateAndEarlyAsAbsent) {
        this.lateAndEarlyAsAbsent = lateAndEarlyAsAbsent;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setNoSignIn(String noSignIn) {
        this.noSignIn = noSignIn;
    }

    public void setNoSignOff(String noSignOff) {
        this.noSignOff = noSignOff;
    }

    public void setDecimal(String decimal) {
        this.decimal = decimal;
    }

    public void setNoSignInAsType(String noSignInAsType) {
        this.noSignInAsType = noSignInAsType;
    }

    public void setNoSignInAsLateMinute(String noSignInAsLateMinute) {
        this.noSignInAsLateMinute = noSignInAsLateMinute;
    }

    public void setNoSignOutAsType(String noSignOutAsType) {
        this.noSignOutAsType = noSignOutAsType;
    }

    public void setNoSignOutAsEarlyMinute(String noSignOutAsEarlyMinute) {
        this.noSignOutAsEarlyMinute = noSignOutAsEarlyMinute;
    }
}
