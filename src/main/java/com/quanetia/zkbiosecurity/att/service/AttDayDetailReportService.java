/*
 * Declares day detail reports on BaseService as pairs, one pair for each of these views: full
 * detail, work time, overtime, leave, abnormal, late, early and absent. In each pair, one method
 * pages results for a user and a matching one returns the item list with the same filter and page
 * arguments.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttDayDetailReportService extends BaseService {
    /**
     * Takes the Class whose item labels are to be modified; because the Class type is raw, any
     * class can be passed.
     */
    void modifyItemLabel(Class labelClass);
    /**
     * Each pager here takes an extra long dayDetailTotal beyond the page arguments, so callers
     * must have that total ready before paging, while the list variants take no such value.
     */
    Pager loadPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getDayDetailReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadWorkTimePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getWorkTimeReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadOvertimePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getOvertimeReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadLeavePagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getLeaveReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadAbnormalReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getAbnormalReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadLateReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getLateReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadEarlyReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getEarlyReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);
    Pager loadAbsentReportPagerByAuthUserFilter(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex, long dayDetailTotal);
    List<AttDayDetailReportItem> getAbsentReportItemData(String userId, AttDayDetailReportItem item, int pageSize, int pageIndex);

    /**
     * Unlike the report queries above, this lookup takes no userId.
     */
    List<AttDayDetailReportItem> getByCondition(AttDayDetailReportItem item);
}
