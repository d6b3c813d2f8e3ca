package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;

import java.util.List;

/**
 * Contract for daily reports, read page by page.
 */
public interface ParkDailyReportService extends BaseService
{
    /**
     * 分页查找数据
     */
    List<ParkDailyReportItem> getItemData(ParkDailyReportItem parkDailyReportItem, int start, int limit);

    /**
     * Transfer hook for daily report items.
     */
    void handlerTransfer(List<ParkDailyReportItem> fromPersonItems);

    /**
     * Writes the rows of the days, from the last one kept to today, from the exits, charges and payments.
     */
    void statistics();
}
