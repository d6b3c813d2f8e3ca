/*
 * Declares the monthly statistical report: a label rewrite, Pager and list loaders under a user's
 * filter, and one person's result for a date range. It extends BaseService.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;

public interface AttMonthStatisticalReportService extends BaseService{
    //将拼音首字母标签修改为正常标签
    void modifyItemLabel();

    Pager loadPagerByAuthUserFilter(String userId, AttMonthStatisticalReportItem attMonthStatisticalReportQueryItem, int pageIndex, int pageSize);
    /**
     * Returns one page of items as a list, for the same filter that loadPagerByAuthUserFilter
     * wraps in a Pager.
     */
    public List<AttMonthStatisticalReportItem>  getMonthStatisticalReportItemData(String userId, AttMonthStatisticalReportItem filter, int pageNumber, int pageSize);

    /**
     * 获取月统计结果
     * @param pin
     * @param startDate
     * @param endDate
     * @return
     */
    AttMonthStatisticalReportItem getItemByPinAndDate(String pin, Date startDate, Date endDate);

}
