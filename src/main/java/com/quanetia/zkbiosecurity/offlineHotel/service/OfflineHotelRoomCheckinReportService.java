package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomCheckinReportItem;

import java.util.List;

/**
 * Room check-in report. It does not extend BaseService. Both paged methods take pageSize before
 * pageIndex, the reverse of most services; both are int, so a swap compiles.
 */
public interface OfflineHotelRoomCheckinReportService {
    /**
     * 查询
     *
     * @param item 查询参数
     * @return 查询集合
     */
    List<OfflineHotelRoomCheckinReportItem> getByCondition(OfflineHotelRoomCheckinReportItem item);

    /**
     * 获取分页列表，主要是告诉前台有多少条
     *
     * @param item 查询参数
     * @return 分页条目
     */
    Pager getItemsByPage(BaseItem item, int pageSize, int pageIndex);

    /**
     * 获取分页-单条
     *
     * @param item 查询参数
     * @return 分页条目
     */
    List<OfflineHotelRoomCheckinReportItem> getItemData(OfflineHotelRoomCheckinReportItem item, int pageSize, int pageIndex);
}
