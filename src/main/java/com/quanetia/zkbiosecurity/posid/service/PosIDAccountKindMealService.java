/*
 * Declares a BaseService extension for PosIDAccountKindMealItem records, with a paged query and a
 * method that takes a whole list of items.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindMealItem;

import java.util.List;

public interface PosIDAccountKindMealService extends BaseService {

    /**
     * pageIndex and pageSize choose the page, and the Pager carries the result.
     */
    public Pager getItemsByPage(PosIDAccountKindMealItem posIDAccountKindMealItem, int pageIndex, int pageSize);

    public void handlerTransfer(List<PosIDAccountKindMealItem> posIDAccountKindMealItems);
}
