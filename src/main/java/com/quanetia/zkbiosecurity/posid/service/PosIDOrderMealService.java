/*
 * Declares a BaseService contract for meal orders built on PosIDOrderMealItem. The calls that
 * order, check or delete a meal answer with PosIDFaceConsumeDeviceMessage. The API order, status,
 * pick-up and cancel calls answer with ZKResultMsg. Paged, history, list and export queries sit
 * beside the save and lookup methods.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;

import java.util.Date;
import java.util.List;

public interface PosIDOrderMealService extends BaseService {

    Pager loadPagerByAuthFilter(PosIDOrderMealItem posIDOrderMealItem, int page, int limit, String sort);

    PosIDFaceConsumeDeviceMessage orderMeal(PosIDOrderMealItem orderMealItem);

    PosIDOrderMealItem saveItem(PosIDOrderMealItem orderMealItem);

    /**
     * The check is keyed only by pin and deviceSn, with no order id, and its answer comes back as
     * a device message rather than an order item.
     */
    PosIDFaceConsumeDeviceMessage checkOrder(String pin, String deviceSn);

    /**
     * 删除点餐信息
     * @param orderId
     * @return
     */
    PosIDFaceConsumeDeviceMessage delOrderMeal(String orderId);

    /**
     * Unlike loadPagerByAuthFilter, it takes no sort string, so any ordering is left to the
     * implementation.
     */
    Pager orderMealHistoryRecord(PosIDOrderMealItem item, int page, int limit);

    PosIDOrderMealItem getItemById(String id);

    List<PosIDOrderMealItem> getByCondition(PosIDOrderMealItem orderMealItem);

    ZKResultMsg setOrderMealStatus(String deviceSn, Integer status);

    /**
     * 外部点餐接口
     * @param orderMealItem
     * @return
     */
    ZKResultMsg apiOrderMeal(PosIDOrderMealItem orderMealItem);

    /**
     * 外部点餐接口修改状态
     * @param orderId
     */
    void changeOrderMealStatus(String orderId, String pin, String status);


    /**
     * 取餐接口
     * @param orderId
     * @param deviceSn
     * @return
     */
    ZKResultMsg getMeal(String orderId, String deviceSn, String mealPos);

    ZKResultMsg cancel(String orderId);


    /**
     * Both bounds are java.util.Date values; whether they are inclusive is decided by the
     * implementation.
     */
    List<PosIDOrderMealItem> getByOrderTimeBetweenAndPinAndMealId(String pin, String mealId, Date startTime, Date endTime);

    /**
     * Takes the order's fields as separate arguments instead of an item and returns nothing, so no
     * saved item or id comes back to the caller.
     */
    void saveOrderMeal(String id, String pin, String mealId, Date orderTime, String status);

    List<PosIDOrderMealExportItem> loadListByAuthFilter(PosIDOrderMealItem posIDOrderMealItem, int page, int limit, String sort);
    }
