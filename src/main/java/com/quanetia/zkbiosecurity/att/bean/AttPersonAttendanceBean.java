/*
 * Gathers everything needed to calculate one person's attendance for one day. That covers the key,
 * the rest-day flag, the day's schedule entries, punch times, leave and overtime records, the rule
 * parameters and the time-slot lookup. Every field starts null, and each setter stores the given
 * reference as is. A bean built per day can therefore share one rule bean and one time-slot map
 * with its siblings.
 */
package com.quanetia.zkbiosecurity.att.bean;

import com.quanetia.zkbiosecurity.att.calc.bo.AttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;

import java.util.List;
import java.util.Map;

// 用于存放一个人一天内所有考勤信息

public class AttPersonAttendanceBean {
    /**
     * Built as the PIN, then an underscore, then the date text. For example, PIN "1001" gives a
     * key that starts with "1001_". The date format is chosen by whoever builds the key.
     */
    private String    pinAndDate;                                   // 人员PIN + “_” + 日期
    /**
     * A Boolean, not a boolean, so there are three states. null means not yet set, and a caller
     * that unboxes it straight into a boolean gets a NullPointerException.
     */
    private Boolean   isAttendance;                                 // 是否休息日
    /**
     * Despite its name, this holds a List of schedule entries for the day, and getPersonSchDataMap
     * returns that List.
     */
    private List<AttPersonSchBO> personSchDataMap;                  // 当天排班数据
    /**
     * Maps a string key to a list of time strings. The times stay as text, so any ordering or
     * parsing is done by the reader.
     */
    private Map<String, List<String>> transactionDataMap;           // 人员在员工的所有打卡时间集合
    private List<AttLeaveBO> attLeaveBOList;                        // 请假信息集合
    private List<AttOvertimeBO> attOvertimeBOList;                  // 加班信息集合
    /**
     * The setter stores the reference it is given, so changing the rule bean later changes what
     * every day bean holding it sees.
     */
    private AttRuleParamBean   attRuleParamBean;                    // 考勤规则参数实体
    private Map<String, AttTimeSlotItem> attTimeSlotItemMap;        // 时间段数据集合



    public String getPinAndDate() {
        return pinAndDate;
    }

    public Boolean getIsAttendance() {
        return isAttendance;
    }

    public List<AttPersonSchBO> getPersonSchDataMap() {
        return personSchDataMap;
    }

    public Map<String, List<String>> getTransactionDataMap() {
        return transactionDataMap;
    }

    public List<AttLeaveBO> getAttLeaveBOList() {
        return attLeaveBOList;
    }

    public List<AttOvertimeBO> getAttOvertimeBOList() {
        return attOvertimeBOList;
    }

    public AttRuleParamBean getAttRuleParamBean() {
        return attRuleParamBean;
    }

    public Map<String, AttTimeSlotItem> getAttTimeSlotItemMap() {
        return attTimeSlotItemMap;
    }

    public void setPinAndDate(String pinAndDate) {
        this.pinAndDate = pinAndDate;
    }

    public void setIsAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
    }

    public void setPersonSchDataMap(List<AttPersonSchBO> personSchDataMap) {
        this.personSchDataMap = personSchDataMap;
    }

    public void setTransactionDataMap(Map<String, List<String>> transactionDataMap) {
        this.transactionDataMap = transactionDataMap;
    }

    public void setAttLeaveBOList(List<AttLeaveBO> attLeaveBOList) {
        this.attLeaveBOList = attLeaveBOList;
    }

    public void setAttOvertimeBOList(List<AttOvertimeBO> attOvertimeBOList) {
        this.attOvertimeBOList = attOvertimeBOList;
    }

    public void setAttRuleParamBean(AttRuleParamBean attRuleParamBean) {
        this.attRuleParamBean = attRuleParamBean;
    }

    public void setAttTimeSlotItemMap(Map<String, AttTimeSlotItem> attTimeSlotItemMap) {
        this.attTimeSlotItemMap = attTimeSlotItemMap;
    }
}
