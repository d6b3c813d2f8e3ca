/*
 * Bill record operations over BaseService: saving, lookups by condition or id, paged retrieval,
 * and two time-range aggregates whose rows come back as raw Object[] arrays, so callers must read
 * columns by position.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBillInformationItem;

import java.util.Date;
import java.util.List;

public interface HotelBillInformationService extends BaseService {
    HotelBillInformationItem saveItem(HotelBillInformationItem item);
    List<HotelBillInformationItem> getByCondition(HotelBillInformationItem item);
    HotelBillInformationItem getItemById(String pk);
    /**
     * Returns one page of matching bills as a plain list, where the report service further down
     * wraps its pages in a Pager.
     */
    List<HotelBillInformationItem> getItemData(HotelBillInformationItem item, int page, int pageSize);


    /**
     * 按时间段查询总收益
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<Object[]> getPriceByEventTime(Date startTime, Date endTime);

    /**
     * 按时间段查询总忙时
     * @param startTime
     * @param endTime
     * @return
     */
    List<Object[]> getTotalByEventTime(Date startTime, Date endTime);
}
