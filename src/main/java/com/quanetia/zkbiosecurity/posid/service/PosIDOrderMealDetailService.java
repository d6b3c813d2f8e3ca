/*
 * Declares a BaseService contract with two queries over order-meal detail. The same
 * PosIDOrderMealDetailItem criteria are paged into a Pager or, with page, limit and sort, returned
 * as export items.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealDetailItem;

import java.util.List;

public interface PosIDOrderMealDetailService extends BaseService {

    Pager loadPagerByAuthFilter(PosIDOrderMealDetailItem mealOrderDetailItem, int page, int limit, String sort);

    List<PosIDOrderMealDetailExportItem> loadListByAuthFilter(PosIDOrderMealDetailItem item, int page, int limit, String sort);


}
