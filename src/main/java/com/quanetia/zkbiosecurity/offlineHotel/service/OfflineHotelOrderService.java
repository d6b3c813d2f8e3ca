package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;

import java.util.List;

/**
 * Main order service. findSubOrderIdsById returns full sub-order items for a main order id, not
 * bare ids.
 */
public interface OfflineHotelOrderService extends BaseService {
    /**
     * 保存目屏主订单
     * @param item item
     * @return 目屏主订单
     */
    OfflineHotelOrderItem saveItem(OfflineHotelOrderItem item);

    /**
     * 查询目屏主订单
     * @param item 目屏主订单
     * @return 查询目屏主订单
     */
    List<OfflineHotelOrderItem> getByCondition(OfflineHotelOrderItem item);

    /**
     * 根据id获取目屏主订单
     * @param id id
     * @return 目屏主订单
     */
    OfflineHotelOrderItem getItemById(String id);

    /**
     * 获取子订单id
     * @param id id
     * @return 获取子订单id
     */
    List<OfflineHotelSubOrderItem> findSubOrderIdsById(String id);
}
