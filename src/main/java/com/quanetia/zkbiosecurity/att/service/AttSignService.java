package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AttSignService extends BaseService {

    /**
     * This form also takes bizType and auditUserSign. The one-argument form below takes only the
     * item.
     */
    AttSignItem saveItem(AttSignItem item, String bizType, String auditUserSign);

    AttSignItem saveItem(AttSignItem item);

    List<AttSignItem> getByCondition(AttSignItem item);

    AttSignItem getItemById(String id);

    List<AttSignItem> getItemData(String authFilter, AttSignItem searchItem, int pageIndex, int pageSize);

    Pager loadPagerByAuthFilter(String authFilter, AttSignItem searchItem, int offset, int pageSize);

    void handlerTransfer(List<AttSignItem> signList);

    /**
     * Status is set by sign id; approval and refuse below also act by sign id.
     */
    void updateFlowStatus(String signId, String flowStatus);

    AttSignItem getByBusinessKey(String businessKey);

    /**
     * Pairs with getByBusinessKey, which finds the sign again by that key.
     */
    void updateBusinessKeyById(String signId, String businessKey);

    /**
     * 获取考勤组的所有员工的 签到次数，签到时间
     * @param sDate
     * @param eDate
     * @param authDeptIdSql
     * @return
     */
    List<Map<String, Object>> getTeamSignTimes(Date sDate, Date eDate, String authDeptIdSql);

    /**
     * Deprecated. getSignDaySchedule below takes the same person and date arguments.
     */
    @Deprecated
    ZKResultMsg getSignDayScheduleAndRecords(String person, String searchDate);

    /**
     * 获取每天员工的排班
     *
     * @param person: 员工pin
     * @param searchDate：日期
     * @return 日期人员的排班情况
     */
    ZKResultMsg getSignDaySchedule(String person, String searchDate);

    ZKResultMsg importExcel(List<AttSignItem> signList, String paramsMap);

    /**
     * 通过同意后的保存考勤排班签到单
     *
     * @param signId
     */
    void approval(String signId);

    /**
     * 未通过流程不保存签到
     *
     * @param signId
     */
    void refuse(String signId);

    /**
     * 获取人员签到map
     *
     * @param pins
     * @param startDate
     * @param endDate
     * @return
     */
    Map<String, List<String>> getSignMap(List<String> pins, Date startDate, Date endDate);

    /**
     * 人员时否存在外出流程
     *
     * @param pin
     * @return
     */
    boolean hasStaffApply(String pin);

    /**
     * @param pin
     * @param startDate
     * @param endDate
     * @return
     */
    List<AttSignItem> getItemByPinAndDate(String pin, Date startDate, Date endDate);

    /**
     * 获取考勤排班名称
     * @param signItem：签到排班对象
     * @return
     */
    String getSignShiftName(AttSignItem signItem);

}
