package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallOrderItem;

/**
 * Not a BaseService. In diningHallList, productId is passed separately from the filter item.
 */
public interface PosIDOrderProductSummaryService {

    /**
     * 档口提货消费明细表
     * @param productId
     * @param posIDDiningHallOrderItem
     * @param page
     * @param limit
     * @return
     */
    Pager diningHallList(String productId, PosIDDiningHallOrderItem posIDDiningHallOrderItem, int page, int limit);

}
