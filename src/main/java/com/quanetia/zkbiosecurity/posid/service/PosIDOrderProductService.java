/*
 * Declares a BaseService contract for product orders. Besides save and lookups on
 * PosIDOrderProductItem, it has two orderProduct overloads. One takes a map from String product
 * ids to Integer values with an int total, pin and deviceSn, and the other takes a
 * PosIDDeviceReserveItem. The ordering calls answer with ZKResultMsg, the summary and meal-list
 * queries return Pager pages, and the export form returns PosIDOrderProductMealListExportItem
 * rows.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductSumItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreListItem;

import java.util.List;
import java.util.Map;

public interface PosIDOrderProductService extends BaseService {

    PosIDOrderProductItem saveItem(PosIDOrderProductItem item);

    /**
     * Takes a whole order item but returns a ZKResultMsg rather than an item, so the result must
     * be read from the message.
     */
    ZKResultMsg orderProductDetail(PosIDOrderProductItem item);

    PosIDOrderProductItem getItemById(String id);

    List<PosIDOrderProductItem> getByCondition(PosIDOrderProductItem orderProductItem);

    /**
     * 商品点餐接口
     * @param productIdMap
     * @param totalAmt
     * @param pin
     * @param deviceSn
     * @return
     */
    ZKResultMsg orderProduct(Map<String, Integer> productIdMap, int totalAmt, String pin, String deviceSn);

    /**
     * 获取点餐
     * @param orderPin
     * @param indentPin
     * @param deviceSn
     * @return
     */
    PosIDOrderStoreListItem getOrderStoreList(String orderPin, String indentPin, String deviceSn);

    /**
     *根据档口预定的点餐接口
     * @param item
     * @return
     */
    ZKResultMsg orderProduct(PosIDDeviceReserveItem item);

    /**
     * Takes the same PosIDDeviceReserveItem as the reserve-based orderProduct overload but is a
     * separate method, so callers must choose between them by name.
     */
    ZKResultMsg productOrder(PosIDDeviceReserveItem reserveItem);



    /**
     * 商品预定消费汇总（人）
     * @param orderProductSumItem
     * @param page
     * @param limit
     * @return
     */

    Pager getOrderProductSummary(PosIDOrderProductSumItem orderProductSumItem, int page, int limit);

    /**
     * Unlike loadListByAuthFilter, this query takes no sort string.
     */
    Pager getOrderMealList(PosIDOrderProductMealListItem orderProductMealListItem,int page, int limit);


    /**
     * Uses the same criteria type as getOrderMealList, but adds a sort string and returns export
     * rows instead of a Pager.
     */
    List<PosIDOrderProductMealListExportItem> loadListByAuthFilter(PosIDOrderProductMealListItem orderProductMealListItem,int page, int limit, String sort);
}
