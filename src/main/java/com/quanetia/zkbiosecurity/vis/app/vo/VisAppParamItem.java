/*
 * Carries the visitor app's settings: who receives notices, an advance alert time split into hours
 * and minutes, and seven yes/no style settings for card issue, fingerprint, password, photo,
 * visited person and visited department. All nine values are kept as Strings exactly as given,
 * with no parsing, defaults or checks, so a null simply means the value was never set. Getters
 * return the stored text, and setters return this so a whole settings object can be built in one
 * chain.
 */
package com.quanetia.zkbiosecurity.vis.app.vo;

import java.io.Serializable;

/**
 * APP参数
 * @Title VisAppParamItem.java
 */
public class VisAppParamItem implements Serializable {
    /**
     * Fixed version id checked on deserialization; changing it stops earlier serialized forms from
     * being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 接收人
     */
    private String receiver;

    /**
     * 提前时间小时
     */
    private String alertTimeHour;

    /**
     * 提前时间分钟
     */
    private String alertTimeMinute;

    /**
     * 是否需要发卡
     */
    private String isNeedIssueCard;

    /**
     * 是否需要录入指纹
     */
    private String isNeedFP;

    /**
     * 是否需要设置访客个人密码
     */
    private String isNeedPwd;

    /**
     * 是否需要拍照
     */
    private String isNeedSC;

    /**
     * 是否需要制定被访问人
     */
    private String requiredVisitedEmp;

    /**
     * 是否需要制定被访部门
     */
    private String requiredVisitedDept;

    /**
     * 接收人
     * @return
     */
    public String getReceiver() {

        return receiver;
    }

    /**
     * 提前时间小时
     * @return
     */
    public String getAlertTimeHour() {

        // Hours and minutes are kept as two separate strings; a caller wanting the full lead time
        // combines them itself, e.g. hour "1" and minute "30" give 90 minutes.
        return alertTimeHour;
    }

    /**
     * 提前时间分钟
     * @return
     */
    public String getAlertTimeMinute() {

        return alertTimeMinute;
    }

    /**
     * 是否需要发卡
     * @return
     */
    public String getIsNeedIssueCard() {

        // The setting comes back as raw text with no conversion to boolean, so callers must
        // compare it against the same encoding the writer used.
        return isNeedIssueCard;
    }

    /**
     * 是否需要录入指纹
     * @return
     */
    public String getIsNeedFP() {

        return isNeedFP;
    }

    /**
     * 是否需要设置访客个人密码
     * @return
     */
    public String getIsNeedPwd() {

        return isNeedPwd;
    }

    /**
     * 是否需要拍照
     * @return
     */
    public String getIsNeedSC() {

        return isNeedSC;
    }

    /**
     * 是否需要制定被访问人
     * @return
     */
    public String getRequiredVisitedEmp() {

        return requiredVisitedEmp;
    }

    /**
     * 是否需要制定被访部门
     * @return
     */
    public String getRequiredVisitedDept() {

        return requiredVisitedDept;
    }

    /**
     * 接收人
     * @param receiver 接收人
     */
    public VisAppParamItem setReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    /**
     * 提前时间小时
     * @param alertTimeHour 提前时间小时
     */
    public VisAppParamItem setAlertTimeHour(String alertTimeHour) {
        // No range or format check is made: an empty string, a non-number or null is stored as
        // given.
        this.alertTimeHour = alertTimeHour;
        return this;
    }

    /**
     * 提前时间分钟
     * @param alertTimeMinute 提前时间分钟
     */
    public VisAppParamItem setAlertTimeMinute(String alertTimeMinute) {
        this.alertTimeMinute = alertTimeMinute;
        return this;
    }

    /**
     * 是否需要发卡
     * @param isNeedIssueCard 是否需要发卡
     */
    public VisAppParamItem setIsNeedIssueCard(String isNeedIssueCard) {
        this.isNeedIssueCard = isNeedIssueCard;
        return this;
    }

    /**
     * 是否需要录入指纹
     * @param isNeedFP 是否需要录入指纹
     */
    public VisAppParamItem setIsNeedFP(String isNeedFP) {
        this.isNeedFP = isNeedFP;
        return this;
    }

    /**
     * 是否需要设置访客个人密码
     * @param isNeedPwd 是否需要设置访客个人密码
     */
    public VisAppParamItem setIsNeedPwd(String isNeedPwd) {
        this.isNeedPwd = isNeedPwd;
        return this;
    }

    /**
     * 是否需要拍照
     * @param isNeedSC 是否需要拍照
     */
    public VisAppParamItem setIsNeedSC(String isNeedSC) {
        this.isNeedSC = isNeedSC;
        return this;
    }

    /**
     * 是否需要制定被访问人
     * @param requiredVisitedEmp 是否需要制定被访问人
     */
    public VisAppParamItem setRequiredVisitedEmp(String requiredVisitedEmp) {
        // Like every setter here, a null argument overwrites any earlier value rather than being
        // ignored.
        this.requiredVisitedEmp = requiredVisitedEmp;
        return this;
    }

    /**
     * 是否需要制定被访部门
     * @param requiredVisitedDept 是否需要制定被访部门
     */
    public VisAppParamItem setRequiredVisitedDept(String requiredVisitedDept) {
        this.requiredVisitedDept = requiredVisitedDept;
        return this;
    }

}
