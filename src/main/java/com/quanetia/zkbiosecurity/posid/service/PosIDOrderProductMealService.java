/*
 * Declares a BaseService contract around PosIDOrderProductMealItem. It covers single saves and
 * lookups, lookups tied to a time, a batch save under one order-product id, and a check by pin
 * type, id and int status that answers only true or false.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;

import java.util.Date;
import java.util.List;

public interface PosIDOrderProductMealService extends BaseService {

    PosIDOrderProductMealItem saveItem(PosIDOrderProductMealItem orderProductMealItem);

    PosIDOrderProductMealItem getItemById(String id);

    List<PosIDOrderProductMealItem> getByCondition(PosIDOrderProductMealItem orderProductMealItem);

    PosIDOrderProductMealItem getOrderProductMealItemById(String orderId);

    /**
     * The caller passes now in, rather than the method reading the clock itself, so the caller
     * picks the instant the lookup is measured against.
     */
    PosIDOrderProductMealItem getItemByPinAndPosTime(String opPinType, String opPin, Date now);

    /**
     * Here posTime is a String, while now is a Date; the two are separate arguments.
     */
    PosIDOrderProductMealItem getItemByMealIdAndPosTime(String mealId, String posTime, Date now);

    /**
     * Takes the whole list and the parent orderProductId together and returns nothing, so callers
     * get no saved items back.
     */
    void saveOrderProductMealItems(List<PosIDOrderProductMealItem> orderProductMealItems, String orderProductId);

    boolean getByPinAndStatus(String opPinType, String opId, int status);
}
