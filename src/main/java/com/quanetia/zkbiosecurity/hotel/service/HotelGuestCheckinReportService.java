/*
 * Report queries for guest check-ins: a list by condition, a Pager over a BaseItem filter, and one
 * page of items as a plain list. Unlike most hotel services here, it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestCheckinReportItem;

import java.util.List;

public interface HotelGuestCheckinReportService {
    List<HotelGuestCheckinReportItem> getByCondition(HotelGuestCheckinReportItem item);
    Pager getItemsByPage(BaseItem item, int pageNo, int pageSize);
    List<HotelGuestCheckinReportItem> getItemData(HotelGuestCheckinReportItem item, int page, int pageSize);
}
