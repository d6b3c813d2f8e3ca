/*
 * Carries every input of one attendance calculation run: the PINs, the date window, maps of leave,
 * overtime, adjustment and schedule records, the rule parameters, the holiday set, and lookup maps
 * for shifts and time slots. Each setter returns this instance, so a caller can build the whole
 * bean in one chained expression before handing it on. No field has a default, so a getter returns
 * null until its setter has run. Setters store the reference they are given, so later changes to a
 * passed-in map or list show through the getters.
 */
package com.quanetia.zkbiosecurity.att.bean;

import com.quanetia.zkbiosecurity.att.calc.bo.AttLeaveBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttOvertimeBO;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 计算参数实体

public class AttCalculationParamsBean {
    private List<String> pins;                                  // 人员PIN
    /**
     * Nothing here checks that startDate comes before endDate, or that either one is set. Whoever
     * reads the window has to handle a reversed or null range.
     */
    private Date startDate;                                     // 计算开始时间
    private Date endDate;                                       // 计算截至时间

    /**
     * Each record map keeps a list of records per string key. The key format is set by the code
     * that fills the map, so lookups must build keys the same way.
     */
    private Map<String, List<AttLeaveBO>> attLeaveMap;          // 请假记录
    private Map<String, List<AttOvertimeBO>> attOvertimeMap;    // 加班记录
    private Map<String, List<AttPersonSchBO>> attAdjustMap;     // 人员调班记录
    private Map<String, List<AttPersonSchBO>> attClassMap;      // 人员排班记录

    private AttRuleParamBean attRuleParamBean;                          // 考勤规则参数实体
    /**
     * Holiday entries are kept as strings in a Set, so adding a duplicate entry keeps only one
     * copy, and a lookup is a plain membership test.
     */
    private Set<String> attHolidaySet;
    private Map<String, AttShiftItem> attShiftItemMap;          // 班次数据集合
    private Map<String, AttTimeSlotItem> attTimeSlotItemMap;    // 时间段数据集合

    public List<String> getPins() {
        return pins;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Map<String, List<AttLeaveBO>> getAttLeaveMap() {
        return attLeaveMap;
    }

    public Map<String, List<AttOvertimeBO>> getAttOvertimeMap() {
        return attOvertimeMap;
    }

    public Map<String, List<AttPersonSchBO>> getAttAdjustMap() {
        return attAdjustMap;
    }

    public Map<String, List<AttPersonSchBO>> getAttClassMap() {
        return attClassMap;
    }

    public AttRuleParamBean getAttRuleParamBean() {
        return attRuleParamBean;
    }

    public Set<String> getAttHolidaySet() {
        return attHolidaySet;
    }

    public Map<String, AttShiftItem> getAttShiftItemMap() {
        return attShiftItemMap;
    }

    public Map<String, AttTimeSlotItem> getAttTimeSlotItemMap() {
        return attTimeSlotItemMap;
    }

    /**
     * Returns this so calls chain. For example, new
     * AttCalculationParamsBean().setPins(pins).setStartDate(s).setEndDate(e) yields one bean with
     * all three set.
     */
    public AttCalculationParamsBean setPins(List<String> pins) {
         this.pins = pins;
         return this;
    }

    public AttCalculationParamsBean setStartDate(Date startDate) {
         this.startDate = startDate;
         return this;
    }

    public AttCalculationParamsBean setEndDate(Date endDate) {
         this.endDate = endDate;
         return this;
    }

    public AttCalculationParamsBean setAttLeaveMap(Map<String, List<AttLeaveBO>> attLeaveMap) {
         this.attLeaveMap = attLeaveMap;
         return this;
    }

    public AttCalculationParamsBean setAttOvertimeMap(Map<String, List<AttOvertimeBO>> attOvertimeMap) {
         this.attOvertimeMap = attOvertimeMap;
         return this;
    }

    public AttCalculationParamsBean setAttAdjustMap(Map<String, List<AttPersonSchBO>> attAdjustMap) {
         this.attAdjustMap = attAdjustMap;
         return this;
    }

    public AttCalculationParamsBean setAttClassMap(Map<String, List<AttPersonSchBO>> attClassMap) {
         this.attClassMap = attClassMap;
         return this;
    }

    public AttCalculationParamsBean setAttRuleParamBean(AttRuleParamBean attRuleParamBean) {
         this.attRuleParamBean = attRuleParamBean;
         return this;
    }

    /**
     * Like the other setters, this one keeps the caller's Set itself, so adding to that Set later
     * changes what getAttHolidaySet returns.
     */
    public AttCalculationParamsBean setAttHolidaySet(Set<String> attHolidaySet) {
         this.attHolidaySet = attHolidaySet;
         return this;
    }

    public AttCalculationParamsBean setAttShiftItemMap(Map<String, AttShiftItem> attShiftItemMap) {
         this.attShiftItemMap = attShiftItemMap;
         return this;
    }

    public AttCalculationParamsBean setAttTimeSlotItemMap(Map<String, AttTimeSlotItem> attTimeSlotItemMap) {
         this.attTimeSlotItemMap = attTimeSlotItemMap;
         return this;
    }
}
