/*
 * Declares a BaseService contract for meal-consume data, where one PosIDMealConsumeItem serves as
 * the criteria for a plain lookup, a raw page fetch and the paged and list queries.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;

import java.util.List;

public interface PosIDMealConsumeService extends BaseService {


    List<PosIDMealConsumeItem> getByCondition(PosIDMealConsumeItem mealConsumeItem);

    /**
     * The wildcard element type means callers must cast each element to whatever the
     * implementation puts in the list.
     */
    List<?> getItemData(PosIDMealConsumeItem item, int page, int limit);

    Pager loadPagerByAuthFilter(PosIDMealConsumeItem item, int page, int limit, String sort);

    List loadListByAuthFilter(PosIDMealConsumeItem posIDMealConsumeItem, int page, int limit, String sort);
}
