/*
 * Declares four monthly reports: detail, work time, card and overtime. Each report has a Pager
 * loader and a list loader, both filtered by a user id and the same AttMonthDetailReportItem
 * query. The service also offers a label rewrite and a map of i18n symbol strings.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttMonthDetailReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

public interface AttMonthDetailReportService extends BaseService {
    /*将拼音首字母标签修改为正常标签
    */
    void modifyItemLabel();

    /**
     * The Pager form pairs with the list loader below; both take the same user, filter, page index
     * and page size.
     */
    Pager loadPagerByAuthUserFilter(String userId, AttMonthDetailReportItem attMonthDetailReportQueryItem, int pageIndex, int pageSize);
    /**
     * Only the detail list loader takes an isIndicatorSort flag; the other three list loaders have
     * no such argument.
     */
    public List<AttMonthDetailReportItem>  getMonthDetailReportItemData(String userId, AttMonthDetailReportItem filter, int pageNumber, int pageSize, boolean isIndicatorSort);

    /**
     * Work-time report as a Pager, using the same query item type as the detail report.
     */
    Pager loadMonthWorkTimeReportPager(String userId, AttMonthDetailReportItem attMonthDetailReportQueryItem, int pageIndex, int pageSize);

    public List<AttMonthDetailReportItem> getMonthWorkTimeReportItemData(String userId,AttMonthDetailReportItem item, int pageIndex, int pageSize);

    /**
     * Card report as a Pager; its list form follows.
     */
    Pager loadMonthCardReportPager(String userId, AttMonthDetailReportItem attMonthDetailReportQueryItem, int pageIndex, int pageSize);

    public List<AttMonthDetailReportItem> getMonthCardReportItemData(String userId,AttMonthDetailReportItem item, int pageIndex, int pageSize);

    /**
     * Overtime report as a Pager; its list form follows.
     */
    Pager loadMonthOvertimeReportPager(String userId, AttMonthDetailReportItem attMonthDetailReportQueryItem, int pageIndex, int pageSize);

    public List<AttMonthDetailReportItem> getMonthOvertimeReportItemData(String userId,AttMonthDetailReportItem item, int pageIndex, int pageSize);

    /**
     * 获取i18n信息AttSymbols对应json
     * @return
     */
    public Map<String,String> getAttSymbolsI18nJson();
}
