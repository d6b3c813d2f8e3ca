package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;

import java.util.Date;
import java.util.List;

/**
 * Bill information service. getPriceByEventTime and getTotalByEventTime return untyped Object[]
 * rows for a start-to-end Date range, so callers must know each column's position and type.
 * getItemData pages with pageIndex, then pageSize.
 */
public interface OfflineHotelBillInformationService extends BaseService {
    /**
     * 查询目屏账单信息
     * @param item 目屏账单信息
     * @return 查询目屏账单信息
     */
    List<OfflineHotelBillInformationItem> getByCondition(OfflineHotelBillInformationItem item);

    /**
     * 根据id获取目屏账单信息
     * @param id id
     * @return 目屏账单信息
     */
    OfflineHotelBillInformationItem getItemById(String id);

    /**
     * 获取酒店账单信息
     * @param item 酒店账单信息
     * @param pageIndex 当前页
     * @param pageSize  每页记录数
     * @return 酒店账单信息
     */
    List<OfflineHotelBillInformationItem> getItemData(OfflineHotelBillInformationItem item, int pageIndex, int pageSize);

    /**
     * 获取账单信息
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 账单信息
     */
    List<Object[]> getPriceByEventTime(Date startTime, Date endTime);

    /**
     * 获取日期金额数量集合
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 日期金额数量集合
     */
    List<Object[]> getTotalByEventTime(Date startTime, Date endTime);
}
