/*
 * Declares a BaseService contract for meal set-order items: lookup by condition or by meal id, a
 * save that returns the item, and a parameterless initialisation call that returns nothing.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealSetOrderItem;

import java.util.List;

public interface PosIDMealSetOrderService extends BaseService {

    List<PosIDMealSetOrderItem> getByCondition(PosIDMealSetOrderItem item);

    PosIDMealSetOrderItem getPosIDMealSetOrderByMealId(String mealId);

    PosIDMealSetOrderItem savePosIDMealSetOrder(PosIDMealSetOrderItem item);

    void initPosIDMealSetOrder();

}
