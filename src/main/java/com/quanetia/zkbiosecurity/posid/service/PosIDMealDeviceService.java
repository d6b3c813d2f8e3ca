/*
 * Declares a BaseService contract over PosIDMealDeviceItem: a paged query returning a Pager, a
 * condition lookup returning items, and a void handlerTransfer that takes a list and hands nothing
 * back.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealDeviceItem;

import java.util.List;

public interface PosIDMealDeviceService extends BaseService {


    Pager getItemsByPage(PosIDMealDeviceItem query, int pageNo, int pageSize);

    List<PosIDMealDeviceItem> getByCondition(PosIDMealDeviceItem mealDeviceItem);

    void handlerTransfer(List<PosIDMealDeviceItem> posIDMealDeviceItems);

}
