package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealListItem;

import java.util.List;

/**
 * Summary and detail queries for order-meal records; this interface does not extend BaseService.
 * The export method uses the detail item type both as filter and as row type.
 */
public interface PosIDOrderMealSummaryService {
    /**
     * 订餐记录查询
     *
     * @param posIDCusOrderMealItem
     * @param page
     * @param limit
     * @param sort
     * @return
     */
    Pager loadPagerByAuthFilter(PosIDCusOrderMealItem posIDCusOrderMealItem, int page, int limit, String sort);


    /**
     * 订单明细查询
     *
     * @param posIDCusOrderMealListItem
     * @param page
     * @param limit
     * @param sort
     * @return
     */
    Pager loadOrderMealListByAuthFilter(PosIDCusOrderMealListItem posIDCusOrderMealListItem, int page, int limit, String sort);

    /**
     * 订单明细查询-导出
     *
     * @param posIDCusOrderMealListItem
     * @param page
     * @param limit
     * @param sort
     * @return
     */
    List<PosIDCusOrderMealListItem> loadListByAuthFilter(PosIDCusOrderMealListItem posIDCusOrderMealListItem, int page, int limit, String sort);
}
