/*
 * Declares the leave summary report: one page of items as a list, the same filter under a user as
 * a Pager, and a detail query for one initiator and leave type between two times.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveSummaryReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.List;

public interface AttLeaveSummaryReportService extends BaseService{


    /**
     * 加载列表数据
     * @param filter
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<AttLeaveSummaryReportItem>  getItemData(String userId, AttLeaveSummaryReportItem filter, int pageNumber, int pageSize);


    /**
     * The detail comes back wrapped in a ZKResultMsg, unlike the two list methods.
     */
    ZKResultMsg getLeaveDetail(String initiator, String typeId, Date beginTime, Date endTime);

    Pager loadPagerByAuthUserFilter(String userId, AttLeaveSummaryReportItem filter, int pageIndex, int pageSize);
}
