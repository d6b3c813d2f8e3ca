/*
 * Declares team attendance queries keyed by a team id and date strings, returning member pins,
 * status and abnormal summaries, counts, and Pagers of per-person items for attendance, leakage,
 * leave, overtime, sign, trip, out and abnormal cases. An older group marked deprecated takes an
 * authorization SQL string or a pin SQL string instead of a team id. Paged methods take page and
 * limit as Integer objects, so a null argument compiles.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAbnormalItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamAttendanceStatusItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTeamSignPersonItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.List;
import java.util.Map;

/**
 * 考勤组流程Service
 */
public interface AttTeamWorkFlowService {
    @Deprecated
    Pager findTeamLeaveTask(String authSql, String startData, String endData, Integer page, Integer limit);

    @Deprecated
    Pager findTeamOvertimeTask(String authSql, String startDate, Integer page, Integer limit);

    @Deprecated
    String getTeamOvertimeHours(String teamId, String dateSql);

    @Deprecated
    Pager findPersonOvertimeTask(String pinSql, String startData, Integer page, Integer limit);


    @Deprecated
    List<Map<String, Object>> getTeamSignTimes(String authSql, String startDate);

    @Deprecated
    Pager findPersonSignTask(String authSql, String startDate, Integer page, Integer limit);

    List<String> getTeamMemberPins(String teamId);

    AttApiTeamAttendanceStatusItem getTeamAttendanceStatusItem(String teamId, String startDate, String endDate);

    Pager getTeamAttendancePersonItem(String teamId, String startDate, String endDate, Integer page, Integer limit);

    Pager getTeamLeakagePersonItem(String teamId, String startDate, String endDate, Integer page, Integer limit);

    AttApiTeamAbnormalItem getTeamAbnormalItem(String teamId, String startDate, String endDate);

    Pager getTeamLeavePersonItem(String teamId, String searchDate, Integer page, Integer limit);

    Pager getTeamOvertimePersonItem(String teamId, String searchDate, Integer page, Integer limit);

    Pager getTeamOverTimeByTypePersonItem(String teamId, String searchDate, Integer page, Integer limit);

    Pager getTeamSignMonthItem(String teamId, String searchDate, Integer page, Integer limit);

    /**
     * Returns a boxed Integer, while getTeamSignPersonItem takes the same team and date and
     * returns an item.
     */
    Integer getTeamSignCount(String teamId, String searchDate);

    AttApiTeamSignPersonItem getTeamSignPersonItem(String teamId, String searchDate);

    Pager getTeamTripPersonItem(String teamId, String searchDate, Integer page, Integer limit);

    Pager getTeamOutPersonItem(String teamId, String searchDate, Integer page, Integer limit);

    /**
     * Adds a type string to the team, date range and paging taken by the other team queries.
     */
    Pager getTeamAbnormalPersonItem(String teamId, String startDate, String endDate, String type, Integer page, Integer limit);
}
