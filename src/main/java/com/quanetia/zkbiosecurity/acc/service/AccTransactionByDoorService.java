/*
 * Declares one paged query over AccTransactionDoorItem conditions, narrowed by an authFilter
 * String.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AccTransactionByDoorService {
    /**
     * Returns a Pager built from the item, page and pageSize.
     */
    Pager loadPagerByAuthFilter(String authFilter, AccTransactionDoorItem item, int page, int pageSize);
}
