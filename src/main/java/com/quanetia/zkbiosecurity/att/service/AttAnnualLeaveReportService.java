/*
 * Declares annual leave report paging and item data filtered by user id, a scheduling toggle and
 * initialisation, and rule handling. It also declares detail lookup by id or person pin,
 * recalculation and manual adjustment, each of which reports its outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttAnnualLeaveRuleItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttAnnualLeaveReportService extends BaseService {
    Pager loadPagerByAuthUserFilter(String userId, AttAnnualLeaveReportItem item, int pageSize, int pageIndex);
    List<AttAnnualLeaveReportItem> getItemData(String userId, AttAnnualLeaveReportItem item, int pageSize, int pageIndex);
    void setAnnualLeaveScheduled(String id, String enabled);
    void initAnnualLeaveScheduled();
    /**
     * 计算用户年假天数
     *
     * @param joinDate  入职日期
     * @param leaveTime 休假日期
     * @param personPin 人员编号
     * @return {String:String}
     */
    Map<String, String> calculateAnnualLeaveDays(Date joinDate, String personPin, List<AttAnnualLeaveRuleItem> ruleItems, Date leaveTime);
    /**
     * Turns a JSON string of rules into AttAnnualLeaveRuleItem values, the list type that
     * calculateAnnualLeaveDays takes as input.
     */
    List<AttAnnualLeaveRuleItem> buildRuleItem(String ruleJson);
    void buildRuleValue(Map<String, String> value);
    ZKResultMsg getDetail(String id);
    ZKResultMsg getDetailByPersonPin(String personPin);
    ZKResultMsg recalculate(String id, String userId);
    /**
     * The day count is an Integer, so half-day adjustments cannot be expressed through this
     * signature.
     */
    ZKResultMsg adjust(String id, Integer adjustDayNumber, String remark);
}
