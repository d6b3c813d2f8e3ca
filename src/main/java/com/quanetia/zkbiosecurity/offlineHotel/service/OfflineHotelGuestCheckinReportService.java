package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestCheckinReportItem;

import java.util.List;

/**
 * Guest check-in report. It does not extend BaseService. Unlike most services here, paging takes
 * an offset rather than a page index, followed by pageSize.
 */
public interface OfflineHotelGuestCheckinReportService {
    /**
     * 分页查询
     *
     * @param item     查询参数
     * @param pageSize 页面大小
     * @return 分页
     */
    Pager getItemsByPage(BaseItem item, int offset, int pageSize);

    /**
     * 分页查询数据
     *
     * @param item     查询参数
     * @param pageSize 页面大小
     * @return 数据
     */
    List<OfflineHotelGuestCheckinReportItem> getItemData(OfflineHotelGuestCheckinReportItem item, int offset, int pageSize);
}
